/*
 * Creates a room and an event through a Fachada on a fresh database. It then writes that event's
 * ticket as a PDF into a temporary folder with GeradorIngresso. The text of page 1 is read back
 * and checked for the event name, room, seat, date and time. The seat naming and the error for a
 * missing folder are also checked.
 */
package testes;

import dados.base.Evento;
import dados.base.GeradorIngresso;
import dados.base.Hora;

import fachada.Fachada;

import com.lowagie.text.pdf.PdfReader;
import com.lowagie.text.pdf.parser.PdfTextExtractor;

import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.sql.Connection;

import junit.framework.TestCase;

/**
 * The PDF ticket of an event read back through the Fachada.
 */
public class GeradorIngressoTest extends TestCase {

	public void testGerarIngresso() throws Exception {
		// Try-with-resources closes the connection, and with it the database, even when an
		// assertion fails.
		try (Connection conexao = FachadaTest.novaConexao(getName())) {
			Fachada fachada = new Fachada(conexao);
			fachada.inserirAmbiente(4, 5, 8);
			fachada.inserirEvento(FachadaTest.FUTURO, new Hora(9, 5), 4, 7, "Concerto", 25);
			Evento evento = fachada.consultarEvento(7);

			File pasta = Files.createTempDirectory("ingresso").toFile();
			GeradorIngresso gerador = new GeradorIngresso();
			// Row 3, column 7. The folder path ends with a separator, and the file then appears
			// directly inside pasta.
			gerador.gerarIngresso(evento, 3, 7, pasta.getPath() + File.separator);

			PdfReader leitor = new PdfReader(new File(pasta, "VIn - Vendas Inteligentes - Concerto.pdf").getPath());
			String texto = new PdfTextExtractor(leitor).getTextFromPage(1);
			assertTrue(texto, texto.contains("Concerto"));
			assertTrue(texto, texto.contains("Sala: 4"));
			// Row 3 becomes the third letter and the column stays a number, giving "C7", in line
			// with "A1" for 1, 1 below.
			assertTrue(texto, texto.contains("Assento: C7"));
			assertTrue(texto, texto.contains("Data: 20/12/2099"));
			// The hour has no leading zero while the minutes keep theirs.
			assertTrue(texto, texto.contains("Hora: 9:05"));
			assertEquals("A1", gerador.getFormatoNomeAssento(1, 1));
			// A folder that does not exist is reported to the caller.
			FachadaTest.falha(FileNotFoundException.class, () -> gerador.gerarIngresso(evento, 3, 7, new File(pasta, "falta").getPath() + File.separator));
		}
	}
}
