/*
 * Console check of EncriptaCadena.getDigest with SHA-256. main hashes one fixed string and prints
 * the digest. It then prints "Es igual" or "No es igual", depending on whether that digest equals
 * the digest of a second fixed string.
 */
package mx.ralvetra.tests;

import mx.ralvetra.security.util.EncriptaCadena;

public class PruebaEncriptador {

    public void encriptString(String cadena) {
        String resultDigest = EncriptaCadena.getDigest(cadena, "SHA-256");
        System.out.println(resultDigest);
        // Compares the digests as strings with equals.
        if (resultDigest.equals(EncriptaCadena.getDigest("Hsaaaaaola", "SHA-256"))) {
            System.out.println("Es igual");
        } else {
            System.out.println("No es igual");
        }
    }

    public static void main(String[] args) {
        PruebaEncriptador pEncr = new PruebaEncriptador();
        pEncr.encriptString("Hsola");
    }
}
