/*
 * JUnit test for OrdendeCompraMateriaPrimaBussines. It calls AgregaMCatProd and ModificarOCMP with
 * fixed ids, in that order. It then prints the quantity and material id of each active purchase
 * order.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.OrdendeCompraMateriaPrimaBussines;
import mx.ralvetra.catalogos.entitys.OrdendecompramateriaprimaEntity;

import org.junit.Test;

public class pruebaOCMP {

    @Test
    public void test() {

        OrdendeCompraMateriaPrimaBussines ocmpBuss = new OrdendeCompraMateriaPrimaBussines();

        System.out.println("Llega...");

        // Both calls run before the listing, so the printed orders show the data after them.
        ocmpBuss.AgregaMCatProd(3L, 2L, 2L);
        ocmpBuss.ModificarOCMP(1L, 7L, 1L, 2L);

        List<OrdendecompramateriaprimaEntity> lstocmp = ocmpBuss.getTodosOrdenCMPActivos();
        for (OrdendecompramateriaprimaEntity usE : lstocmp) {
            System.out.println("Nom: " + usE.getCantidad() + "\nTel: " + usE.getIdMateria());
        }

    }

}
