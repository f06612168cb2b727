/*
 * JUnit test that loads every product-stock record through getTodosProductoExistencia, the same
 * source the product PDF report uses, and prints each product name.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.ProductosExistenciaBussines;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;

import org.junit.Test;

public class pruebaProductos {

    /**
     * JUnit creates a new test instance, and with it this object, for each test method.
     */
    ProductosExistenciaBussines prodExistBuss = new ProductosExistenciaBussines();

    @Test
    public void productos() {

        System.out.println("Llega...");

        List<ProductosExistenciasEntity> lstProds = prodExistBuss.getTodosProductoExistencia();
        for (ProductosExistenciasEntity prodsE : lstProds) {
            System.out.println("Nombre: " + prodsE.getNombre());
        }

    }

}
