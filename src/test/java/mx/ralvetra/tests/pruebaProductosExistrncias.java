/*
 * JUnit test that calls Stock on ProductosExistenciaBussines and prints each returned product's
 * name, description and quantity. With no assertions, it fails only on an exception.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.ProductosExistenciaBussines;
import mx.ralvetra.catalogos.entitys.ProductosExistenciasEntity;

import org.junit.Test;

public class pruebaProductosExistrncias {

    ProductosExistenciaBussines prod = new ProductosExistenciaBussines();

    @Test
    public void test() {

        System.out.println("Llega...");

        // Uses Stock rather than getTodosProductoExistencia, so this test covers a different query
        // path on the same business class.
        List<ProductosExistenciasEntity> lstProds = prod.Stock();
        for (ProductosExistenciasEntity usE : lstProds) {
            System.out.println("Usr: " + usE.getNombre() + "\n Pass: " + usE.getDescripcion() + "\n Priv: "
                    + usE.getCantidad());
        }

    }

}
