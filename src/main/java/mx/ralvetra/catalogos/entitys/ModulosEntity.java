/*
 * Maps one row of the modulos table through field access. Unlike the other catalogue entities, its
 * key is an Integer rather than a Long, so callers pass int-sized ids for modules.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Module catalogue row; users reach modules through RelacionModulosContrasenasEntity.
 */
@Entity(name="ModulosEntity")
@Table(name="modulos")
public class ModulosEntity {

	/**
	 * The database's identity column assigns this on insert, so it is null on an unsaved instance.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idmodulo")
	private Integer IdModulo;

	@Column(name="nombre")
	private String Nombre;

	/**
	 * No length is declared here, so any limit comes from the database column. The tests expect a
	 * 320-character address (40 copies of "Calle 1 ") to be refused on insert.
	 */
	@Column(name="direccion")
	private String Direccion;

	@Column(name="telefono")
	private String Telefono;

	@Column(name="contacto")
	private String Contacto;

	@Column(name="mail")
	private String Mail;

	public ModulosEntity() {}

	public Integer getIdModulo() {
		return IdModulo;
	}

	public void setIdModulo(Integer idModulo) {
		IdModulo = idModulo;
	}

	public String getNombre() {
		return Nombre;
	}

	public void setNombre(String nombre) {
		Nombre = nombre;
	}

	public String getDireccion() {
		return Direccion;
	}

	public void setDireccion(String direccion) {
		Direccion = direccion;
	}

	public String getTelefono() {
		return Telefono;
	}

	public void setTelefono(String telefono) {
		Telefono = telefono;
	}

	public String getContacto() {
		return Contacto;
	}

	public void setContacto(String contacto) {
		Contacto = contacto;
	}

	public String getMail() {
		return Mail;
	}

	public void setMail(String mail) {
		Mail = mail;
	}

}
