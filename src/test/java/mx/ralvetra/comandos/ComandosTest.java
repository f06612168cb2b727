/*
 * Runs two command-line main methods with System.out captured and checks what they print. The
 * barcode main must print the path of the PNG it wrote, and that PNG must read back as an ITF
 * barcode of the expected digits. The digest main must print a hex digest line followed by a
 * comparison message.
 */
package mx.ralvetra.comandos;

import static org.junit.Assert.assertEquals;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import javax.imageio.ImageIO;

import org.junit.Test;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.oned.ITFReader;

import mx.ralvetra.catalogos.bussines.generarCodigoBussines;
import mx.ralvetra.tests.PruebaEncriptador;

/** The two command-line mains. */
public class ComandosTest {

	/**
	 * Swaps in an in-memory stream, runs main, and puts the previous System.out back in the
	 * finally block even when main throws, so later tests print normally.
	 */
	private String salidaDe(Runnable main) {
		PrintStream anterior = System.out;
		ByteArrayOutputStream salida = new ByteArrayOutputStream();
		System.setOut(new PrintStream(salida, true));
		try {
			main.run();
		} finally {
			System.setOut(anterior);
		}
		return salida.toString();
	}

	@Test
	public void codigoDeBarras() throws Exception {
		// The test expects the PNG in this folder, so the folder is created first; mkdirs returns
		// false when it already exists, and that result is ignored.
		File carpeta = new File("C:/workspace");
		carpeta.mkdirs();
		String salida = salidaDe(() -> {
			try {
				// Checked exceptions are wrapped because Runnable.run cannot throw them.
				generarCodigoBussines.main(new String[0]);
			} catch (Exception e) {
				throw new IllegalStateException(e);
			}
		});
		File png = new File(carpeta, "codebar.png");
		// trim drops the trailing line separator before the comparison with the platform form of
		// the path.
		assertEquals(png.getPath(), salida.trim());
		BufferedImage imagen = ImageIO.read(png);
		int[] pixeles = imagen.getRGB(0, 0, imagen.getWidth(), imagen.getHeight(), null, 0, imagen.getWidth());
		BinaryBitmap bitmap = new BinaryBitmap(
				new HybridBinarizer(new RGBLuminanceSource(imagen.getWidth(), imagen.getHeight(), pixeles)));
		// the code, its check digit (0) and the leading zero that evens out the digits
		assertEquals("012345543219876543211234567890", new ITFReader().decode(bitmap).getText());
	}

	@Test
	public void digest() {
		String salida = salidaDe(() -> PruebaEncriptador.main(new String[0]));
		// \R matches any line break, so CRLF and LF output split the same way.
		String[] lineas = salida.trim().split("\\R");
		// sha256sum of "Hsola"
		assertEquals("00e9b5a000960156e3fac5a6bd4b9a7d980aacf8f401294ceb0967efea0c5a14", lineas[0]);
		assertEquals("No es igual", lineas[1]);
	}
}
