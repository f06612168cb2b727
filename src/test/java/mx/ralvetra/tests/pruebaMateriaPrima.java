/*
 * JUnit test that looks up raw-material stock entries for id 2 through
 * MateriaPrimaExistenciasBussines. It prints each entry's name and quantity.
 */
package mx.ralvetra.tests;

import java.util.List;

import mx.ralvetra.catalogos.bussines.MateriaPrimaExistenciasBussines;
import mx.ralvetra.catalogos.entitys.MateriaPrimaExistenciasEntity;

import org.junit.Test;

public class pruebaMateriaPrima {

    /**
     * Instance field, recreated by JUnit for each test method.
     */
    MateriaPrimaExistenciasBussines matBuss = new MateriaPrimaExistenciasBussines();

    @Test
    public void usuarios() {

        System.out.println("Llega...");

        // The for-each below throws NullPointerException if this returns null, which is the only
        // way the test fails besides an exception here.
        List<MateriaPrimaExistenciasEntity> lstMat = matBuss.getMateriaPrimaExistenciasPorId(2L);
        for (MateriaPrimaExistenciasEntity usE : lstMat) {
            System.out.println("Usr: " + usE.getNombre() + " " + usE.getCantidad());
        }

    }

}
