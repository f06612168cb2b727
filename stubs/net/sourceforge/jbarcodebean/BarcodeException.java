/*
 * Stand-in for the jbarcodebean library, which no package registry serves: only the members that
 * mx.ralvetra.catalogos.bussines.generarCodigoBussines calls. Thrown when a code can't be drawn.
 */
package net.sourceforge.jbarcodebean;

public class BarcodeException extends Exception {
	private static final long serialVersionUID = 1L;

	public BarcodeException(String message, Throwable cause) {
		super(message, cause);
	}
}
