/*
 * Maps one row of materiaprimaexistencias, the stock of one raw material, through field access.
 * Clave is free text, and the tests look a row up by it. Quantity and cost are fractional Float
 * columns, while the minimum is a whole-number Long.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Raw material stock; a row whose Cantidad is at or under Minimo is short of stock.
 */
@Entity(name="MateriaPrimaExistenciasEntity")
@Table(name="materiaprimaexistencias")
public class MateriaPrimaExistenciasEntity {

	/**
	 * The database's identity column fills this on insert, so it is null until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idmateria")
	private Long IdMateria;

	@Column(name="nombre")
	private String Nombre;

	@Column(name="tipo")
	private String Tipo;

	@Column(name="descripcion")
	private String Descripcion;

	/**
	 * A boxed Float, so a row stored without a quantity loads as null, and unboxing that value
	 * throws a NullPointerException.
	 */
	@Column(name="cantidad")
	private Float Cantidad;

	@Column(name="costo")
	private Float Costo;

	/**
	 * A whole-number threshold compared against the fractional Cantidad. With 5 on hand and a
	 * minimum of 5, a row counts as short; with 14 on hand it does not.
	 */
	@Column(name="minimo")
	private Long Minimo;

	@Column(name="clave")
	private String Clave;

	public MateriaPrimaExistenciasEntity() {}

	public Long getIdMateria() {
		return IdMateria;
	}

	public void setIdMateria(Long idMateria) {
		IdMateria = idMateria;
	}

	public String getNombre() {
		return Nombre;
	}

	public void setNombre(String nombre) {
		Nombre = nombre;
	}

	public String getTipo() {
		return Tipo;
	}

	public void setTipo(String tipo) {
		Tipo = tipo;
	}

	public String getDescripcion() {
		return Descripcion;
	}

	public void setDescripcion(String descripcion) {
		Descripcion = descripcion;
	}

	public Float getCantidad() {
		return Cantidad;
	}

	public void setCantidad(Float cantidad) {
		Cantidad = cantidad;
	}

	public Float getCosto() {
		return Costo;
	}

	public void setCosto(Float costo) {
		Costo = costo;
	}

	public Long getMinimo() {
		return Minimo;
	}

	public void setMinimo(Long minimo) {
		Minimo = minimo;
	}

	public String getClave() {
		return Clave;
	}

	public void setClave(String clave) {
		Clave = clave;
	}

}
