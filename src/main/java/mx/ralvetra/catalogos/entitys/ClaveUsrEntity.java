/*
 * Maps a row of the clavemateria table, pairing an identity key with an idusuario column and a
 * password column, exposed through plain accessors with no checks.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name="ClaveUsrEntity")
@Table(name="clavemateria")
public class ClaveUsrEntity {
	
	/**
	 * Generated by the database identity column on insert, so it is null on an instance that has
	 * not been saved.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idclave")
	private Long IdClave;
	
	@Column(name="idusuario")
	private Long Idusuario;
	
	/**
	 * Stored exactly as the String given; this class does no transformation of it.
	 */
	@Column(name="password")
	private String Password;
	
	public ClaveUsrEntity() {}

	public ClaveUsrEntity(Long idClave, Long idusuario, String password) {
		super();
		IdClave = idClave;
		Idusuario = idusuario;
		Password = password;
	}

	public Long getIdClave() {
		return IdClave;
	}

	public void setIdClave(Long idClave) {
		IdClave = idClave;
	}

	public Long getIdusuario() {
		return Idusuario;
	}

	public void setIdusuario(Long idusuario) {
		Idusuario = idusuario;
	}

	public String getPassword() {
		return Password;
	}

	public void setPassword(String password) {
		Password = password;
	}
	
}
