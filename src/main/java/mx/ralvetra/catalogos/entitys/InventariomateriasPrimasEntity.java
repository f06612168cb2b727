/*
 * Maps a row of the inventariomateriasprimas table, keyed by the codbarras string and holding an
 * idmateria value.
 */
package mx.ralvetra.catalogos.entitys;

import javax.persistence.Column;
import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.Table;

@Entity(name="InventariomateriasPrimasEntity")
@Table(name="inventariomateriasprimas")
public class InventariomateriasPrimasEntity {
	/**
	 * The barcode string itself is the primary key, unlike the other entities in this package,
	 * which use a Long key.
	 */
	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	@Column(name="codbarras")
	private String CodBarras;

	/**
	 * Typed Integer here, while other entities in this package hold their idmateria columns as
	 * Long. Integer.equals against a Long is always false, so comparisons across them need a
	 * conversion.
	 */
	@Column(name="idmateria")
	private Integer IdMateria;

	public InventariomateriasPrimasEntity() {}

	public InventariomateriasPrimasEntity(String codBarras, Integer idMateria) {
		super();
		CodBarras = codBarras;
		IdMateria = idMateria;
	}

	public String getCodBarras() {
		return CodBarras;
	}

	public void setCodBarras(String codBarras) {
		CodBarras = codBarras;
	}

	public Integer getIdMateria() {
		return IdMateria;
	}

	public void setIdMateria(Integer idMateria) {
		IdMateria = idMateria;
	}

	
}
