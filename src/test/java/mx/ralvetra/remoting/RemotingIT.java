/*
 * Adds a customer through the ClientesBussines destination on the AMF endpoint of an application
 * on localhost. It then checks that the active customer list it returns includes that name.
 */
package mx.ralvetra.remoting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;

import org.junit.Test;

import flex.messaging.io.SerializationContext;
import flex.messaging.io.amf.client.AMFConnection;
import flex.messaging.validators.ClassDeserializationValidator;
import mx.ralvetra.catalogos.entitys.ClientesEntity;

/** A destination of the running application, called over AMF as the Flex front end calls it. */
public class RemotingIT {

	/**
	 * The port comes from the jetty.port system property, and is 8080 when that is unset.
	 */
	static final String URL = "http://localhost:" + System.getProperty("jetty.port", "8080");

	@Test
	public void agregarYListarClientes() throws Exception {
		SerializationContext contexto = new SerializationContext();
		ClassDeserializationValidator validador = new ClassDeserializationValidator();
		// Returned customers arrive as ClientesEntity objects, and their class name matches this
		// pattern.
		validador.addAllowClassPattern("mx\\.ralvetra\\..*");
		contexto.setDeserializationValidator(validador);
		AMFConnection amf = new AMFConnection();
		SerializationContext.setSerializationContext(contexto);
		amf.connect(URL + "/messagebroker/amf");
		try {
			// nanoTime keeps the name unique, so rows from earlier runs cannot satisfy the check.
			String nombre = "amf" + System.nanoTime();
			assertEquals("agregado", amf.call("ClientesBussines.AgregarClientes", nombre, "Calle", "Razon", "a@b.mx",
					"555", "K1"));
			List<?> clientes = (List<?>) amf.call("ClientesBussines.getTodosClientesActivos");
			assertTrue(clientes.stream().anyMatch(c -> nombre.equals(((ClientesEntity) c).getNombre())));
		} finally {
			// Closing in finally releases the connection even when a call or assertion fails.
			amf.close();
		}
	}
}
