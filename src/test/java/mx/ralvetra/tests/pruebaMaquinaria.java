/*
 * JUnit test that calls eliminarMaquinaria with id 3. It then lists the active machinery and
 * prints each name and description.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.MaquinariaBussines;
import mx.ralvetra.catalogos.entitys.MaquinariaEntity;

import org.junit.Test;

public class pruebaMaquinaria {

    @Test
    public void test() {

        MaquinariaBussines maqBuss = new MaquinariaBussines();

        System.out.println("Llega...");

        // Called first so that the listing shows the data after this call; rerunning the test
        // repeats it on the same id.
        maqBuss.eliminarMaquinaria(3L);

        List<MaquinariaEntity> lstmAQ = maqBuss.getTodosMaquinariaActivos();
        for (MaquinariaEntity usE : lstmAQ) {
            System.out.println("Nom: " + usE.getNombre() + "\nTel: " + usE.getDescripcion());
        }

    }

}
