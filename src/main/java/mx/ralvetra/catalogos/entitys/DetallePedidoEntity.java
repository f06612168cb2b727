/*
 * Maps one row of the detallepedido table: an identity key, a quantity, ids of a pedido, a
 * producto and a materia, three text columns, a status text and a Boolean flag. Three further
 * fields are transient, so they travel with the object in memory but are never loaded from or
 * saved to the table. The class has no logic beyond its constructors and accessors.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;
import javax.persistence.Transient;

@Entity(name="DetallePedidoEntity")
@Table(name="detallepedido")
public class DetallePedidoEntity {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="iddetallepedido")
	private Long IdDetallePedido;

	@Column(name="cantidad")
	private Float Cantidad;
	
	@Column(name="idpedido")
	private Long IdPedido;
	
	@Column(name="idproducto")
	private Long IdProducto;
	
	@Column(name="reflector")
	private String Reflector;
	
	@Column(name="logotipo")
	private String Logotipo;
	
	@Column(name="serigrafia")
	private String Serigrafia;
	
	/**
	 * Unlike the others, this column name is mixed case and the field starts in lower case, so the
	 * constructor and setter need the this. qualifier to reach it.
	 */
	@Column(name="idMateria")
	private Long idMateria;
	
	@Column(name="estatus")
	private String Estatus;
	
	/**
	 * The field spelling differs from the column name; only the column attribute ties it to
	 * excepcionfaltantes, and the accessors follow the field spelling. As a Boolean it can be null
	 * as well as true or false.
	 */
	@Column(name="excepcionfaltantes")
	private Boolean Excepcionfaltanes;
	
	/**
	 * NombreProducto, TipoProducto and Costo are transient, so after a fetch they are null until
	 * code sets them in memory.
	 */
	@Transient
	private String NombreProducto;
	
	@Transient
	private String TipoProducto;
	
	@Transient
	private Float Costo;
	
	public DetallePedidoEntity() {
		
	}

	/**
	 * Several parameters share a type: reflector, logotipo, serigrafia and estatus are all String,
	 * and idPedido, idProducto and idMateria are all Long. Passing them out of order still
	 * compiles and silently stores values in the wrong columns.
	 */
	public DetallePedidoEntity(Long idDetallePedido, Float cantidad, Long idPedido, Long idProducto, String reflector,
			String logotipo, String serigrafia, Long idMateria, String estatus, Boolean excepcionfaltanes,
			String nombreProducto, String tipoProducto, Float costo) {
		super();
		IdDetallePedido = idDetallePedido;
		Cantidad = cantidad;
		IdPedido = idPedido;
		IdProducto = idProducto;
		Reflector = reflector;
		Logotipo = logotipo;
		Serigrafia = serigrafia;
		this.idMateria = idMateria;
		Estatus = estatus;
		Excepcionfaltanes = excepcionfaltanes;
		NombreProducto = nombreProducto;
		TipoProducto = tipoProducto;
		Costo = costo;
	}

	public Long getIdDetallePedido() {
		return IdDetallePedido;
	}

	public void setIdDetallePedido(Long idDetallePedido) {
		IdDetallePedido = idDetallePedido;
	}

	public Float getCantidad() {
		return Cantidad;
	}

	public void setCantidad(Float cantidad) {
		Cantidad = cantidad;
	}

	public Long getIdPedido() {
		return IdPedido;
	}

	public void setIdPedido(Long idPedido) {
		IdPedido = idPedido;
	}

	public Long getIdProducto() {
		return IdProducto;
	}

	public void setIdProducto(Long idProducto) {
		IdProducto = idProducto;
	}

	public String getReflector() {
		return Reflector;
	}

	public void setReflector(String reflector) {
		Reflector = reflector;
	}

	public String getLogotipo() {
		return Logotipo;
	}

	public void setLogotipo(String logotipo) {
		Logotipo = logotipo;
	}

	public String getSerigrafia() {
		return Serigrafia;
	}

	public void setSerigrafia(String serigrafia) {
		Serigrafia = serigrafia;
	}

	public Long getIdMateria() {
		return idMateria;
	}

	public void setIdMateria(Long idMateria) {
		this.idMateria = idMateria;
	}

	public String getEstatus() {
		return Estatus;
	}

	public void setEstatus(String estatus) {
		Estatus = estatus;
	}

	public Boolean getExcepcionfaltanes() {
		return Excepcionfaltanes;
	}

	public void setExcepcionfaltanes(Boolean excepcionfaltanes) {
		Excepcionfaltanes = excepcionfaltanes;
	}

	public String getNombreProducto() {
		return NombreProducto;
	}

	public void setNombreProducto(String nombreProducto) {
		NombreProducto = nombreProducto;
	}

	public String getTipoProducto() {
		return TipoProducto;
	}

	public void setTipoProducto(String tipoProducto) {
		TipoProducto = tipoProducto;
	}

	public Float getCosto() {
		return Costo;
	}

	public void setCosto(Float costo) {
		Costo = costo;
	}	
}
