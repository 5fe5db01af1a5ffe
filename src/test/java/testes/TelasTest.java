/*
 * setUp seeds an administrator, room 0 with 3 rows and 4 columns, room 2 with 10 rows and 12
 * columns, and one event in room 0. tearDown disposes every frame and then closes the connection.
 * The helpers reach the screens' private components by reflection, fill in text fields and fire
 * mouse releases on labels on the event thread. They also find visible windows by type and read
 * and close the confirmation dialogs. The tests check login, navigation between screens and the
 * messages that room searches, removals, inserts and resizes produce.
 */
package testes;

import dados.base.Ambiente;
import dados.base.Hora;

import exceptions.AmbienteNaoCadastradoException;

import fachada.Fachada;

import gui.TelaAlterarAmbiente;
import gui.TelaCadastroAmbiente;
import gui.TelaConfirmacao;
import gui.TelaGerenciamentoAmbiente;
import gui.TelaLogin;
import gui.TelaPrincipal;

import java.awt.Frame;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.WindowEvent;
import java.lang.reflect.Field;
import java.sql.Connection;

import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import junit.framework.TestCase;

/**
 * The screens driven through their own components, on a Fachada over an in-memory database. It
 * needs a display (xvfb-run in the build).
 */
public class TelasTest extends TestCase {

	private Connection conexao;
	private Fachada fachada;

	protected void setUp() throws Exception {
		conexao = FachadaTest.novaConexao(getName());
		fachada = new Fachada(conexao);
		// CPF "00000000001" with password "vin" is the login the tests use.
		fachada.inserirFuncionario("Administrador", "a", "vin", "00000000001", FachadaTest.ENDERECO, FachadaTest.TELEFONE);
		fachada.inserirAmbiente(0, 3, 4);
		fachada.inserirAmbiente(2, 10, 12);
		// This event keeps room 0 from being removed in testGerenciamentoAmbiente.
		fachada.inserirEvento(FachadaTest.FUTURO, new Hora(14, 30), 0, 0, "Evento", 0);
	}

	protected void tearDown() throws Exception {
		// getFrames also returns windows the screens opened themselves; disposing them all keeps
		// them out of the next test's visivel lookups.
		for (Frame janela : Frame.getFrames()) {
			janela.dispose();
		}
		conexao.close();
	}

	private static Object campo(Object tela, String nome) throws Exception {
		// getDeclaredField searches only the screen's own class, not its superclasses.
		Field campo = tela.getClass().getDeclaredField(nome);
		campo.setAccessible(true);
		return campo.get(tela);
	}

	/**
	 * The cast also covers password fields, since JPasswordField extends JTextField.
	 */
	private static void escrever(Object tela, String nome, String texto) throws Exception {
		((JTextField) campo(tela, nome)).setText(texto);
	}

	/** Releases the mouse on an image label, as a click does. */
	private static void soltar(Object tela, String nome) throws Exception {
		JLabel label = (JLabel) campo(tela, nome);
		// invokeAndWait blocks until every listener has run on the event thread, so any window a
		// handler opens already exists when the caller looks for it.
		SwingUtilities.invokeAndWait(() -> {
			for (MouseListener ouvinte : label.getMouseListeners()) {
				ouvinte.mouseReleased(new MouseEvent(label, MouseEvent.MOUSE_RELEASED, 0, 0, 1, 1, 1, false));
			}
		});
	}

	private static <T extends Frame> T visivel(Class<T> tipo) {
		for (Frame janela : Frame.getFrames()) {
			// A disposed or hidden frame is still in getFrames but is not visible, so it is
			// skipped; null means none is open.
			if (tipo.isInstance(janela) && janela.isVisible()) {
				return tipo.cast(janela);
			}
		}
		return null;
	}

	/** The open TelaConfirmacao as "title: message", closed by its confirm label. */
	private static String confirmacao() throws Exception {
		TelaConfirmacao tela = visivel(TelaConfirmacao.class);
		assertNotNull("nenhuma TelaConfirmacao aberta", tela);
		// Anything between angle brackets is removed, so an HTML label reads as plain text.
		String texto = tela.getTitle() + ": " + ((JLabel) campo(tela, "jLabel2")).getText().replaceAll("<[^>]*>", "");
		soltar(tela, "jLabel3");
		// The confirm label must dispose the dialog, not merely hide it.
		assertFalse(tela.isDisplayable());
		return texto;
	}

	private static String[] lista(TelaGerenciamentoAmbiente tela) throws Exception {
		ListModel<?> modelo = ((JList<?>) campo(tela, "jList2")).getModel();
		String[] linhas = new String[modelo.getSize()];
		for (int i = 0; i < linhas.length; i++) {
			// The cast fails unless the screen fills the list with strings.
			linhas[i] = (String) modelo.getElementAt(i);
		}
		return linhas;
	}

	private static void selecionar(TelaGerenciamentoAmbiente tela, String linha) throws Exception {
		((JList<?>) campo(tela, "jList2")).setSelectedValue(linha, false);
	}

	public void testLogin() throws Exception {
		TelaLogin login = new TelaLogin(fachada);
		login.setVisible(true);
		escrever(login, "jTextField1", "00000000001");
		escrever(login, "jPasswordField1", "vin");
		// jLabel4 submits the login; on success it shows TelaPrincipal and hides the login screen.
		soltar(login, "jLabel4");
		assertNotNull(visivel(TelaPrincipal.class));
		assertFalse(login.isVisible());
	}

	public void testLoginRecusado() throws Exception {
		TelaLogin login = new TelaLogin(fachada);
		login.setVisible(true);
		escrever(login, "jTextField1", "00000000001");
		escrever(login, "jPasswordField1", "errada");
		soltar(login, "jLabel4");
		assertEquals("Falha: Senha incorreta.", confirmacao());

		escrever(login, "jTextField1", "");
		escrever(login, "jPasswordField1", "vin");
		soltar(login, "jLabel4");
		// An empty CPF also yields a failure dialog.
		assertTrue(confirmacao().startsWith("Falha"));

		escrever(login, "jTextField1", "00000000009");
		soltar(login, "jLabel4");
		// The message for an unknown CPF includes that CPF.
		assertTrue(confirmacao().contains("00000000009"));
		assertTrue(login.isVisible());
		assertNull(visivel(TelaPrincipal.class));

		// The close button of a TelaConfirmacao closes only that window.
		TelaConfirmacao tela = new TelaConfirmacao(false, "x");
		tela.setVisible(true);
		// Dispatching WINDOW_CLOSING does what the title bar's close button does.
		tela.dispatchEvent(new WindowEvent(tela, WindowEvent.WINDOW_CLOSING));
		assertFalse(tela.isDisplayable());
		assertTrue(login.isVisible());
	}

	public void testTelaPrincipalAbreGerenciamentoEVolta() throws Exception {
		TelaPrincipal principal = new TelaPrincipal(fachada);
		principal.setVisible(true);
		soltar(principal, "jLabel2");
		TelaGerenciamentoAmbiente gerenciamento = visivel(TelaGerenciamentoAmbiente.class);
		assertNotNull(gerenciamento);
		assertFalse(principal.isVisible());

		// jLabel9 goes back and shows the same TelaPrincipal again.
		soltar(gerenciamento, "jLabel9");
		assertTrue(principal.isVisible());
		assertFalse(gerenciamento.isVisible());
	}

	public void testGerenciamentoAmbiente() throws Exception {
		TelaGerenciamentoAmbiente tela = new TelaGerenciamentoAmbiente(fachada, new TelaPrincipal(fachada));
		tela.setVisible(true);
		// With the search field empty, every room is listed as "id - Linhas: r Colunas: c", with
		// room 0 first.
		soltar(tela, "jLabel4");
		assertEquals(2, lista(tela).length);
		assertEquals("0 - Linhas: 3 Colunas: 4", lista(tela)[0]);

		// A room number narrows the list to that room.
		escrever(tela, "jTextField1", "2");
		soltar(tela, "jLabel4");
		assertEquals("2 - Linhas: 10 Colunas: 12", lista(tela)[0]);
		assertEquals(1, lista(tela).length);

		escrever(tela, "jTextField1", "abc");
		soltar(tela, "jLabel4");
		assertEquals("Falha: Insira um numero valido de sala.", confirmacao());

		soltar(tela, "jLabel6");
		assertEquals("Falha: Selecione um ambiente.", confirmacao());

		// Clearing the field and searching again lists both rooms, so they can be selected.
		escrever(tela, "jTextField1", "");
		soltar(tela, "jLabel4");
		selecionar(tela, "0 - Linhas: 3 Colunas: 4");
		soltar(tela, "jLabel6");
		// Room 0 holds the event from setUp, so its removal is refused.
		assertTrue(confirmacao().contains("Existem Eventos"));

		selecionar(tela, "2 - Linhas: 10 Colunas: 12");
		soltar(tela, "jLabel6");
		assertEquals("Sucesso: Ambiente removido com sucesso.", confirmacao());
		FachadaTest.falha(AmbienteNaoCadastradoException.class, () -> fachada.consultarAmbiente(2));

		// The list is refreshed before room 0 is selected.
		soltar(tela, "jLabel4");
		selecionar(tela, "0 - Linhas: 3 Colunas: 4");
		// jLabel7 opens TelaAlterarAmbiente for the selected room and hides this screen.
		soltar(tela, "jLabel7");
		assertNotNull(visivel(TelaAlterarAmbiente.class));
		assertFalse(tela.isVisible());

		tela.setVisible(true);
		// jLabel5 opens TelaCadastroAmbiente.
		soltar(tela, "jLabel5");
		assertNotNull(visivel(TelaCadastroAmbiente.class));
	}

	public void testCadastroAmbiente() throws Exception {
		TelaCadastroAmbiente tela = new TelaCadastroAmbiente(fachada, null);
		tela.setVisible(true);
		escrever(tela, "jTextField1", "7");
		// jTextField6 holds rows and jTextField7 holds columns; jTextField1 holds the room number.
		escrever(tela, "jTextField6", "4");
		escrever(tela, "jTextField7", "5");
		soltar(tela, "jLabel8");
		assertEquals("Sucesso: Ambiente Inserido com sucesso.", confirmacao());
		assertEquals(5, fachada.consultarAmbiente(7).getColunas());

		// The same room number again is reported as already registered.
		soltar(tela, "jLabel8");
		assertTrue(confirmacao().contains("ja foi cadastrado"));

		escrever(tela, "jTextField1", "8");
		escrever(tela, "jTextField6", "11");
		// 11 rows are over the limit, and the message names the 10-row maximum.
		soltar(tela, "jLabel8");
		assertTrue(confirmacao().contains("10 linhas"));
	}

	public void testAlterarAmbiente() throws Exception {
		fachada.inserirAmbiente(7, 4, 5);
		TelaAlterarAmbiente tela = new TelaAlterarAmbiente(fachada, null, fachada.consultarAmbiente(7));
		tela.setVisible(true);
		escrever(tela, "jTextField6", "2");
		escrever(tela, "jTextField7", "1");
		// jLabel2 adds 2 rows and 1 column to the 4 by 5 room, giving 6 by 6.
		soltar(tela, "jLabel2");
		assertEquals("Sucesso: Linhas e Colunas Inseridas com sucesso.", confirmacao());

		escrever(tela, "jTextField6", "9");
		escrever(tela, "jTextField7", "0");
		// jLabel4 removes rows; taking 9 from 6 is refused, so the room stays 6 by 6.
		soltar(tela, "jLabel4");
		assertTrue(confirmacao().contains("10 linhas"));
		Ambiente ambiente = fachada.consultarAmbiente(7);
		assertEquals(6, ambiente.getLinhas());
		assertEquals(6, ambiente.getColunas());
	}
}
