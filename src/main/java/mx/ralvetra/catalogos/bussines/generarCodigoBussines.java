package mx.ralvetra.catalogos.bussines;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;

import javax.imageio.ImageIO;

import net.sourceforge.jbarcodebean.BarcodeException;
import net.sourceforge.jbarcodebean.JBarcodeBean;
import net.sourceforge.jbarcodebean.model.Interleaved25;

public class generarCodigoBussines  {
	
	 public static void main(String[] args) throws IOException, BarcodeException {
	        JBarcodeBean bb = new JBarcodeBean(); // Creo objeto
	        bb.setCodeType(new Interleaved25()); // Inicializo el tipo de barcode (Interleaved 2 of 5)
	        
	        bb.setCode("1234554321987654321123456789"); // Asigno la cadena al barcode 
	        bb.setCheckDigit(true); // Chequeo digitos
	        BufferedImage bi = bb.draw(new BufferedImage(400, 400, BufferedImage.TYPE_INT_RGB)); // Pinto el barcode
	        File file = new File("C:/workspace/" + "codebar.png"); // Creo ubicacion de imagen
	        ImageIO.write(bi, "png", file); // Creo imagen
	        System.out.println(file.getPath());
	    }
}
