/*
 * JUnit test that fetches the password record for user id 5 through ClaveUsuariosBussines and
 * prints it.
 */
package mx.ralvetra.tests;

import mx.ralvetra.catalogos.bussines.ClaveUsuariosBussines;
import mx.ralvetra.catalogos.entitys.ClaveUsrEntity;

import org.junit.Test;

public class pruebaUsuario {

    ClaveUsuariosBussines usrBuss = new ClaveUsuariosBussines();

    @Test
    public void usuarios() {

        System.out.println("Llega...");

        ClaveUsrEntity res = usrBuss.getUsuariopassPorIdusuario(5L);
        // String concatenation prints "null" when no record comes back, so a missing user does not
        // fail the test.
        System.out.println("res" + res);

    }

}
