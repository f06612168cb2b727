/*
 * Maps one row of the maquinaria table for Hibernate. Key, name and description are plain text
 * columns, and Hibernate fills the fields directly because the @Id annotation is on a field.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Machine catalogue row; production orders point at it by IdMaquinaria.
 */
@Entity(name="MaquinariaEntity")
@Table(name="maquinaria")
public class MaquinariaEntity {

	/**
	 * The database's identity column picks this value on insert, so it is null on an unsaved
	 * instance. Callers read it back from a query after saving.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idmaquinaria")
	private Long IdMaquinaria;

	@Column(name="clave")
	private String Clave;

	@Column(name="nombre")
	private String Nombre;

	@Column(name="descripcion")
	private String Descripcion;

	public MaquinariaEntity() {}

	public Long getIdMaquinaria() {
		return IdMaquinaria;
	}

	public void setIdMaquinaria(Long idMaquinaria) {
		IdMaquinaria = idMaquinaria;
	}

	public String getClave() {
		return Clave;
	}

	public void setClave(String clave) {
		Clave = clave;
	}

	public String getNombre() {
		return Nombre;
	}

	public void setNombre(String nombre) {
		Nombre = nombre;
	}

	public String getDescripcion() {
		return Descripcion;
	}

	public void setDescripcion(String descripcion) {
		Descripcion = descripcion;
	}

}
