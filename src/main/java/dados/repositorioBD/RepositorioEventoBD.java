/*
 * Stores events and their per-seat status rows through a JDBC connection and turns SQL failures
 * into the program's own exceptions. Inserting an event first checks its room through
 * ControleAmbiente, then writes the event row, then writes one StatusAssento row per seat
 * position. Removal deletes those seat rows before the event row. Name searches and the full
 * listing first collect event ids, then rebuild each event with consultarEvento, which also
 * reloads the room through ControleAmbiente. The statement, prepared statement and result set live
 * in shared fields, and every method that runs SQL reassigns them.
 */
package dados.repositorioBD;

import dados.base.Data;
import dados.base.Evento;
import dados.base.Hora;

import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;
import exceptions.EventoJahCadastradoException;
import exceptions.EventoNaoCadastradoException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

import negocios.ControleAmbiente;

public class RepositorioEventoBD{
	
	private Connection conexaoBD;
	/**
	 * Working JDBC objects that each method overwrites; no method reads a value left here by an
	 * earlier call.
	 */
	private Statement statement;
	private PreparedStatement preparedStatement;
	private ResultSet resposta;
	/**
	 * Used to confirm that a room exists before inserting, and to rebuild the room when an event
	 * is read back.
	 */
	ControleAmbiente controleAmbiente;
	
	public RepositorioEventoBD(Connection conexao, ControleAmbiente controleAmbiente){

		this.conexaoBD = conexao;
		this.controleAmbiente = controleAmbiente;
	}
	
	/**
	 * Day, month, year, hours and minutes are joined as unpadded text and parsed by the database's
	 * to_date, so 9 hours 5 minutes is sent as '9:5' with the mask HH24:MI.
	 */
	public void inserirEvento(Evento evento) throws EventoJahCadastradoException, AmbienteNaoCadastradoException, BancoDeDadosException{
		
		// o nome do evento entra como parâmetro do comando
		String insert = "INSERT INTO Evento (idEvento, dataEvento, hora, nome, preco, idAmbiente) VALUES ("
				+ evento.getId() + ", " 
				+ "to_date('"
				+ evento.getData().getDia() + "/" + evento.getData().getMes() + "/" + evento.getData().getAno()
				+ " ' , 'DD/MM/YYYY' ), to_date('" + evento.getHora().getHoras() + ":" + evento.getHora().getMinutos()
				+"', 'HH24:MI'), ?, " + evento.getPreco() + ", " + evento.getAmbiente().getIdAmbiente() + ")";
		
		// Kept in a local variable so the outer catch can put the room id in its message.
		int idAmbiente = evento.getAmbiente().getIdAmbiente();
		
		try {
			// The result is discarded; the call only has to throw AmbienteNaoCadastradoException
			// before anything is written.
			controleAmbiente.consultarAmbiente(idAmbiente);
			
			try{
				preparedStatement = conexaoBD.prepareStatement(insert);
				// String.valueOf stores a null name as the text "null" instead of passing a null.
				preparedStatement.setString(1, String.valueOf(evento.getNome()));
				preparedStatement.executeUpdate();
				preparedStatement.close();
				
				statement = conexaoBD.createStatement();
				
				int linhas = evento.getAmbiente().getLinhas();
				int colunas = evento.getAmbiente().getColunas();
				
				// cria um assento livre (status 0) para cada posição do ambiente
				for (int i = 1; i <= linhas; i++){
					for(int j=1; j <= colunas; j++){
						// A room of 3 rows by 4 columns gives 12 inserts, (1,1) through (3,4), all
						// with status 0 and this event id.
						statement.executeUpdate("INSERT INTO StatusAssento(linha, coluna, idEvento, status)" + " VALUES ("
								+ i + "," + j + "," + evento.getId() + "," + "0)");
					}
				}
				
				statement.close();
				
			} catch(SQLException e){
				// fecha os comandos abertos (são nulos se a primeira chamada não chegou a criá-los)
				try { if (preparedStatement != null) preparedStatement.close(); if (statement != null) statement.close(); } catch (SQLException e2) { }
				// só a violação de uma restrição (SQLState 23…) é um evento repetido
				if(!String.valueOf(e.getSQLState()).startsWith("23")){
					// Failures that are not constraint violations mean the database could not run
					// the command, not that the event is a duplicate.
					throw new BancoDeDadosException("Banco de Dados Indisponível.");
				} else if(e.getMessage().compareTo("ORA-00001: unique constraint (G092IF682_EQ08.DATAEHORAUNICAS) violated\n") == 0){
					throw new EventoJahCadastradoException(" Um evento na sala " + evento.getAmbiente().getIdAmbiente() + " com Data: " + Data.dataToString(evento.getData())
							+ " e Hora: " + Hora.horaToStringStatic(evento.getHora()) + " ja foi cadastrado anteriormente.");
				} else if (e.getMessage().compareTo("ORA-00001: unique constraint (G092IF682_EQ08.CHAVEPRIMARIAEVENTO) violated\n") == 0){
					throw new EventoJahCadastradoException(" O evento com Id: " + evento.getId() + " ja foi cadastrado anteriormente."); 
				} else {
					// Any other constraint violation gets a message that names both the id and the
					// date and time.
					throw new EventoJahCadastradoException(" O evento com Id: " + evento.getId() + " ou Data: " + Data.dataToString(evento.getData())
							+ " e Hora: " + Hora.horaToStringStatic(evento.getHora()) + " ja foi cadastrado anteriormente.");
				}
			}
			
		} catch (AmbienteNaoCadastradoException e) {
			// Rethrown with the room id in the message; EventoJahCadastradoException from the
			// inner block passes through unchanged.
			throw new AmbienteNaoCadastradoException("Não existe nenhum Ambiente Cadastrado com Id = " + idAmbiente);
			
		} catch (BancoDeDadosException e) {
			// Catches failures from consultarAmbiente and also the BancoDeDadosException thrown by
			// the inner catch, and rethrows both with the same text.
			throw new BancoDeDadosException("Banco de Dados Indisponível.");
		}
		
		 
	}
	

	/**
	 * Existence is confirmed first, so a missing id yields EventoNaoCadastradoException instead of
	 * two deletes that match no rows.
	 */
	public void removerEvento(int id) throws EventoNaoCadastradoException, BancoDeDadosException{

		String removerStatusAssentos = "DELETE FROM StatusAssento WHERE idEvento = " + id;
		String removerEvento = "DELETE FROM Evento WHERE idEvento = " + id;


		try {
			consultarEvento(id);

			try {
				statement = conexaoBD.createStatement();
				// Seat rows are deleted before the event row, so no StatusAssento row is left for
				// an id whose event is gone.
				statement.executeUpdate(removerStatusAssentos);
				statement.executeUpdate(removerEvento);

			} catch(SQLException e){
				throw new BancoDeDadosException("Banco de Dados Indisponível.");

			} finally{

				try {
					statement.close();

				} catch (SQLException e) {
					throw new BancoDeDadosException("Banco de Dados Indisponível.");
				}
			}



		} catch (EventoNaoCadastradoException e) {
			throw new EventoNaoCadastradoException("Não existe Evento cadastrado com Id = " + id + ".");

		} catch (AmbienteNaoCadastradoException e) {
			// A lookup that fails because the event's room is gone is reported as a missing event,
			// and nothing is deleted.
			throw new EventoNaoCadastradoException("Não existe Evento cadastrado com Id = " + id + ".");
		}
	}

	/**
	 * The row is read and the statement closed before the room is loaded, because ControleAmbiente
	 * may run its own queries.
	 */
	public Evento consultarEvento(int idEvento) throws EventoNaoCadastradoException, AmbienteNaoCadastradoException, BancoDeDadosException{
		Evento retorno = null;
		String select = "SELECT idAmbiente, dataEvento, hora, nome, preco FROM Evento WHERE idEvento = ?";
		Data data2 = null;
		Hora hora2 = null;

		try{
			preparedStatement = conexaoBD.prepareStatement(select);
			preparedStatement.setInt(1, idEvento);
			resposta = preparedStatement.executeQuery();
			boolean existe = resposta.next();

			if(existe){

				int idAmbiente = resposta.getInt("idAmbiente");
				
				// java.sql.Date.toString gives yyyy-mm-dd and Time.toString gives hh:mm:ss; these
				// are the strings Data.stringToData and Hora.stringToHora receive.
				String data = resposta.getDate("dataEvento").toString();
				String hora = resposta.getTime("hora").toString();
				String nome = resposta.getString("nome");
				int preco = resposta.getInt("preco");
				preparedStatement.close();
				
				data2 = Data.stringToData(data);
				hora2 = Hora.stringToHora(hora);

				retorno = new Evento(idEvento, controleAmbiente.consultarAmbiente(idAmbiente), data2, hora2, nome, preco);

			}else {
				preparedStatement.close();
				// This exception is not an SQLException, so it leaves the method without passing
				// through the catch below.
				throw new EventoNaoCadastradoException("Não existe Evento cadastrado com Id = " + idEvento + ".");
			}
			
		} catch (SQLException e) {
			throw new BancoDeDadosException("Banco de Dados Indisponível.");
			
		}
		return retorno;
	}
		
	/**
	 * Each id is looked up again in full, which costs one query per match plus the room lookup.
	 */
	public Vector <Evento> consultarEventosPeloNome(String nomeEvento) throws BancoDeDadosException{
		
		Vector <Evento> retorno = new Vector<Evento>();
		Vector <Integer> listaDeIds = listarIDsComNome(nomeEvento);
		
		for(int i = 0; i < listaDeIds.size(); i++){
			try {
				retorno.add(consultarEvento(listaDeIds.get(i)));

			} catch (EventoNaoCadastradoException | AmbienteNaoCadastradoException e){
				// eventos que não podem ser consultados ficam de fora do resultado

			}catch (BancoDeDadosException e) {
				// One database failure ends the whole search, and the partial results are
				// discarded.
				throw new BancoDeDadosException("Banco de dados indisponível");
			}
		}
		
		return retorno;
	
	}
	
	private Vector <Integer> listarIDsComNome(String nomeEvento) throws BancoDeDadosException{
		Vector <Integer> retorno = new Vector<Integer>();
		
		String selectIdsEvento = "SELECT idEvento FROM Evento WHERE nome LIKE ?";
		int idEvento;
		
		try {
			preparedStatement = conexaoBD.prepareStatement(selectIdsEvento);
			// Matches the text anywhere in the name: "fest" finds "festival" and "summer fest". An
			// empty string gives "%%", which matches every non-null name.
			preparedStatement.setString(1, "%" + nomeEvento + "%");
			resposta = preparedStatement.executeQuery();

			while(resposta.next()){
				idEvento = resposta.getInt("idEvento");
				retorno.add(idEvento);
			}
			preparedStatement.close();
		} catch (SQLException e) {
			throw new BancoDeDadosException("Banco de dados indisponível");
		}
		return retorno;
		
	}

	/**
	 * Marks one seat as taken (status 1). If the event id or the coordinates match no row, the
	 * update changes nothing and raises no error.
	 */
	public void inserirReserva(int idEvento, int linha, int coluna) throws BancoDeDadosException{
		String update = "UPDATE StatusAssento SET  status = 1 WHERE (linha = ? AND coluna = ? AND idEvento = ?)";
		
		try{
			preparedStatement = conexaoBD.prepareStatement(update);
			
			// Binding order must follow the placeholders: linha, coluna, then idEvento.
			int parameterIndex = 1;
			preparedStatement.setInt(parameterIndex++, linha);
			preparedStatement.setInt(parameterIndex++, coluna);
			preparedStatement.setInt(parameterIndex++, idEvento);
			
			preparedStatement.execute();
		}catch(SQLException e){
			throw new BancoDeDadosException("Banco de Dados Indisponível.");
			
		} finally{
			try{
				preparedStatement.close();
			} catch(SQLException e){
				throw new BancoDeDadosException("Banco de Dados Indisponível.");
			}
		}
		
	}
	
	/**
	 * Events that cannot be rebuilt are skipped, but a database failure on any single lookup
	 * aborts the whole listing.
	 */
	public Vector <Evento> listarEventos() throws BancoDeDadosException{
		
		Vector <Evento> retorno = new Vector<Evento>();
		Vector <Integer> listaDeIds = listarIDs();
		
		try {
			for(int i = 0; i < listaDeIds.size(); i++){
				try {
					retorno.add(consultarEvento(listaDeIds.get(i)));

				} catch (AmbienteNaoCadastradoException | EventoNaoCadastradoException e){
					// eventos com ambiente não cadastrado ou já removidos ficam de fora da lista

				}
			}
		}catch (BancoDeDadosException e) {
			throw new BancoDeDadosException("Banco de dados indisponível");
		}
		
		return retorno;
	}
	
	private Vector <Integer> listarIDs() throws BancoDeDadosException{
		Vector <Integer> retorno = new Vector<Integer>();
		
		// Has no ORDER BY, so events come back in whatever order the database returns them.
		String selectIdsEvento = "SELECT idEvento FROM Evento";
		int idEvento;
		
		try{
			preparedStatement = conexaoBD.prepareStatement(selectIdsEvento);
			resposta = preparedStatement.executeQuery();
			
			while(resposta.next()){
				idEvento = resposta.getInt("idEvento");
				retorno.add(idEvento);
			}
			preparedStatement.close();
			
		} catch (SQLException e){
			throw new BancoDeDadosException("Banco de dados Indisponível.");
		}
		
		return retorno;
		
	}
	
}
