/*
 * Maps a row of the ordendecompramateriaprima table, linking an ordendecompra id and a materia id
 * with a quantity, under its own identity key. Two transient fields hold a materia name and a cost
 * as text, for in-memory use only.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="OrdendecompramateriaprimaEntity")
@Table(name="ordendecompramateriaprima")
public class OrdendecompramateriaprimaEntity {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idrelacion")
	private Long  IdRelacion; 
	
	/**
	 * Held as Long, so quantities here are whole numbers, unlike the Float cantidad fields of
	 * other entities in this package.
	 */
	@Column(name="cantidad")
	private Long  Cantidad;
	
	@Column(name="idmateria")
	private Long  IdMateria;
	
	@Column(name="idordendecompra")
	private Long  IdOrdenDeCompra;
	
	@Transient
	private String nombremateria;
	
	/**
	 * A String rather than a number; nothing here parses or checks it.
	 */
	@Transient
	private String Costo;

	public OrdendecompramateriaprimaEntity() {
		
	}

	/**
	 * nombremateria and Costo share names with fields, so the this. qualifier is what makes those
	 * two assignments reach the fields.
	 */
	public OrdendecompramateriaprimaEntity(Long idRelacion, Long cantidad, Long idMateria, Long idOrdenDeCompra,
			String nombremateria,String Costo) {
		super();
		IdRelacion = idRelacion;
		Cantidad = cantidad;
		IdMateria = idMateria;
		IdOrdenDeCompra = idOrdenDeCompra;
		this.nombremateria = nombremateria;
		this.Costo=Costo;
	}

	public Long getIdRelacion() {
		return IdRelacion;
	}

	public void setIdRelacion(Long idRelacion) {
		IdRelacion = idRelacion;
	}

	public Long getCantidad() {
		return Cantidad;
	}

	public void setCantidad(Long cantidad) {
		Cantidad = cantidad;
	}

	public Long getIdMateria() {
		return IdMateria;
	}

	public void setIdMateria(Long idMateria) {
		IdMateria = idMateria;
	}

	public Long getIdOrdenDeCompra() {
		return IdOrdenDeCompra;
	}

	public void setIdOrdenDeCompra(Long idOrdenDeCompra) {
		IdOrdenDeCompra = idOrdenDeCompra;
	}

	public String getNombremateria() {
		return nombremateria;
	}

	public void setNombremateria(String nombremateria) {
		this.nombremateria = nombremateria;
	}

	public String getCosto() {
		return Costo;
	}

	public void setCosto(String costo) {
		Costo = costo;
	}
	
}
