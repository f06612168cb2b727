/*
 * JUnit test that lists the active order details through DetallePedidoBussines and prints each
 * quantity and product id. With no assertions, only an exception from the lookup or a null list
 * makes it fail.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.DetallePedidoBussines;
import mx.ralvetra.catalogos.entitys.DetallePedidoEntity;

import org.junit.Test;

public class pruebaDetallePedido {

    @Test
    public void test() {

        DetallePedidoBussines dpBuss = new DetallePedidoBussines();

        List<DetallePedidoEntity> lstDP = dpBuss.getTodosDetallePedidoActivos();
        for (DetallePedidoEntity usE : lstDP) {
            System.out.println("Nom: " + usE.getCantidad() + "\nTel: " + usE.getIdProducto());
        }

    }

}
