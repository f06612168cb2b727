/*
 * JUnit test that lists the active orders through PedidosBussines and prints each date and total.
 * It passes unless the lookup throws or returns null.
 */
package mx.ralvetra.tests;

import java.util.Date;
import java.util.List;

import mx.ralvetra.catalogos.bussines.PedidosBussines;
import mx.ralvetra.catalogos.entitys.PedidosEntity;

import org.junit.Test;

public class pruebaPedidos {

    @Test
    public void test() {

        PedidosBussines pedBuss = new PedidosBussines();

        Date d = new Date();

        List<PedidosEntity> lstPed = pedBuss.getTodosPedidosActivos();
        for (PedidosEntity usE : lstPed) {
            System.out.println("Fecha: " + usE.getFecha() + "\nTotal: " + usE.getTotal());
        }

    }

}
