/*
 * Maps one row of the catalogoproducto table to a JPA entity. The persisted fields are an identity
 * key, a quantity and three id columns. Two more fields live only in memory and are never written
 * to the table. All access goes through plain getters and setters with no validation, so any field
 * may be null.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="CatalogoProductoEntity")
@Table(name="catalogoproducto")
public class CatalogoProductoEntity {
	/**
	 * Assigned by the database identity column on insert, so it stays null on a new instance until
	 * the entity is persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idcatalogo")
	private Long IdCatalogo;

	@Column(name="cantidad")
	private Float Cantidad;
	
	/**
	 * Nothing here checks which of the three id columns is set; a row may carry any combination of
	 * them, including none.
	 */
	@Column(name="idproducto")
	private Long IdProducto;
	
	@Column(name="idmateria")
	private Long IdMateria;
	
	@Column(name="idrefaccion")
	private Long IdRefaccion;
	
	/**
	 * Transient, like Tipo below: the persistence provider neither loads nor stores it, so after a
	 * fetch it is null until code sets it.
	 */
	@Transient
	private String Nombre;
	
	@Transient
	private String Tipo;

	public CatalogoProductoEntity() {}

	public CatalogoProductoEntity(Long idCatalogo, Float cantidad, Long idProducto, Long idMateria, Long idRefaccion,
			String nombre, String tipo) {
		super();
		IdCatalogo = idCatalogo;
		Cantidad = cantidad;
		IdProducto = idProducto;
		IdMateria = idMateria;
		IdRefaccion = idRefaccion;
		Nombre = nombre;
		Tipo = tipo;
	}

	public Long getIdCatalogo() {
		return IdCatalogo;
	}

	public void setIdCatalogo(Long idCatalogo) {
		IdCatalogo = idCatalogo;
	}

	public Float getCantidad() {
		return Cantidad;
	}

	public void setCantidad(Float cantidad) {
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

	
}
