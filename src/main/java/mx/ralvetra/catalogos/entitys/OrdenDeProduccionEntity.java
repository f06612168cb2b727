/*
 * Maps a row of the ordendeproduccion table: an identity key, a date, a Boolean procede flag, ids
 * of a detalle pedido and a maquinaria, a status text and an encargado text. Four more fields are
 * transient and exist only in memory, one of them a String date (SFecha) beside the persisted
 * Date. Nothing in the class keeps SFecha and Fecha in step.
 */
package mx.ralvetra.catalogos.entitys;

import java.util.Date;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="OrdenDeProduccionEntity")
@Table(name="ordendeproduccion")
public class OrdenDeProduccionEntity {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idorden")
	private Long IdOrdenProd;

	@Column(name="fecha")
	private Date Fecha;
	
	/**
	 * As a Boolean it may be null besides true or false, so unboxing it without a check can throw.
	 */
	@Column(name="procede")
	private Boolean Procede;
	
	@Column(name="iddetallepedido")
	private Long IdDetallePedido;
	
	@Column(name="idmaquinaria")
	private Long IdMaquinaria;
	
	@Column(name="estatus")
	private String Estatus;
	
	/**
	 * Encargado is persisted even though it is the last constructor argument, placed after the
	 * transient ones.
	 */
	@Column(name="encargado")
	private String Encargado;
	
	/**
	 * ClaveMaq, NombreProducto, Cantidad and SFecha are transient: the provider leaves them null
	 * on fetch, and values set on them are not saved.
	 */
	@Transient
	private String ClaveMaq;
	
	@Transient
	private String NombreProducto;

	@Transient
	private Float Cantidad;
	
	@Transient
	private String SFecha;

	public OrdenDeProduccionEntity() {
		
	}

	/**
	 * Parameters ClaveMaq through Encargado are named exactly like their fields, which is why
	 * those assignments use this. Without it, each parameter would be assigned to itself and the
	 * field would stay null.
	 */
	public OrdenDeProduccionEntity(Long idOrdenProd, Date fecha, Boolean procede, Long idDetallePedido,
			Long idMaquinaria, String estatus,String ClaveMaq,String NombreProducto,Float Cantidad, String SFecha,String Encargado) {
		super();
		IdOrdenProd = idOrdenProd;
		Fecha = fecha;
		Procede = procede;
		IdDetallePedido = idDetallePedido;
		IdMaquinaria = idMaquinaria;
		Estatus = estatus;
		this.ClaveMaq = ClaveMaq;
		this.NombreProducto = NombreProducto;
		this.Cantidad=Cantidad;
		this.SFecha=SFecha;
		this.Encargado=Encargado;
	}

	public Long getIdOrdenProd() {
		return IdOrdenProd;
	}

	public void setIdOrdenProd(Long idOrdenProd) {
		IdOrdenProd = idOrdenProd;
	}

	public Date getFecha() {
		return Fecha;
	}

	public void setFecha(Date fecha) {
		Fecha = fecha;
	}

	public Boolean getProcede() {
		return Procede;
	}

	public void setProcede(Boolean procede) {
		Procede = procede;
	}

	public Long getIdDetallePedido() {
		return IdDetallePedido;
	}

	public void setIdDetallePedido(Long idDetallePedido) {
		IdDetallePedido = idDetallePedido;
	}

	public Long getIdMaquinaria() {
		return IdMaquinaria;
	}

	public void setIdMaquinaria(Long idMaquinaria) {
		IdMaquinaria = idMaquinaria;
	}

	public String getEstatus() {
		return Estatus;
	}

	public void setEstatus(String estatus) {
		Estatus = estatus;
	}

	public String getClaveMaq() {
		return ClaveMaq;
	}

	public void setClaveMaq(String claveMaq) {
		ClaveMaq = claveMaq;
	}

	public String getNombreProducto() {
		return NombreProducto;
	}

	public void setNombreProducto(String nombreProducto) {
		NombreProducto = nombreProducto;
	}

	public Float getCantidad() {
		return Cantidad;
	}

	public void setCantidad(Float cantidad) {
		Cantidad = cantidad;
	}

	public String getSFecha() {
		return SFecha;
	}

	public void setSFecha(String sFecha) {
		SFecha = sFecha;
	}

	public String getEncargado() {
		return Encargado;
	}

	public void setEncargado(String encargado) {
		Encargado = encargado;
	}
}
