/*
 * Two small helpers: a fixed greeting string and plain int addition.
 */
package mx.ralvetra.tests;

public class Prueba {

    public String saludo() {
        return "Hola y bienvenido, quieres cafÃ©? narcoticos tal vez?";
    }

    public int suma(int a, int b) {
        return a + b;
    }

}
