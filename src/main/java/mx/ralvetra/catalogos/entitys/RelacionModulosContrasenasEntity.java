/*
 * Maps rows of table relacionmoduloscontrasenas, each holding a generated integer key, a Boolean
 * activo flag and two integer columns, idmodulo and idusuario, with plain getters and setters.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name="RelacionModulosContrasenasEntity")
@Table(name="relacionmoduloscontrasenas")
public class RelacionModulosContrasenasEntity {

	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="idralacion")
	private Integer IdRelacion;	
	
	@Column(name="activo")
	private Boolean Activo;
	
	@Column(name="idmodulo")
	private Integer IdModulo;
	
	/**
	 * The Java field and its accessors use the spelling Idususario while the column is idusuario;
	 * queries by attribute must use the field spelling.
	 */
	@Column(name="idusuario")
	private Integer Idususario;

	
	public RelacionModulosContrasenasEntity(){}


	/**
	 * Parameters follow field order; a null activo is stored as given.
	 */
	public RelacionModulosContrasenasEntity(Integer idRelacion,
			Boolean activo, Integer idModulo, Integer idususario) {
		super();
		IdRelacion = idRelacion;
		Activo = activo;
		IdModulo = idModulo;
		Idususario = idususario;
	}


	public Integer getIdRelacion() {
		return IdRelacion;
	}


	public void setIdRelacion(Integer idRelacion) {
		IdRelacion = idRelacion;
	}


	public Boolean getActivo() {
		return Activo;
	}


	public void setActivo(Boolean activo) {
		Activo = activo;
	}


	public Integer getIdModulo() {
		return IdModulo;
	}


	public void setIdModulo(Integer idModulo) {
		IdModulo = idModulo;
	}


	public Integer getIdususario() {
		return Idususario;
	}


	public void setIdususario(Integer idususario) {
		Idususario = idususario;
	}
}
