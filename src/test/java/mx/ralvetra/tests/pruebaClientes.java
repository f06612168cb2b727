/*
 * JUnit test that fetches the active clients through ClientesBussines and prints each name and
 * phone. It has no assertions, so it fails only if the lookup throws or returns null, because
 * iterating a null list throws.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.ClientesBussines;
import mx.ralvetra.catalogos.entitys.ClientesEntity;

import org.junit.Test;

public class pruebaClientes {

    @Test
    public void test() {

        ClientesBussines cliBuss = new ClientesBussines();

        System.out.println("Llega...");

        List<ClientesEntity> lstCli = cliBuss.getTodosClientesActivos();
        for (ClientesEntity usE : lstCli) {
            System.out.println("Nom: " + usE.getNombre() + "\nTel: " + usE.getTelefono());
        }

    }

}
