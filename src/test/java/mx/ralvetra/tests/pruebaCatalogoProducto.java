/*
 * JUnit test that asks CatalogoProductoBussines for the catalog entries of product id 27. It
 * prints each entry's product id, material id and name. Having no assertions, it fails only when a
 * call throws.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.CatalogoProductoBussines;
import mx.ralvetra.catalogos.entitys.CatalogoProductoEntity;

import org.junit.Test;

public class pruebaCatalogoProducto {

    @Test
    public void test() {

        CatalogoProductoBussines cpBuss = new CatalogoProductoBussines();

        System.out.println("Llega...");

        List<CatalogoProductoEntity> lstCatP = cpBuss.getCatalogoPPorIdProducto(27L);
        for (CatalogoProductoEntity usE : lstCatP) {
            System.out.println("Nom: " + usE.getIdProducto() + "\nTel: " + usE.getIdMateria() + "\nTel: "
                    + usE.getNombre());
        }

    }

}
