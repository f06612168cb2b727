/*
 * Stand-in for the jbarcodebean library, which no package registry serves. Interleaved 2 of 5:
 * the optional check digit is the modulo 10 one with weights 3 and 1 from the right, a leading
 * zero evens out the digit count, and ZXing's ITF writer lays out the bars.
 */
package net.sourceforge.jbarcodebean.model;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.ITFWriter;

import net.sourceforge.jbarcodebean.BarcodeException;

public class Interleaved25 {

	public BitMatrix encode(String code, boolean checkDigit, int width, int height) throws BarcodeException {
		try {
			String digits = code;
			if (checkDigit) {
				int sum = 0;
				for (int i = 0; i < code.length(); i++) {
					int digit = Character.digit(code.charAt(code.length() - 1 - i), 10);
					sum += i % 2 == 0 ? 3 * digit : digit;
				}
				digits += (10 - sum % 10) % 10;
			}
			if (digits.length() % 2 != 0) {
				digits = "0" + digits;
			}
			return new ITFWriter().encode(digits, BarcodeFormat.ITF, width, height);
		} catch (IllegalArgumentException e) {
			throw new BarcodeException("Interleaved 2 of 5 takes digits only: " + code, e);
		}
	}
}
