/*
 * Maps one row of the clientes table to a JPA entity. The @Id sits on a field, so Hibernate reads
 * and writes the capitalised fields directly, and the getters and setters serve only callers. The
 * persistence provider builds instances through the no-argument constructor when it loads rows.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

/**
 * Customer catalogue row.
 */
@Entity(name="ClientesEntity")
@Table(name="clientes")
public class ClientesEntity {

	/**
	 * The database's identity column assigns this value on insert, so it stays null on a new
	 * instance until the row is saved. AgregarClientes does not hand the id back, so callers find
	 * a new customer again by a query.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idcliente")
	private Long IdCliente;

	@Column(name="nombre")
	private String Nombre;

	@Column(name="domicilio")
	private String Domicilio;

	@Column(name="razonsocial")
	private String RazonSocial;

	@Column(name="email")
	private String Email;

	@Column(name="telefono")
	private String Telefono;

	@Column(name="clave")
	private String Clave;

	public ClientesEntity() {}

	public Long getIdCliente() {
		return IdCliente;
	}

	public void setIdCliente(Long idCliente) {
		IdCliente = idCliente;
	}

	public String getNombre() {
		return Nombre;
	}

	public void setNombre(String nombre) {
		Nombre = nombre;
	}

	public String getDomicilio() {
		return Domicilio;
	}

	public void setDomicilio(String domicilio) {
		Domicilio = domicilio;
	}

	public String getRazonSocial() {
		return RazonSocial;
	}

	public void setRazonSocial(String razonSocial) {
		RazonSocial = razonSocial;
	}

	public String getEmail() {
		return Email;
	}

	public void setEmail(String email) {
		Email = email;
	}

	public String getTelefono() {
		return Telefono;
	}

	public void setTelefono(String telefono) {
		Telefono = telefono;
	}

	public String getClave() {
		return Clave;
	}

	public void setClave(String clave) {
		Clave = clave;
	}

}
