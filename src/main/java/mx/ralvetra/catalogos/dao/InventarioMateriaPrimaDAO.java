package mx.ralvetra.catalogos.dao;

import java.util.List;

import mx.ralvetra.catalogos.entitys.InventariomateriasPrimasEntity;

public interface InventarioMateriaPrimaDAO {

	// AGREGAR A InventarioMateriaPrima 
	public String agregarInventarioMateriaPrima(InventariomateriasPrimasEntity inventario);
	// MODIFICAR InventarioMateriaPrima 
	public String modificarInventarioMateriaPrima(InventariomateriasPrimasEntity inventario);
	// ELIMINAR InventarioMateriaPrima
	public String eliminarInventarioMateriaPrima(Integer id);
	// OBTENER TODOS ACTIVOS DE InventarioMateriaPrima
	public List<InventariomateriasPrimasEntity> getTodosInventariosMateriasPrimasActivos();
	// OBTENER POR ID
	public InventariomateriasPrimasEntity getInventarioMateriaPrimaId(Integer id);
	// OBTENER InventarioMateriaPrima POR ID
	public List<InventariomateriasPrimasEntity> getInventarioMateriaPrimaPorId(Integer id);
}
