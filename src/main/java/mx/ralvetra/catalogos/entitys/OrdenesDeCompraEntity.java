/*
 * Maps a row of the ordenesdecompra table: an identity key, a date, subtotal and total amounts and
 * a proveedor text, plus a transient String date kept only in memory.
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

@Entity(name="OrdenesDeCompraEntity")
@Table(name="ordenesdecompra")
public class OrdenesDeCompraEntity {
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idordendecompra")
	private Long IdOrdenDeCompra;
	
	@Column(name="fecha")
	private Date Fecha;
	
	/**
	 * Subtotal and Total are independent columns; nothing in this class derives one from the
	 * other, so each has to be set on its own.
	 */
	@Column(name="subtotal")
	private Float Subtotal;
	
	@Column(name="total")
	private Float Total;
	
	@Column(name="proveedor")
	private String Proveedor;
	
	/**
	 * Transient and not derived from Fecha; it is null after a fetch until code sets it, and it is
	 * never saved.
	 */
	@Transient
	private String SFecha;

	public OrdenesDeCompraEntity() {
	}

	/**
	 * The sFecha argument is stored as given and does not have to match fecha.
	 */
	public OrdenesDeCompraEntity(Long idOrdenDeCompra, Date fecha, Float subtotal, Float total, String proveedor,
			String sFecha) {
		super();
		IdOrdenDeCompra = idOrdenDeCompra;
		Fecha = fecha;
		Subtotal = subtotal;
		Total = total;
		Proveedor = proveedor;
		SFecha = sFecha;
	}

	public Long getIdOrdenDeCompra() {
		return IdOrdenDeCompra;
	}

	public void setIdOrdenDeCompra(Long idOrdenDeCompra) {
		IdOrdenDeCompra = idOrdenDeCompra;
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

	public String getProveedor() {
		return Proveedor;
	}

	public void setProveedor(String proveedor) {
		Proveedor = proveedor;
	}

	public String getSFecha() {
		return SFecha;
	}

	public void setSFecha(String sFecha) {
		SFecha = sFecha;
	}
		
}
