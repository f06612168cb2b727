package mx.ralvetra.security.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Digests of strings, as the users' passwords are kept and compared.
 */
public class EncriptaCadena {

	/**
	 * Returns the digest of cadena by the given algorithm ("SHA-256", "MD5" ...) as lowercase
	 * hexadecimal text.
	 */
	public static String getDigest(String cadena, String algorithm) {
		try {
			byte[] digest = MessageDigest.getInstance(algorithm).digest(cadena.getBytes(StandardCharsets.UTF_8));
			StringBuilder hex = new StringBuilder();
			for (byte b : digest) {
				hex.append(String.format("%02x", b));
			}
			return hex.toString();
		} catch (NoSuchAlgorithmException e) {
			throw new IllegalArgumentException(e);
		}
	}
}
