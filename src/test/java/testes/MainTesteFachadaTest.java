package testes;

import gui.MainTesteFachada;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import junit.framework.TestCase;

/**
 * The Fachada scenario runs to its end on today's clock, on a fresh in-memory database.
 */
public class MainTesteFachadaTest extends TestCase {

	public void testCenarioAteOFim() throws Exception {
		PrintStream saida = System.out;
		ByteArrayOutputStream texto = new ByteArrayOutputStream();
		System.setOut(new PrintStream(texto, true, "UTF-8"));
		try {
			MainTesteFachada.main(new String[0]);
		} finally {
			System.setOut(saida);
		}
		assertTrue(texto.toString("UTF-8").contains("Fim dos Testes"));
	}
}
