/*
 * Stand-in for the jbarcodebean library, which no package registry serves: only the members that
 * mx.ralvetra.catalogos.bussines.generarCodigoBussines calls. The bars come from the code type,
 * which hands the encoding on to ZXing.
 */
package net.sourceforge.jbarcodebean;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;

import com.google.zxing.common.BitMatrix;

import net.sourceforge.jbarcodebean.model.Interleaved25;

public class JBarcodeBean {

	private Interleaved25 codeType = new Interleaved25();
	private String code = "";
	private boolean checkDigit;

	public void setCodeType(Interleaved25 codeType) {
		this.codeType = codeType;
	}

	public void setCode(String code) {
		this.code = code;
	}

	public void setCheckDigit(boolean checkDigit) {
		this.checkDigit = checkDigit;
	}

	/** Paints the barcode over the whole image, black bars on white, and returns the image. */
	public BufferedImage draw(BufferedImage image) throws BarcodeException {
		BitMatrix bars = codeType.encode(code, checkDigit, image.getWidth(), image.getHeight());
		Graphics2D g = image.createGraphics();
		g.setColor(Color.WHITE);
		g.fillRect(0, 0, image.getWidth(), image.getHeight());
		g.setColor(Color.BLACK);
		for (int y = 0; y < Math.min(bars.getHeight(), image.getHeight()); y++) {
			for (int x = 0; x < Math.min(bars.getWidth(), image.getWidth()); x++) {
				if (bars.get(x, y)) {
					g.fillRect(x, y, 1, 1);
				}
			}
		}
		g.dispose();
		return image;
	}
}
