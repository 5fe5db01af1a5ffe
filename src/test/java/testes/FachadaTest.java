/*
 * Each test gets its own in-memory database named after the test method: setUp builds a Fachada on
 * it, and tearDown closes the connection. The helper falha runs a lambda and asserts the exact
 * exception class and a non-null message. Tests insert data through the Fachada, read it back,
 * change it and remove it. They then check the limits, duplicates and unknown ids that the Fachada
 * refuses. One test wraps the connection in a proxy to see that every statement it hands out ends
 * up closed.
 */
package testes;

import dados.base.Ambiente;
import dados.base.Data;
import dados.base.Endereco;
import dados.base.Evento;
import dados.base.Funcionario;
import dados.base.Hora;
import dados.base.Telefone;

import exceptions.AmbienteJahCadastradoException;
import exceptions.AmbienteNaoCadastradoException;
import exceptions.ControleExcepttion;
import exceptions.EventoJahCadastradoException;
import exceptions.EventoNaoCadastradoException;
import exceptions.FuncionarioJahCadastradoException;
import exceptions.FuncionarioNaoCadastradoException;

import fachada.Fachada;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Proxy;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.Statement;
import java.util.ArrayList;
import java.util.List;

import junit.framework.TestCase;

/**
 * Rooms, staff, events and reservations through the Fachada, on an in-memory H2 database in
 * Oracle mode built from the shipped schema, with the rules and error paths they rest on.
 */
public class FachadaTest extends TestCase {

	/**
	 * Lets lambdas that throw checked exceptions be passed to falha.
	 */
	interface Acao {
		void executar() throws Exception;
	}

	/**
	 * Lies far ahead so the rule that refuses past dates accepts it on any clock; TelasTest and
	 * GeradorIngressoTest reuse it.
	 */
	static final Data FUTURO = new Data(20, 12, 2099);
	static final Endereco ENDERECO = new Endereco("Afogados", 126, "", 50770540, "recife", "PE", "Rua Exemplo");
	static final Telefone TELEFONE = new Telefone(81, 30000000);

	private Connection conexao;
	private Fachada fachada;

	/**
	 * A distinct name gives each test a separate database, and INIT runs schema.sql on connect so
	 * the tables exist before the Fachada uses them; other test classes call this too.
	 */
	static Connection novaConexao(String nome) throws Exception {
		return DriverManager.getConnection("jdbc:h2:mem:" + nome + ";MODE=Oracle;INIT=RUNSCRIPT FROM 'classpath:schema.sql'");
	}

	protected void setUp() throws Exception {
		// getName() is the running test method's name, for example "testAmbientes".
		conexao = novaConexao(getName());
		fachada = new Fachada(conexao);
	}

	protected void tearDown() throws Exception {
		// Closing the only connection to an H2 in-memory database discards it.
		conexao.close();
	}

	/**
	 * The check compares classes, so an exception of a subclass fails it; assertion errors raised
	 * inside the catch propagate as Errors.
	 */
	static String falha(Class<? extends Exception> esperada, Acao acao) throws Exception {
		try {
			acao.executar();
		} catch (Exception e) {
			assertEquals(esperada, e.getClass());
			assertNotNull(e.getMessage());
			return e.getMessage();
		}
		// Reached only when the action threw nothing; fail throws, so the return below never runs.
		fail("esperava " + esperada.getSimpleName());
		return null;
	}

	public void testAmbientes() throws Exception {
		// Room 2 uses 10 rows and 15 columns, the upper limits that testLimitesDeLinhasEColunas
		// accepts.
		fachada.inserirAmbiente(1, 4, 5);
		fachada.inserirAmbiente(2, 10, 15);
		Ambiente ambiente = fachada.consultarAmbiente(1);
		assertEquals(4, ambiente.getLinhas());
		assertEquals(5, ambiente.getColunas());
		// A room with no events still has every seat.
		assertEquals(4, ambiente.getAssentos()[3][4].getLinha());
		assertEquals(2, fachada.listarAmbientes().size());

		// 4 + 2 = 6 rows and 5 + 1 = 6 columns.
		fachada.inserirLinhasEColunas(1, 2, 1);
		ambiente = fachada.consultarAmbiente(1);
		assertEquals(6, ambiente.getLinhas());
		assertEquals(6, ambiente.getColunas());
		// 6 - 3 = 3 rows; a column count of zero is accepted and leaves 6 columns.
		fachada.removerLinhasEColunas(1, 3, 0);
		assertEquals(3, fachada.consultarAmbiente(1).getLinhas());
		assertEquals(6, fachada.consultarAmbiente(1).getColunas());

		// Takes the stored room and its replacement, here with 8 rows and 9 columns.
		fachada.atualizarAmbiente(fachada.consultarAmbiente(1), new Ambiente(1, 8, 9));
		assertEquals(9, fachada.consultarAmbiente(1).getColunas());

		fachada.removerAmbiente(1);
		falha(AmbienteNaoCadastradoException.class, () -> fachada.consultarAmbiente(1));
		// Only room 2 is left.
		assertEquals(1, fachada.listarAmbientes().size());
	}

	public void testFuncionarios() throws Exception {
		fachada.inserirFuncionario("Beatriz", "b@example.com", "senha2", "00000000002", ENDERECO, TELEFONE);
		Funcionario funcionario = fachada.consultarFuncionario("00000000002");
		assertEquals("Beatriz", funcionario.getNome());
		assertEquals("Rua Exemplo", funcionario.getEndereco().getLogradouro());
		assertEquals(30000000, funcionario.getTelefone().getNumero());
		// A partial name finds Beatriz.
		assertEquals(1, fachada.consultarFuncionarioPeloNome("Bea").size());
		assertTrue(fachada.verificarSenha("00000000002", "senha2"));
		// The stored password does not contain the plain text, yet verificarSenha still accepts
		// it.
		assertFalse(funcionario.getSenha().contains("senha2"));

		fachada.atualizarFuncionario(funcionario, new Funcionario("Beatriz", "b@example.com", "nova", "00000000002", ENDERECO, TELEFONE));
		assertTrue(fachada.verificarSenha("00000000002", "nova"));

		fachada.removerFuncionario("00000000002");
		falha(FuncionarioNaoCadastradoException.class, () -> fachada.consultarFuncionario("00000000002"));
	}

	public void testEventos() throws Exception {
		fachada.inserirAmbiente(0, 3, 4);
		// Arguments: date, time, room id, event id, name, price; this is event 5 in room 0.
		fachada.inserirEvento(FUTURO, new Hora(14, 30), 0, 5, "Lua Nova", 10);
		Evento evento = fachada.consultarEvento(5);
		assertEquals("Lua Nova", evento.getNome());
		assertEquals(10, evento.getPreco());
		assertEquals("20/12/2099", evento.getData().dataToString());
		assertEquals("14:30", evento.getHora().horaToString());
		assertEquals(3, evento.getAmbiente().getLinhas());
		assertEquals(1, fachada.consultarEventosPeloNome("Lua").size());
		assertEquals(1, fachada.listarEventos().size());

		// The Evento constructor takes id, room, date, time, name and price, in a different order
		// from inserirEvento.
		fachada.atualizarEvento(evento, new Evento(5, evento.getAmbiente(), FUTURO, new Hora(16, 0), "Lua Cheia", 20));
		assertEquals("Lua Cheia", fachada.consultarEvento(5).getNome());
		assertEquals(16, fachada.consultarEvento(5).getHora().getHoras());

		fachada.removerEvento(5);
		falha(EventoNaoCadastradoException.class, () -> fachada.consultarEvento(5));
		assertTrue(fachada.listarEventos().isEmpty());
	}

	public void testReserva() throws Exception {
		fachada.inserirAmbiente(0, 3, 4);
		fachada.inserirEvento(FUTURO, new Hora(14, 30), 0, 0, "Evento A", 0);
		fachada.inserirEvento(FUTURO, new Hora(18, 0), 0, 4, "Evento B", 0);
		assertFalse(fachada.consultarEvento(0).getAmbiente().getAssentos()[1][2].getStatus(0));

		// Reserves row 2, column 3 of event 0, which appears at zero-based index [1][2]; [2][1]
		// staying free shows row and column are not swapped.
		fachada.inserirReserva(0, 2, 3);
		assertTrue(fachada.consultarEvento(0).getAmbiente().getAssentos()[1][2].getStatus(0));
		assertFalse(fachada.consultarEvento(0).getAmbiente().getAssentos()[2][1].getStatus(0));
		// Event 4 shares the room but not the reservation, since seat status is looked up by event
		// id.
		assertFalse(fachada.consultarEvento(4).getAmbiente().getAssentos()[1][2].getStatus(4));
	}

	public void testLimitesDeLinhasEColunas() throws Exception {
		// 0 rows, 11 rows and 16 columns are all refused, giving the ranges 1..10 rows and 1..15
		// columns, and no refused room is stored.
		falha(ControleExcepttion.class, () -> fachada.inserirAmbiente(1, 0, 5));
		falha(ControleExcepttion.class, () -> fachada.inserirAmbiente(1, 11, 5));
		falha(ControleExcepttion.class, () -> fachada.inserirAmbiente(1, 5, 16));
		falha(AmbienteNaoCadastradoException.class, () -> fachada.consultarAmbiente(1));

		fachada.inserirAmbiente(1, 9, 14);
		// 9 + 2 = 11 rows is over the limit, and 14 - 14 = 0 columns is under it.
		falha(ControleExcepttion.class, () -> fachada.inserirLinhas(1, 2));
		falha(ControleExcepttion.class, () -> fachada.removerColunas(1, 14));
		// The rows are added first and taken back when the columns are refused.
		falha(ControleExcepttion.class, () -> fachada.inserirLinhasEColunas(1, 1, 2));
		// Adding zero rows is accepted. After the next two calls the room has 10 rows and 15
		// columns, which proves the refused call left it at 9 rows.
		fachada.inserirLinhas(1, 0);
		fachada.inserirLinhas(1, 1);
		fachada.inserirColunas(1, 1);
		assertEquals(10, fachada.consultarAmbiente(1).getLinhas());
		assertEquals(15, fachada.consultarAmbiente(1).getColunas());
	}

	public void testQuantidadeNegativa() throws Exception {
		fachada.inserirAmbiente(1, 5, 5);
		// A negative amount is refused instead of adding a row.
		falha(ControleExcepttion.class, () -> fachada.removerLinhas(1, -1));
		assertEquals(5, fachada.consultarAmbiente(1).getLinhas());
	}

	public void testRegrasDoEvento() throws Exception {
		fachada.inserirAmbiente(0, 2, 2);
		falha(ControleExcepttion.class, () -> fachada.inserirEvento(new Data(1, 11, 2009), new Hora(14, 30), 0, 1, "Passado", 0));
		// Id 100 is refused and 99 accepted, so event ids end at 99.
		falha(ControleExcepttion.class, () -> fachada.inserirEvento(FUTURO, new Hora(14, 30), 0, 100, "Id 100", 0));
		fachada.inserirEvento(FUTURO, new Hora(14, 30), 0, 99, "Id 99", 0);
		// Room 8 was never inserted.
		falha(AmbienteNaoCadastradoException.class, () -> fachada.inserirEvento(FUTURO, new Hora(14, 30), 8, 1, "Sem sala", 0));
	}

	public void testCpfDeOnzeCaracteres() throws Exception {
		falha(ControleExcepttion.class, () -> fachada.inserirFuncionario("Denise", "d", "s", "22", ENDERECO, TELEFONE));
		// Twelve characters are refused even on removal.
		falha(ControleExcepttion.class, () -> fachada.removerFuncionario("123456789012"));
		fachada.inserirFuncionario("Denise", "d", "s", "98765432100", ENDERECO, TELEFONE);
		Funcionario antigo = fachada.consultarFuncionario("98765432100");
		// The update puts the old record back when the new CPF is refused.
		falha(ControleExcepttion.class, () -> fachada.atualizarFuncionario(antigo, new Funcionario("Denise", "d", "s", "45", ENDERECO, TELEFONE)));
		assertEquals("Denise", fachada.consultarFuncionario("98765432100").getNome());
		// Both the record and its password survive the refused update.
		assertTrue(fachada.verificarSenha("98765432100", "s"));
	}

	public void testRepetidos() throws Exception {
		fachada.inserirAmbiente(0, 2, 2);
		fachada.inserirAmbiente(1, 2, 2);
		falha(AmbienteJahCadastradoException.class, () -> fachada.inserirAmbiente(0, 3, 3));

		fachada.inserirEvento(FUTURO, new Hora(14, 30), 0, 1, "Primeiro", 0);
		// Reusing an event id is refused even with a different date, time and room.
		falha(EventoJahCadastradoException.class, () -> fachada.inserirEvento(new Data(21, 12, 2099), new Hora(9, 0), 1, 1, "Mesmo id", 0));
		// A new id in the same room at the same date and time is also refused, while the same slot
		// in room 1 is allowed.
		falha(EventoJahCadastradoException.class, () -> fachada.inserirEvento(FUTURO, new Hora(14, 30), 0, 2, "Mesma data, hora e sala", 0));
		fachada.inserirEvento(FUTURO, new Hora(14, 30), 1, 2, "Outra sala", 0);

		fachada.inserirFuncionario("Caio", "c", "senha3", "00000000003", ENDERECO, TELEFONE);
		// The CPF alone makes the record a duplicate.
		falha(FuncionarioJahCadastradoException.class, () -> fachada.inserirFuncionario("Outro", "o", "s", "00000000003", ENDERECO, TELEFONE));
	}

	public void testIdDesconhecido() throws Exception {
		falha(AmbienteNaoCadastradoException.class, () -> fachada.removerAmbiente(44));
		falha(AmbienteNaoCadastradoException.class, () -> fachada.inserirLinhas(44, 1));
		falha(EventoNaoCadastradoException.class, () -> fachada.removerEvento(45));
		// Eleven characters pass the CPF check, so the repository reports the unknown id.
		falha(FuncionarioNaoCadastradoException.class, () -> fachada.removerFuncionario("09876654321"));
	}

	public void testSenha() throws Exception {
		// Every statement that the connection hands out is recorded, to check that each is closed.
		List<Statement> comandos = new ArrayList<Statement>();
		// The proxy forwards every Connection call to the real connection and records each
		// Statement it returns, prepared ones included.
		fachada = new Fachada((Connection) Proxy.newProxyInstance(Connection.class.getClassLoader(), new Class<?>[] { Connection.class }, (proxy, metodo, args) -> {
			try {
				Object resultado = metodo.invoke(conexao, args);
				if (resultado instanceof Statement) comandos.add((Statement) resultado);
				return resultado;
			} catch (InvocationTargetException e) {
				// Method.invoke wraps whatever the real connection throws, so the cause is
				// rethrown and the Fachada sees the original exception.
				throw e.getCause();
			}
		}));
		fachada.inserirFuncionario("Administrador", "a", "vin", "00000000001", ENDERECO, TELEFONE);
		assertFalse(fachada.verificarSenha("00000000001", "errada"));
		// An empty password is rejected with false, not an exception.
		assertFalse(fachada.verificarSenha("00000000001", ""));
		// An unknown CPF throws instead of returning false.
		falha(FuncionarioNaoCadastradoException.class, () -> fachada.verificarSenha("00000000009", "vin"));
		// Covers statements from every call above, including the one that failed.
		for (Statement comando : comandos) {
			assertTrue(comando.isClosed());
		}
	}
}
