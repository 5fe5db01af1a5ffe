/*
 * Single entry point that turns caller arguments into Ambiente, Funcionario and Evento objects and
 * passes them to three controllers, one per entity, all built on the same database Connection.
 * Most methods simply delegate; the rest combine those delegations. Each update is a remove
 * followed by an insert, and the combined row/column edits are two steps. If the second step
 * fails, the first is undone with the opposite call, and the same exception type is thrown again
 * carrying only the original message. Event inserts look up the ambiente first, and the event is
 * built around the object that lookup returns.
 */
package fachada;

import dados.base.Ambiente;
import dados.base.Data;
import dados.base.Endereco;
import dados.base.Evento;
import dados.base.Funcionario;
import dados.base.Hora;
import dados.base.Telefone;

import exceptions.AmbienteJahCadastradoException;
import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;
import exceptions.ControleExcepttion;
import exceptions.EventoJahCadastradoException;
import exceptions.EventoNaoCadastradoException;
import exceptions.FuncionarioJahCadastradoException;
import exceptions.FuncionarioNaoCadastradoException;

import java.sql.Connection;
import java.util.Vector;

import negocios.ControleAmbiente;
import negocios.ControleEvento;
import negocios.ControleFuncionario;

public class Fachada {

	private ControleEvento	  	 controleEvento;
	private ControleAmbiente    controleAmbiente;
	private ControleFuncionario controleFuncionario;
	/**
	 * Kept only to build the controllers below; the same connection is shared by all three.
	 */
	private Connection conexaoBD;

	//Construtor
	public Fachada(Connection conexaoBD) {
		this.conexaoBD = conexaoBD;
		// Must run before controleEvento is created, because ControleEvento receives this
		// instance; swapping the two lines would pass the field's default null.
		this.controleAmbiente = new ControleAmbiente(this.conexaoBD);
		this.controleEvento   = new ControleEvento(this.conexaoBD, controleAmbiente);
		this.controleFuncionario = new ControleFuncionario(this.conexaoBD);
	}

	//Métodos Ambiente
	public void inserirAmbiente(int idAmbiente,
							    int linha, 
				                int coluna) throws AmbienteJahCadastradoException, 
									  			 BancoDeDadosException, 
									  			 ControleExcepttion{

		// Callers give a raw id, a row count and a column count, and the Ambiente is built here
		// before the controller stores it.
		Ambiente ambiente = new Ambiente(idAmbiente,linha,coluna);
		controleAmbiente.inserirAmbiente(ambiente);
		
	}//inserirAmbiente

	
	/**
	 * Update by replacement: the old record is removed by id first, so the old and new ambiente
	 * may share an id. E.g. id 5 resized from 10x10 to 12x10 removes 5 and then inserts 5 with 12
	 * rows; if that insert fails, 5 is reinserted as 10x10.
	 */
	public void atualizarAmbiente(Ambiente antigoAmbiente, 
			                      Ambiente novoAmbiente) throws AmbienteJahCadastradoException,
			                                                    BancoDeDadosException,
			                                                    ControleExcepttion, 
			                                                    AmbienteNaoCadastradoException{
		
		// If this removal fails, nothing has changed yet, and its exception propagates as is.
		removerAmbiente(antigoAmbiente.getIdAmbiente());
		
		try {
			inserirAmbiente(novoAmbiente.getIdAmbiente(),
							novoAmbiente.getLinhas(),
							novoAmbiente.getColunas());
		}catch (AmbienteJahCadastradoException e) {
			// Compensation puts the old ambiente back before the failure is reported; if this
			// reinsertion itself throws, that exception replaces the original one.
			inserirAmbiente(antigoAmbiente.getIdAmbiente(),
					        antigoAmbiente.getLinhas(),
					        antigoAmbiente.getColunas());
			// A new exception of the same type is created from the message alone, so the original
			// cause and stack trace are not carried along.
			throw new AmbienteJahCadastradoException(e.getMessage());
		}catch(BancoDeDadosException e) {
			inserirAmbiente(antigoAmbiente.getIdAmbiente(),
			        		antigoAmbiente.getLinhas(),
			        		antigoAmbiente.getColunas());
			throw new BancoDeDadosException(e.getMessage());
		}catch(ControleExcepttion e) {
			inserirAmbiente(antigoAmbiente.getIdAmbiente(),
	        		        antigoAmbiente.getLinhas(),
	        		        antigoAmbiente.getColunas());
			throw new ControleExcepttion(e.getMessage());
		}
	}//atualizarAmbiente
	
	public void removerAmbiente(int idAmbiente) throws AmbienteNaoCadastradoException, 
	                                                   BancoDeDadosException{
		controleAmbiente.removerAmbiente(idAmbiente);	
	}//removerAmbiente
	
	public Ambiente consultarAmbiente(int idAmbiente) throws AmbienteNaoCadastradoException,
															  BancoDeDadosException{
		return controleAmbiente.consultarAmbiente(idAmbiente);
	}//consultarAmbiente
	
	public void inserirLinhas(int idAmbiente,
							  int linhas) 		  throws AmbienteNaoCadastradoException, 
													  BancoDeDadosException,
													  ControleExcepttion{
		
		controleAmbiente.inserirLinhas(idAmbiente, linhas);
		
	}//inserirLinhas
	
	public void removerLinhas(int idAmbiente,
							  int linhas) 			  throws AmbienteNaoCadastradoException,
							 						  	 BancoDeDadosException,
							 						  	 ControleExcepttion{
		
		controleAmbiente.removerLinhas(idAmbiente, linhas);
		
	}//removerLinhas
	
	public void inserirColunas(int idAmbiente,
							   int colunas)			  throws AmbienteNaoCadastradoException,
							  	 							 BancoDeDadosException,
							  	 							 ControleExcepttion{
		
		controleAmbiente.inserirColunas(idAmbiente, colunas);
		
	}//inserirColunas
	
	public void removerColunas(int idAmbiente,
							   int colunas)          throws AmbienteNaoCadastradoException,
							  	 					  	 BancoDeDadosException,
							  	 					  	 ControleExcepttion{
		
		controleAmbiente.removerColunas(idAmbiente, colunas);
		
	}//removerColunas
	
	public void inserirLinhasEColunas(int idAmbiente,
									  int linhas, 
									  int colunas) 	  throws AmbienteNaoCadastradoException,
									  	 					 BancoDeDadosException,
									  	 					 ControleExcepttion {
	


			// Rows are changed first, and the columns step is wrapped so that a failure can undo
			// this step. E.g. linhas 2, colunas 3: if adding the 3 columns fails,
			// removerLinhas(id, 2) is called and the same exception type is rethrown.
			inserirLinhas(idAmbiente, linhas);

			try {
		
				inserirColunas(idAmbiente, colunas);

			}catch (AmbienteNaoCadastradoException e) {
				// If this undo call throws, its exception propagates instead of the one from
				// inserirColunas.
				removerLinhas(idAmbiente, linhas);
				throw new AmbienteNaoCadastradoException(e.getMessage());
			}catch(BancoDeDadosException e) {
				removerLinhas(idAmbiente, linhas);
				throw new BancoDeDadosException(e.getMessage());	
			}catch(ControleExcepttion e) {
				removerLinhas(idAmbiente, linhas);
				throw new ControleExcepttion(e.getMessage());
			}
	}//inserirLinhasEColunas

	
	public void removerLinhasEColunas(int idAmbiente,
									  int linhas, 
									  int colunas) 	  throws AmbienteNaoCadastradoException,
									  	 					 BancoDeDadosException,
									  	 					 ControleExcepttion {
	

			// Mirror of inserirLinhasEColunas: rows are removed first, and if removing the columns
			// fails, the same row count is passed back to inserirLinhas before rethrowing.
			removerLinhas(idAmbiente, linhas);
	
				try{
					
					removerColunas(idAmbiente, colunas);
	
				}catch (AmbienteNaoCadastradoException e) {
					inserirLinhas(idAmbiente, linhas);
					throw new AmbienteNaoCadastradoException(e.getMessage());
				}catch(BancoDeDadosException e) {
					inserirLinhas(idAmbiente, linhas);
					throw new BancoDeDadosException(e.getMessage());
				}catch(ControleExcepttion e) {
					inserirLinhas(idAmbiente, linhas);
					throw new ControleExcepttion(e.getMessage());
				}

	}//removerLinhasEColunas

	//Métodos Funcionario
	public void inserirFuncionario(String nome,
								   String email,
								   String senha,
								   String CPF,
								   Endereco endereco,
								   Telefone telefone) throws FuncionarioJahCadastradoException, 
								  						     ControleExcepttion{
		
		// Only FuncionarioJahCadastradoException and ControleExcepttion are declared, so under
		// Java's checked-exception rules the controller's insert can throw no other checked
		// exception.
		Funcionario funcionario = new Funcionario(nome,email,senha,
	                                              CPF,endereco,telefone);
		controleFuncionario.inserirFuncionario(funcionario);
		
	}//inserirFuncionario

	public void removerFuncionario(String CPF) 	  throws FuncionarioNaoCadastradoException, 
														 BancoDeDadosException,
														 ControleExcepttion{
		
		controleFuncionario.removerFuncionario(CPF);
		
	}//removerFuncionario
	
	public Funcionario consultarFuncionario(String CPF) throws FuncionarioNaoCadastradoException, 
															   BancoDeDadosException{
		return controleFuncionario.consultarFuncionario(CPF);
	}//consultarFuncionario
	
	public Vector<Funcionario> consultarFuncionarioPeloNome(String nomeDoFuncionario) throws BancoDeDadosException{
		return controleFuncionario.consultarFuncionariosPeloNome(nomeDoFuncionario);
	}//consultarFuncionarioPeloNome
	
	public void atualizarFuncionario(Funcionario antigoFuncionario, 
                                     Funcionario novoFuncionario) throws FuncionarioJahCadastradoException, 
                                                                         ControleExcepttion,
                                                                         FuncionarioNaoCadastradoException,
                                                                         BancoDeDadosException{

		// The old record is removed by CPF before the insert, so the new funcionario may keep the
		// same CPF; if the removal fails, nothing has been changed.
		removerFuncionario(antigoFuncionario.getCpf());

		try {
			inserirFuncionario(novoFuncionario.getNome(), 
					           novoFuncionario.getEmail(), 
					           novoFuncionario.getSenha(), 
					           novoFuncionario.getCpf(), 
					           novoFuncionario.getEndereco(), 
					           novoFuncionario.getTelefone());

		}catch (FuncionarioJahCadastradoException e) {
			// The old funcionario is rebuilt from its own getters and reinserted, then the same
			// type is rethrown with only the message. BancoDeDadosException needs no catch because
			// inserirFuncionario cannot throw it.
			inserirFuncionario(antigoFuncionario.getNome(),
								antigoFuncionario.getEmail(),
								antigoFuncionario.getSenha(),
								antigoFuncionario.getCpf(),
								antigoFuncionario.getEndereco(),
								antigoFuncionario.getTelefone());
			throw new FuncionarioJahCadastradoException(e.getMessage());
		}catch(ControleExcepttion e) {
			inserirFuncionario(antigoFuncionario.getNome(),
								antigoFuncionario.getEmail(),
								antigoFuncionario.getSenha(),
								antigoFuncionario.getCpf(),
								antigoFuncionario.getEndereco(),
								antigoFuncionario.getTelefone());
			throw new ControleExcepttion(e.getMessage());
		}
	}//atualizarFuncionario

	//Métodos Evento
	public void inserirEvento(Data   data, 
							  Hora   hora,
							  int    idAmbiente,
							  int	 idEvento,
						      String nome,
							  int    preco) throws EventoJahCadastradoException, 
							  	 				   AmbienteNaoCadastradoException,
							  	 				   BancoDeDadosException,
							  	 				   ControleExcepttion {

		// consultarAmbiente runs before the controller insert, so an unknown idAmbiente fails with
		// AmbienteNaoCadastradoException and nothing is stored. The Evento constructor takes
		// idEvento first, while this method's parameters start with data.
		Evento evento = new Evento(idEvento, consultarAmbiente(idAmbiente),
								   data, hora, nome, preco);

		controleEvento.inserirEvento(evento);

	}//inserirEvento

	public void removerEvento(int idEvento) throws EventoNaoCadastradoException, 
	                                               BancoDeDadosException{
		
		controleEvento.removerEvento(idEvento);
		
	}//removerEvento
	
	public void atualizarEvento(Evento antigoEvento, 
                                Evento novoEvento) throws EventoNaoCadastradoException, 
                                                          BancoDeDadosException,
                                                          EventoJahCadastradoException,
                                                          AmbienteNaoCadastradoException,
                                                          ControleExcepttion{

		// The event is removed by id before the new one is inserted. From novoEvento only the
		// ambiente id is used, and inserirEvento fetches the stored ambiente again by that id.
		removerEvento(antigoEvento.getId());
		
		try {
			inserirEvento(novoEvento.getData(), 
					      novoEvento.getHora(), 
					      novoEvento.getAmbiente().getIdAmbiente(), 
					      novoEvento.getId(), 
					      novoEvento.getNome(), 
					      novoEvento.getPreco());
		}catch(EventoJahCadastradoException e){
			// Restoring also goes through inserirEvento, so it looks up the old event's ambiente
			// again; if that lookup or the insert fails, its exception replaces the one being
			// handled.
			inserirEvento(antigoEvento.getData(),
					      antigoEvento.getHora(),
					      antigoEvento.getAmbiente().getIdAmbiente(),
					      antigoEvento.getId(),
					      antigoEvento.getNome(),
					      antigoEvento.getPreco());
			throw new EventoJahCadastradoException(e.getMessage());
		}catch(AmbienteNaoCadastradoException e) {
			inserirEvento(antigoEvento.getData(),
				          antigoEvento.getHora(),
				          antigoEvento.getAmbiente().getIdAmbiente(),
				          antigoEvento.getId(),
				          antigoEvento.getNome(),
				          antigoEvento.getPreco());
			throw new AmbienteNaoCadastradoException(e.getMessage());
		}catch(BancoDeDadosException e) {
			inserirEvento(antigoEvento.getData(),
	                      antigoEvento.getHora(),
	                      antigoEvento.getAmbiente().getIdAmbiente(),
	                      antigoEvento.getId(),
	                      antigoEvento.getNome(),
	                      antigoEvento.getPreco());
			throw new BancoDeDadosException(e.getMessage());
		}catch(ControleExcepttion e) {
			inserirEvento(antigoEvento.getData(),
	                      antigoEvento.getHora(),
	                      antigoEvento.getAmbiente().getIdAmbiente(),
	                      antigoEvento.getId(),
	                      antigoEvento.getNome(),
	                      antigoEvento.getPreco());
			throw new ControleExcepttion(e.getMessage());
		}
	}//atualizarEvento
	
	public Evento consultarEvento(int idEvento) throws EventoNaoCadastradoException, 
													   AmbienteNaoCadastradoException,
													   BancoDeDadosException{

		// AmbienteNaoCadastradoException is declared here as well, passed up from the controller's
		// read of the event.
		return controleEvento.consultarEvento(idEvento);

	}//consultarEvento
	
	public Vector<Evento> consultarEventosPeloNome(String nomeEvento) throws BancoDeDadosException{
		return controleEvento.consultarEventosPeloNome(nomeEvento);
	}//consultarEventosPeloNome
	
	//outros
	public boolean verificarSenha(String CPF,String senha) throws FuncionarioNaoCadastradoException, 
																  BancoDeDadosException{
		
		// The result comes straight from ControleFuncionario; the declared exceptions let an
		// unknown CPF or a storage error end the call instead of returning a boolean.
		return controleFuncionario.verificarSenha(CPF, senha);
		
	}//verificarSenha

	/**
	 * Listing methods return the controllers' Vectors directly, with no filtering or copying in
	 * this class.
	 */
	public Vector<Ambiente> listarAmbientes() throws BancoDeDadosException{
		return controleAmbiente.listarAmbientes();
	}//listarAmbientes
	
	public Vector<Evento> listarEventos() throws BancoDeDadosException{
		return controleEvento.listarEventos();
	}//listarEventos
	
	public void inserirReserva(int idEvento,
						       int linha,
						       int coluna) throws BancoDeDadosException {
		
		// No event or ambiente lookup happens here, and only BancoDeDadosException is declared, so
		// the controller's reservation call throws no other checked exception.
		controleEvento.inserirReserva(idEvento, linha, coluna);
		
	}//inserirReserva
	
}//Fachada
