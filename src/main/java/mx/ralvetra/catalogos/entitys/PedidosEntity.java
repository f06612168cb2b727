/*
 * Maps one row of the pedidos table to a JPA entity with a database-generated key, thirteen
 * persisted columns and two @Transient strings (SFecha and Nombre) that the persistence provider
 * neither loads nor stores. Instances are built either with the no-argument constructor plus
 * setters or with the full constructor, and every accessor just reads or assigns its field with no
 * checks or conversion.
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

/**
 * The entity name, not the class's simple name, is what JPQL queries refer to; the rows live in
 * table pedidos.
 */
@Entity(name="PedidosEntity")
@Table(name="pedidos")
public class PedidosEntity {

	/**
	 * Stays null on a new instance until the row is inserted, because the identity column in the
	 * database supplies the value.
	 */
	@Id
	@GeneratedValue(strategy=GenerationType.IDENTITY)
	@Column(name="idpedido")
	private Long IdPedido;
	
	@Column(name="fecha")
	private Date Fecha;
	
	/**
	 * Money and quantity fields use the Float wrapper, so a SQL NULL arrives as null rather than 0
	 * and callers must check before unboxing.
	 */
	@Column(name="subtotal")
	private Float Subtotal;
	
	@Column(name="total")
	private Float Total;
	
	@Column(name="idcliente")
	private Long IdCliente;
	
	@Column(name="codigo_cliente")
	private String Codigo_Cliente;
	
	@Column(name="tipo")
	private String Tipo;
	
	@Column(name="forma_pago")
	private String Forma_Pago;
	
	@Column(name="anticipo")
	private Float Anticipo;
	
	@Column(name="factura")
	private String Factura;
	
	@Column(name="autorizo")
	private String Autorizo;
	
	/**
	 * The field name differs from its column nohojaviajera, so queries by attribute use NoHoja
	 * while native SQL uses the column name.
	 */
	@Column(name="nohojaviajera")
	private String NoHoja;
	
	@Column(name="noserie")
	private String NoSerie;
	
	/**
	 * Not persisted: it is null on every entity loaded from the database until the constructor or
	 * setSFecha fills it.
	 */
	@Transient
	private String SFecha;
	
	/**
	 * Also transient, so a value set here is lost when the entity is reloaded.
	 */
	@Transient
	private String Nombre;

	public PedidosEntity() {}

	/**
	 * Arguments follow field declaration order; the last two only fill the transient fields and
	 * are never written to the table.
	 */
	public PedidosEntity(Long idPedido, Date fecha, Float subtotal,
			Float total, Long idCliente, String codigo_Cliente, String tipo,
			String forma_Pago, Float anticipo, String factura,
			String autorizo, String noHoja, String noSerie, String sFecha, String nombre) {
		super();
		IdPedido = idPedido;
		Fecha = fecha;
		Subtotal = subtotal;
		Total = total;
		IdCliente = idCliente;
		Codigo_Cliente = codigo_Cliente;
		Tipo = tipo;
		Forma_Pago = forma_Pago;
		Anticipo = anticipo;
		Factura = factura;
		Autorizo = autorizo;
		NoHoja = noHoja;
		NoSerie = noSerie;
		SFecha = sFecha;
		Nombre = nombre;
	}

	public Long getIdPedido() {
		return IdPedido;
	}

	public void setIdPedido(Long idPedido) {
		IdPedido = idPedido;
	}

	public Date getFecha() {
		return Fecha;
	}

	public void setFecha(Date fecha) {
		Fecha = fecha;
	}

	public Float getSubtotal() {
		return Subtotal;
	}

	public void setSubtotal(Float subtotal) {
		Subtotal = subtotal;
	}

	public Float getTotal() {
		return Total;
	}

	public void setTotal(Float total) {
		Total = total;
	}

	public Long getIdCliente() {
		return IdCliente;
	}

	public void setIdCliente(Long idCliente) {
		IdCliente = idCliente;
	}

	public String getCodigo_Cliente() {
		return Codigo_Cliente;
	}

	public void setCodigo_Cliente(String codigo_Cliente) {
		Codigo_Cliente = codigo_Cliente;
	}

	public String getTipo() {
		return Tipo;
	}

	public void setTipo(String tipo) {
		Tipo = tipo;
	}

	public String getForma_Pago() {
		return Forma_Pago;
	}

	public void setForma_Pago(String forma_Pago) {
		Forma_Pago = forma_Pago;
	}

	public Float getAnticipo() {
		return Anticipo;
	}

	public void setAnticipo(Float anticipo) {
		Anticipo = anticipo;
	}

	public String getFactura() {
		return Factura;
	}

	public void setFactura(String factura) {
		Factura = factura;
	}

	public String getAutorizo() {
		return Autorizo;
	}

	public void setAutorizo(String autorizo) {
		Autorizo = autorizo;
	}

	public String getNoHoja() {
		return NoHoja;
	}

	public void setNoHoja(String noHoja) {
		NoHoja = noHoja;
	}

	public String getNoSerie() {
		return NoSerie;
	}

	public void setNoSerie(String noSerie) {
		NoSerie = noSerie;
	}

	public String getSFecha() {
		return SFecha;
	}

	public void setSFecha(String sFecha) {
		SFecha = sFecha;
	}

	public String getNombre() {
		return Nombre;
	}

	public void setNombre(String nombre) {
		Nombre = nombre;
	}
}
