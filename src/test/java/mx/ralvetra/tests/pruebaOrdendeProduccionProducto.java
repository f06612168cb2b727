/*
 * JUnit test that only constructs an OrdendeProduccionProductoBussines; it passes unless the
 * constructor throws.
 */
package mx.ralvetra.tests;

import mx.ralvetra.catalogos.bussines.OrdendeProduccionProductoBussines;

import org.junit.Test;

public class pruebaOrdendeProduccionProducto {

    @Test
    public void test() {

        OrdendeProduccionProductoBussines opBuss = new OrdendeProduccionProductoBussines();

    }

}
