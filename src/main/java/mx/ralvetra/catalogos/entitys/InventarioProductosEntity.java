/*
 * Maps a row of the inventarioproductos table, linking an identity key to an idproducto and a
 * codbarras string, with plain accessors only.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name="InventarioProductosEntity")
@Table(name="inventarioproductos")
public class InventarioProductosEntity {
	/**
	 * Set by the database identity column on insert; null on an instance that has not been
	 * persisted.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="idinventario")
	private Long IdInventario;

	@Column(name="idproducto")
	private Long IdProducto;
	
	/**
	 * No format or uniqueness is checked here; any String, including null, is accepted.
	 */
	@Column(name="codbarras")
	private String CodBarras;

	public InventarioProductosEntity() {}

	public InventarioProductosEntity(Long idInventario, Long idProducto, String codBarras) {
		super();
		IdInventario = idInventario;
		IdProducto = idProducto;
		CodBarras = codBarras;
	}

	public Long getIdInventario() {
		return IdInventario;
	}

	public void setIdInventario(Long idInventario) {
		IdInventario = idInventario;
	}

	public Long getIdProducto() {
		return IdProducto;
	}

	public void setIdProducto(Long idProducto) {
		IdProducto = idProducto;
	}

	public String getCodBarras() {
		return CodBarras;
	}

	public void setCodBarras(String codBarras) {
		CodBarras = codBarras;
	}

	
}
