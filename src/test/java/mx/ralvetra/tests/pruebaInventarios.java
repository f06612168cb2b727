/*
 * JUnit test that calls AgregarInventario with id 1 and code "123", then lists every inventory
 * record and prints its bar code.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.InventariosProductosBussines;
import mx.ralvetra.catalogos.entitys.InventarioProductosEntity;

import org.junit.Test;

public class pruebaInventarios {

    /**
     * JUnit builds a fresh test instance per test method, so this field is created anew each run.
     */
    InventariosProductosBussines invBuss = new InventariosProductosBussines();

    @Test
    public void usuarios() {

        System.out.println("Llega...");

        // Runs before the listing, so the printed codes include whatever this call changed,
        // repeated on every test run.
        invBuss.AgregarInventario(1L, "123");
        List<InventarioProductosEntity> lstInv = invBuss.getTodosInventarios();
        for (InventarioProductosEntity usE : lstInv) {
            System.out.println("CodBarr: " + usE.getCodBarras());
        }

    }

}
