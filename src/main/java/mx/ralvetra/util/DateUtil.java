/*
 * Converts between date strings and Date values, and measures elapsed time between two dates. Two
 * fixed patterns are used: the first for both parsing and formatting, the second only for parsing.
 * Each conversion stores its result in an instance field before returning it, so the instance
 * keeps the last result. Conversion failures print a message and return null. The difference
 * methods share one scheme: the second date's milliseconds minus the first's, divided by a unit
 * size.
 */
package mx.ralvetra.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

public class DateUtil {
	
	private SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
	
	private SimpleDateFormat dateFormat2 = new SimpleDateFormat("dd/MM/yy");
	
	private Date fecha;
	
	private String cadenaFecha;
	
	/**
	 * Parsing is lenient by default, so an out-of-range month rolls over rather than failing:
	 * "2020-13-01" yields 2021-01-01.
	 */
	public Date getStringToDate(String stringFecha){
		try {
			fecha = dateFormat.parse(stringFecha);
		} catch (ParseException ex) {
			fecha = null;
			System.out.println("No pude convertir de String a Date: " + ex.getMessage());
		}
		return fecha;
	}
	
	/**
	 * A null date makes format throw NullPointerException, and that case returns null.
	 */
	public String getDateToString(Date fecha){
		try {
			cadenaFecha = dateFormat.format(fecha);
		} catch (NullPointerException exc) {
			cadenaFecha =  null;
			System.out.println("No pude convertir de Date a String: " + exc.getMessage());
		}
		return cadenaFecha;
	}
	
	/**
	 * The two-digit year is placed by SimpleDateFormat within a window around the time the
	 * formatter was created.
	 */
	public Date getStringToDate2(String stringFecha){
		try {
			fecha = dateFormat2.parse(stringFecha);
		} catch (ParseException ex) {
			fecha = null;
			System.out.println("No pude convertir de String a Date: " + ex.getMessage());
		}
		return fecha;
	}
	
	public Long getDiasTranscurridosEntreFechas(Date primerFecha, Date segundaFecha){
		Calendar cal1 = Calendar.getInstance();
	    Calendar cal2 = Calendar.getInstance();
	 
	    cal1.setTime(primerFecha);
	    cal2.setTime(segundaFecha);
	 
	    long milisegundos1 = cal1.getTimeInMillis(); 
	    long milisegundos2 = cal2.getTimeInMillis(); 
	 
	    //diferencia de milisegundos
	    long diferencia = milisegundos2 - milisegundos1;
	 
	    // The divisor is 86,400,000 and integer division truncates toward zero, so 36 hours gives
	    // 1 day. The result is negative when the second date is earlier.
	    long difDias = diferencia / (24 * 60 * 60 * 1000);
	    
	    return difDias;
	}
	
	public long getMinutosTranscurridosEntreFechas(Date primerFecha, Date segundaFecha){
		Calendar cal1 = Calendar.getInstance();
	    Calendar cal2 = Calendar.getInstance();
	 
	    cal1.setTime(primerFecha);
	    cal2.setTime(segundaFecha);
	    
	    long milisegundos1 = cal1.getTimeInMillis(); 
	    long milisegundos2 = cal2.getTimeInMillis(); 
	 
	    //diferencia de milisegundos
	    long diferencia = milisegundos2 - milisegundos1;
	 
	    long difMinutos = diferencia / (60 * 1000);
	    
	    return difMinutos;
	}
	
	public long getSegundosTranscurridosEntreFechas(Date primerFecha, Date segundaFecha){
		Calendar cal1 = Calendar.getInstance();
	    Calendar cal2 = Calendar.getInstance();
	 
	    cal1.setTime(primerFecha);
	    cal2.setTime(segundaFecha);
	    
	    long milisegundos1 = cal1.getTimeInMillis(); 
	    long milisegundos2 = cal2.getTimeInMillis(); 
	 
	    //diferencia de milisegundos
	    long diferencia = milisegundos2 - milisegundos1;
	 
	    // With 2,500 ms elapsed the result is 2 seconds, because the remainder is dropped.
	    long difSegundos = diferencia / 1000;
	    
	    return difSegundos;
	}
}
