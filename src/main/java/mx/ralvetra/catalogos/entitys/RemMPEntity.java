/*
 * Maps rows of table remmate: a generated Long key, a float cantidad, five Long reference columns
 * and an observacion string. Objects are filled either through the no-argument constructor and
 * setters or through the full constructor, and accessors copy values without validation.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name="RemMPEntity")
@Table(name="remmate")
public class RemMPEntity {
	
	/**
	 * Null until insert; the database's identity column assigns it.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="idrem")
	private Long IdRem;
	
	@Column(name="iddetallepedido")
	private Long IdDetallePedido;
	
	/**
	 * Unlike the Long reference fields, Cantidad is a primitive float, so it reads 0 on a new
	 * instance and cannot represent a SQL NULL, while the Long columns can.
	 */
	@Column(name="cantidad")
	private float Cantidad;
	
	@Column(name="idproducto")
	private Long IdProducto;
	
	@Column(name="idmateria")
	private Long IdMateria;
	
	@Column(name="idrefaccion")
	private Long IdRefaccion;
	
	@Column(name="idmateriaold")
	private Long IdMateriaOld;
	
	@Column(name="observacion")
	private String Observacion;

	
	public RemMPEntity(){}


	/**
	 * Argument order matches field order; cantidad is taken as a primitive, so a caller holding a
	 * Float must unbox it first.
	 */
	public RemMPEntity(Long idRem, Long idDetallePedido, float cantidad,
			Long idProducto, Long idMateria, Long idRefaccion,
			Long idMateriaOld, String observacion) {
		super();
		IdRem = idRem;
		IdDetallePedido = idDetallePedido;
		Cantidad = cantidad;
		IdProducto = idProducto;
		IdMateria = idMateria;
		IdRefaccion = idRefaccion;
		IdMateriaOld = idMateriaOld;
		Observacion = observacion;
	}


	public Long getIdRem() {
		return IdRem;
	}


	public void setIdRem(Long idRem) {
		IdRem = idRem;
	}


	public Long getIdDetallePedido() {
		return IdDetallePedido;
	}


	public void setIdDetallePedido(Long idDetallePedido) {
		IdDetallePedido = idDetallePedido;
	}


	/**
	 * Returns the primitive, so it never yields null.
	 */
	public float getCantidad() {
		return Cantidad;
	}


	public void setCantidad(float cantidad) {
		Cantidad = cantidad;
	}


	public Long getIdProducto() {
		return IdProducto;
	}


	public void setIdProducto(Long idProducto) {
		IdProducto = idProducto;
	}


	public Long getIdMateria() {
		return IdMateria;
	}


	public void setIdMateria(Long idMateria) {
		IdMateria = idMateria;
	}


	public Long getIdRefaccion() {
		return IdRefaccion;
	}


	public void setIdRefaccion(Long idRefaccion) {
		IdRefaccion = idRefaccion;
	}


	public Long getIdMateriaOld() {
		return IdMateriaOld;
	}


	public void setIdMateriaOld(Long idMateriaOld) {
		IdMateriaOld = idMateriaOld;
	}


	public String getObservacion() {
		return Observacion;
	}


	public void setObservacion(String observacion) {
		Observacion = observacion;
	}
}
