/*
 * JUnit test that calls AgregarModulo with sample name, address, phone, contact and email values.
 * It then lists all modules and prints each name and contact.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.ModulosBussines;
import mx.ralvetra.catalogos.entitys.ModulosEntity;

import org.junit.Test;

public class pruebaModulos {

    ModulosBussines modBuss = new ModulosBussines();

    @Test
    public void usuarios() {

        System.out.println("Llega...");

        // Runs on every test execution before the listing, so repeated runs repeat this call with
        // the same sample values.
        modBuss.AgregarModulo("luces del centro", "calle ejemplo 10", "5550100", "contacto ejemplo",
                "contacto@modulo.example");

        List<ModulosEntity> lstMod = modBuss.getTodosModulos();
        for (ModulosEntity usE : lstMod) {
            System.out.println("Nom: " + usE.getNombre() + "\nPriv: " + usE.getContacto());
        }

    }

}
