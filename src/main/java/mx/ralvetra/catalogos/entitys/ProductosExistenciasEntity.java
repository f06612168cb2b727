/*
 * Maps one row of productosexistencias, the stock of an item, through field access. The same table
 * holds finished products and spare parts, and the free-text Tipo sets them apart, for example
 * "pieza" or "refaccion" in the tests.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Product stock; a row whose Cantidad is at or under Minimo is short of stock.
 */
@Entity(name="ProductosExistenciasEntity")
@Table(name="productosexistencias")
public class ProductosExistenciasEntity {

	/**
	 * The database's identity column assigns this on insert, so it is null until the row is saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idproducto")
	private Long IdProducto;

	@Column(name="nombre")
	private String Nombre;

	@Column(name="tipo")
	private String Tipo;

	/**
	 * A whole-number Long, while Cantidad is a fractional Float. A product with 0 on hand and a
	 * minimum of 2 counts as short.
	 */
	@Column(name="minimo")
	private Long Minimo;

	@Column(name="descripcion")
	private String Descripcion;

	@Column(name="costo")
	private Float Costo;

	/**
	 * A boxed fractional quantity, so it may load as null and must be checked before unboxing. A
	 * newly catalogued product starts at 0 here.
	 */
	@Column(name="cantidad")
	private Float Cantidad;

	@Column(name="clave")
	private String Clave;

	public ProductosExistenciasEntity() {}

	public Long getIdProducto() {
		return IdProducto;
	}

	public void setIdProducto(Long idProducto) {
		IdProducto = idProducto;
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

	public Long getMinimo() {
		return Minimo;
	}

	public void setMinimo(Long minimo) {
		Minimo = minimo;
	}

	public String getDescripcion() {
		return Descripcion;
	}

	public void setDescripcion(String descripcion) {
		Descripcion = descripcion;
	}

	public Float getCosto() {
		return Costo;
	}

	public void setCosto(Float costo) {
		Costo = costo;
	}

	public Float getCantidad() {
		return Cantidad;
	}

	public void setCantidad(Float cantidad) {
		Cantidad = cantidad;
	}

	public String getClave() {
		return Clave;
	}

	public void setClave(String clave) {
		Clave = clave;
	}

}
