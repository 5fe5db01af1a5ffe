/*
 * Runs a console smoke test of the database repositories against an Oracle database, printing each
 * result for a person to read instead of asserting it. One auto-commit connection is opened from
 * the url, usuario and senha entries of the classpath resource banco.properties. That connection
 * is shared by the funcionario, ambiente and evento repositories and by ControleAmbiente. The
 * first part creates rows, reads them back, resizes an ambiente's seat grid, books a seat and then
 * deletes what it made. The second part drives the dados.repositorio classes into cases that
 * should raise the not-registered or already-registered exceptions, printing each message. Later
 * steps read rows written by earlier ones, so the order of the steps matters.
 */
package dados.repositorioBD;

import dados.base.Ambiente;
import dados.base.Assento;
import dados.base.Data;
import dados.base.Endereco;
import dados.base.Evento;
import dados.base.Funcionario;
import dados.base.Hora;
import dados.base.Telefone;
import dados.repositorio.RepositorioEvento;
import dados.repositorio.RepositorioFuncionario;

import exceptions.AmbienteJahCadastradoException;
import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;
import exceptions.EventoJahCadastradoException;
import exceptions.EventoNaoCadastradoException;
import exceptions.FuncionarioJahCadastradoException;
import exceptions.FuncionarioNaoCadastradoException;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;
import java.util.Vector;

import negocios.ControleAmbiente;

/**
 * Holds only main and keeps no fields, so all state lives in the database and in main's local
 * variables.
 */
public class TesteBD {

	/**
	 * Declared repository exceptions that no alternative-flow block catches end the run at once
	 * and skip the deletions further down. SQLException and IOException raised inside are instead
	 * caught at the end and rethrown as BancoDeDadosException.
	 */
	public static void main(String[] args) throws FuncionarioJahCadastradoException, EventoJahCadastradoException, FuncionarioNaoCadastradoException, AmbienteJahCadastradoException, AmbienteNaoCadastradoException, EventoNaoCadastradoException, BancoDeDadosException {
		try {
	        // Loads the Oracle JDBC driver class by name. If the class is not on the classpath,
	        // the outer catch prints the stack trace and main returns without touching the
	        // database.
	        Class.forName("oracle.jdbc.driver.OracleDriver");
	        try {
	            Properties banco = new Properties();
	            // The properties come from the root of the classpath. An IOException while reading
	            // them ends in the BancoDeDadosException thrown by the catch at the end.
	            banco.load(TesteBD.class.getResourceAsStream("/banco.properties"));
	            Connection con = DriverManager.getConnection(banco.getProperty("url"), banco.getProperty("usuario"), banco.getProperty("senha"));
	            
	            // With auto-commit on, every repository call is committed on its own, so rows
	            // written before a failure stay in the database.
	            con.setAutoCommit(true);
	            RepositorioFuncionarioBD fb = new RepositorioFuncionarioBD(con);
	                        
	            
	            
	            // This one Telefone and this one Endereco are passed to every Funcionario built
	            // below, including the two used in the alternative flows.
	            Telefone telefone = new Telefone(81,30000000);
	            Endereco endereco = new Endereco("Bairro Exemplo", 100, "complemento exemplo", 10000000, "recife", "PE", "Rua Exemplo");

	            Funcionario funcionario = new Funcionario("Beatriz", "funcionario1@example.com", "senha", "12345678901", endereco, telefone);
	            Funcionario funcionario2 = new Funcionario("Bea", "funcionario2@example.com", "senha", "0750000009", endereco, telefone);
	            // funcionario3 has the same name and e-mail as funcionario2 and differs only in
	            // CPF, so two rows named Bea are stored for the name search further down.
	            Funcionario funcionario3 = new Funcionario("Bea", "funcionario2@example.com", "senha", "0750006709", endereco, telefone);
	            
	            //Insere um funcionario
	            fb.inserirFuncionario(funcionario);
	            System.out.println("Inseriu!");
	            fb.inserirFuncionario(funcionario2);
	            System.out.println("Inseriu!");
	            fb.inserirFuncionario(funcionario3);
	            System.out.println("Inseriu!");
	            
	            //Consulta um funcionario
	            System.out.println("\nAntes de atualizar");
	            Vector<Funcionario> f_pes = fb.consultarFuncionariosPeloNome("Beatriz");
	            // Takes the first match. An empty result would make Vector.get throw
	            // ArrayIndexOutOfBoundsException here.
	            Funcionario f = f_pes.get(0);
	            System.out.println("\nConsulta Funcionario");
	            System.out.println(f.getCpf());
	            System.out.println(f.getNome());
	            System.out.println(f.getEmail());
	            System.out.println(f.getSenha());
	            System.out.println(f.getTelefone().getDdd());
	            System.out.println(f.getTelefone().getNumero());
	            System.out.println(f.getEndereco().getLogradouro());
	            System.out.println(f.getEndereco().getNumero());
	            System.out.println(f.getEndereco().getComplemento());
	            System.out.println(f.getEndereco().getBairro());
	            System.out.println(f.getEndereco().getCidade());
	            System.out.println(f.getEndereco().getUf());
	            System.out.println(f.getEndereco().getCep());
	            
                    // The replacement keeps name and password but uses CPF 12345678909 instead of
                    // the 12345678901 stored first, so this update also changes the key. The later
                    // removal by CPF uses the new value.
                    funcionario = new Funcionario("Beatriz","funcionario1@example.com","senha", "12345678909", endereco, telefone);
	            
                    //Altera o e-mail e troca o registro consultado pelo novo, como a Fachada atualiza
	            funcionario.setEmail("funcionario3@example.com");
	            // The stored row is deleted by the CPF read back from the database, and then the
	            // new object is inserted. These two calls together make the update; no single
	            // update call is used.
	            fb.removerFuncionario(f.getCpf());
	            fb.inserirFuncionario(funcionario);
	            System.out.println("atualizou!");
	            System.out.println("\nDepois de atualizar");
	            // This second query reads the new row, with CPF 12345678909 and the new e-mail.
	            f_pes = fb.consultarFuncionariosPeloNome("Beatriz");
	            f= f_pes.get(0);
	            System.out.println("\nConsulta Funcionario");
	            System.out.println(f.getCpf());
	            System.out.println(f.getNome());
	            System.out.println(f.getEmail());
	            System.out.println(f.getSenha());
	            System.out.println(f.getTelefone().getDdd());
	            System.out.println(f.getTelefone().getNumero());
	            System.out.println(f.getEndereco().getLogradouro());
	            System.out.println(f.getEndereco().getNumero());
	            System.out.println(f.getEndereco().getComplemento());
	            System.out.println(f.getEndereco().getBairro());
	            System.out.println(f.getEndereco().getCidade());
	            System.out.println(f.getEndereco().getUf());
	            System.out.println(f.getEndereco().getCep());
	        
			      
	            //Méttodo listar pelo nome   
	            System.out.println("\nlistar Funcionarios");
	            Vector<Funcionario> funcionarios;
	            // At least funcionario2 and funcionario3 carry the name Bea at this point. The
	            // printed count shows how many rows the search actually matched.
	            funcionarios = fb.consultarFuncionariosPeloNome("Bea");
	            
	            System.out.println("Foram encontrados " + funcionarios.size() + " " + "Funcionários.");
	            
	            Funcionario funcionarioBuscPeloNome;
	            
	            for( int i = 0 ; i < funcionarios.size() ; i++){
	                funcionarioBuscPeloNome= funcionarios.get(i);
	                System.out.println(funcionarioBuscPeloNome.getNome());
	                System.out.println(funcionarioBuscPeloNome.getEmail());
	                System.out.println(funcionarioBuscPeloNome.getSenha());
	                System.out.println(funcionarioBuscPeloNome.getTelefone().getDdd());
	                System.out.println(funcionarioBuscPeloNome.getTelefone().getNumero());
	                System.out.println(funcionarioBuscPeloNome.getEndereco().getLogradouro());
	                System.out.println(funcionarioBuscPeloNome.getEndereco().getNumero());
	                System.out.println(funcionarioBuscPeloNome.getEndereco().getComplemento());
	                System.out.println(funcionarioBuscPeloNome.getEndereco().getBairro());
	                System.out.println(funcionarioBuscPeloNome.getEndereco().getCidade());
	                System.out.println(funcionarioBuscPeloNome.getEndereco().getUf());
	                System.out.println(funcionarioBuscPeloNome.getEndereco().getCep());
	            }
	            
	            //Removendo funcionario pelo cpf
	            fb.removerFuncionario("12345678909");
	            System.out.println("\nremoveu!");
	       
	            // Deletes both Bea rows by their CPFs. With the removal of 12345678909 just above,
	            // none of the funcionario rows made in this part remain.
	            fb.removerFuncionario("0750000009");
	            fb.removerFuncionario("0750006709");
	        	   
	            //********************************************AMBIENTE*************************************************************
	            RepositorioAmbienteBD ab = new RepositorioAmbienteBD(con);
	            
	            //inserir ambiente
	            Ambiente ambiente_evento = new Ambiente(5, 10, 2);
	            // Four ambientes with ids 5, 1, 3 and 4 are stored, each built with the same 10
	            // and 2. Only ambiente 5 is used by the events below; the other three appear only
	            // in the listing and the final removals.
	            ab.inserirAmbiente(ambiente_evento);
	            
	            Ambiente ambiente_evento2 = new Ambiente(1, 10, 2);
	            ab.inserirAmbiente(ambiente_evento2);
	            
	            Ambiente ambiente_evento3 = new Ambiente(3, 10, 2);
	            ab.inserirAmbiente(ambiente_evento3);
	            
	            Ambiente ambiente_evento4 = new Ambiente(4, 10, 2);
	            ab.inserirAmbiente(ambiente_evento4);
	            System.out.println("InseriuAmbiente");
	            
	            //listarAmbientes
	            System.out.println("\n\n\nListar ambientes");
	            Vector<Ambiente> ambientes;
	            ambientes = ab.listarAmbientes();
	            // Prints how many ambientes the listing returned before their details.
	            System.out.println("-------------------------------------->"+ambientes.size());
	            for(int i = 0; i < ambientes.size(); i++){
	            	System.out.println(ambientes.get(i).getIdAmbiente());
	            	System.out.println("linhas " + ambientes.get(i).getLinhas());
	            	System.out.println("colunas " + ambientes.get(i).getColunas());
	            }
	            
	            //*****************************************EVENTO******************************************************************
	            ControleAmbiente ca = new ControleAmbiente(con);
	            // The event repository gets the same connection plus a ControleAmbiente built on
	            // that connection.
	            RepositorioEventoBD eb = new RepositorioEventoBD(con, ca);
	            
	            
	            // Events 1 and 3 share ambiente 5 and the hour 14:30 but fall on 5/3/1989 and
	            // 4/3/1989. So they do not meet the same-date-and-hour case that Fluxo 5 below
	            // expects to be rejected.
	            Evento evento = new Evento(1, ambiente_evento, (new Data(5,3,1989)), (new Hora(14, 30)), "MeuEvento", 30);
	            // insere um evento no ambiente 5
	            eb.inserirEvento(evento);  
	            
	            Evento evento2 = new Evento(3, ambiente_evento, (new Data(4,3,1989)), (new Hora(14, 30)), "MeuEvento", 30);
	            // insere um evento no ambiente 5
	            eb.inserirEvento(evento2);  	
	            System.out.println("inseriu evento");
	            
	            //consultar evento
	            System.out.println("\nConsultaEvento");
	            Evento evento_c;
	            // Id 3 is evento2, stored just above.
	            evento_c = eb.consultarEvento( 3 );
	            System.out.println("ID = " + evento_c.getId());
	            System.out.println("Nome: " + evento_c.getNome());
	            System.out.println("Data: " + evento_c.getData().getDia() +"/"+ evento_c.getData().getMes() + "/" + evento_c.getData().getAno());
	            System.out.println("Hora: " + evento_c.getHora().getHoras() +":"+ evento_c.getHora().getMinutos());
	        
	            Ambiente ambiente = evento_c.getAmbiente(); 
	            Assento[][] matriz = ambiente.getAssentos();
	            
	            // The loop bounds come from getLinhas and getColunas, so the seat matrix must have
	            // at least that many rows and columns. i+1 and j+1 print one-based positions, and
	            // getStatus(3) reads each seat's status for event 3.
	            for( int i = 0 ; i < ambiente.getLinhas() ; i ++){
	            	for( int j = 0 ; j < ambiente.getColunas() ; j ++){
	            		System.out.println("cadeira i = " + (i+1) + "j = " + (j+1)+ " status = " +matriz[i][j].getStatus( 3 ));
	            	}
	            }
	            
	            //Listar eventos e os ambientes desses eventos
	            System.out.println("\nlistarEventos");
	            Vector<Evento> listarEventos = eb.listarEventos();
	            System.out.println("Foram encontrados " + listarEventos.size() + "eventos");
	            
	            for(int l=0; l<listarEventos.size(); l++){
	                System.out.println("ID = " + listarEventos.get(l).getId());
	                System.out.println("Nome: " + listarEventos.get(l).getNome());
	                System.out.println("Data: " + listarEventos.get(l).getData().getDia() +"/"+ listarEventos.get(l).getData().getMes() + "/" + listarEventos.get(l).getData().getAno());
	                System.out.println("Hora: " + listarEventos.get(l).getHora().getHoras() +":"+ listarEventos.get(l).getHora().getMinutos());
	                
	                Ambiente ambiente_listar = listarEventos.get(l).getAmbiente(); 
		            Assento[][] matriz_listar = ambiente_listar.getAssentos();
		            
		            for( int i = 0 ; i < ambiente_listar.getLinhas() ; i ++){
		            	for( int j = 0 ; j < ambiente_listar.getColunas() ; j ++){
		            		// Each event's seats are read with that event's own id, so events 1
		            		// and 3 each get their own statuses even though both use ambiente 5.
		            		System.out.println("cadeira i = " + (i+1) + "j = " + (j+1)+ " status = " +matriz_listar[i][j].getStatus( listarEventos.get(l).getId() ));
		            	}
		            }
	            
	            }
	            
	            //Consultar ambiente do evento
	            Ambiente ambiente_consulta = ab.consultarAmbiente(ambiente_evento.getIdAmbiente());
		        System.out.println("Consulta Ambiente");
		        System.out.println("linhas " + ambiente_consulta.getLinhas());
		        System.out.println("colunas " + ambiente_consulta.getColunas());
		        System.out.println("O ambiente:");
		        
		        // The ambiente is fetched again by id instead of printing ambiente_evento, so this
		        // grid is the one the repository returns. The statuses are again those of event 3.
		        for( int i = 0 ; i < ambiente_consulta.getLinhas() ; i ++){
		        	for ( int j = 0 ; j < ambiente_consulta.getColunas() ; j++){
		        		System.out.println( "cadeira i = " + (i+1) + "j = " + (j+1)+ " status = " +ambiente_consulta.getAssentos()[i][j].getStatus(3));
		        	}
		        }
		        
		        
		        //Inserir uma linha no ambiente
		        ab.inserirLinha(ambiente_evento.getIdAmbiente());
		        System.out.println("inseriu linha");
		        
		        //Pegar o ambiente de novo para imprimir após a mudança " utilizar o ID "
		        ambiente_consulta = ab.consultarAmbiente(ambiente_evento.getIdAmbiente());
		        // ambiente_consulta is reloaded after each grid change, so the counts and seats
		        // printed come from the repository after that call.
		        System.out.println("Consulta Ambiente");
		        System.out.println("linhas " + ambiente_consulta.getLinhas());
		        System.out.println("colunas " + ambiente_consulta.getColunas());
		        
		        for( int i = 0 ; i < ambiente_consulta.getLinhas() ; i ++){
		        	for ( int j = 0 ; j < ambiente_consulta.getColunas() ; j++){
		        		System.out.println( "cadeira i = " + (i+1) + "j = " + (j+1)+ " status = " +ambiente_consulta.getAssentos()[i][j].getStatus(3));
		        	}
		        }
		        
		        //Inserir uma coluna no ambiente
		        ab.inserirColuna(ambiente_evento.getIdAmbiente());
		        // The column is added to the same ambiente 5, after the row, so the next print
		        // shows both changes.
		        System.out.println("inseriu coluna");
		        
		        //Pegar o ambiente de novo para imprimir após a mudança " utilizar o ID "
		        ambiente_consulta = ab.consultarAmbiente(ambiente_evento.getIdAmbiente());
		        System.out.println("Consulta Ambiente");
		        System.out.println("linhas " + ambiente_consulta.getLinhas());
		        System.out.println("colunas " + ambiente_consulta.getColunas());
		        
		        for( int i = 0 ; i < ambiente_consulta.getLinhas() ; i ++){
		        	for ( int j = 0 ; j < ambiente_consulta.getColunas() ; j++){
		        		System.out.println( "cadeira i = " + (i+1) + "j = " + (j+1)+ " status = " +ambiente_consulta.getAssentos()[i][j].getStatus(3));
		        	}
		        }
		        
		        //Reservar um assento
		        eb.inserirReserva(3, 11, 3);
		        // The booking is for event 3, evento2, in ambiente 5. If the constructor's 10 and
		        // 2 are the row and column counts, seat 11, 3 only exists after the row and column
		        // added above.
		        System.out.println("inseriu reserva");
		        
		        //Pegar o ambiente de novo para imprimir após a mudança " utilizar o ID "
		        ambiente_consulta = ab.consultarAmbiente(ambiente_evento.getIdAmbiente());
		        System.out.println("Consulta Ambiente");
		        System.out.println("linhas " + ambiente_consulta.getLinhas());
		        System.out.println("colunas " + ambiente_consulta.getColunas());
		        
		        for( int i = 0 ; i < ambiente_consulta.getLinhas() ; i ++){
		        	for ( int j = 0 ; j < ambiente_consulta.getColunas() ; j++){
		        		System.out.println( "cadeira i = " + (i+1) + "j = " + (j+1)+ " status = " +ambiente_consulta.getAssentos()[i][j].getStatus(3));
		        	}
		        }
		        
		        //Remover uma linha no ambiente
		        ab.removerLinha(ambiente_evento.getIdAmbiente());
		        // The row and column removals come after the booking, so the prints that follow
		        // show the shrunken grid of ambiente 5 as seen by event 3.
		        System.out.println("removeu linha");
		        
		        //Pegar o ambiente de novo para imprimir após a mudança " utilizar o ID "
		        ambiente_consulta = ab.consultarAmbiente(ambiente_evento.getIdAmbiente());
		        System.out.println("Consulta Ambiente");
		        System.out.println("linhas " + ambiente_consulta.getLinhas());
		        System.out.println("colunas " + ambiente_consulta.getColunas());
		        
		        for( int i = 0 ; i < ambiente_consulta.getLinhas() ; i ++){
		        	for ( int j = 0 ; j < ambiente_consulta.getColunas() ; j++){
		        		System.out.println( "cadeira i = " + (i+1) + "j = " + (j+1)+ " status = " +ambiente_consulta.getAssentos()[i][j].getStatus(3));
		        	}
		        }
		        
		        //Remover uma Coluna no ambiente
		        ab.removerColuna(ambiente_evento.getIdAmbiente());
		        System.out.println("removeu coluna");
		        
		        //Pegar o ambiente de novo para imprimir após a mudança " utilizar o ID "
		        ambiente_consulta = ab.consultarAmbiente(ambiente_evento.getIdAmbiente());
		        System.out.println("Consulta Ambiente");
		        System.out.println("linhas " + ambiente_consulta.getLinhas());
		        System.out.println("colunas " + ambiente_consulta.getColunas());
		        
		        for( int i = 0 ; i < ambiente_consulta.getLinhas() ; i ++){
		        	for ( int j = 0 ; j < ambiente_consulta.getColunas() ; j++){
		        		System.out.println( "cadeira i = " + (i+1) + "j = " + (j+1)+ " status = " +ambiente_consulta.getAssentos()[i][j].getStatus(3));
		        	}
		        }
		        
		        
		        // Both events are removed before the ambientes, so no stored event still refers to
		        // ambiente 5 when it is deleted.
		        eb.removerEvento( evento.getId() );
		        eb.removerEvento( evento2.getId() );
		        
		        System.out.println("removeu evento");
		        //Remover o ambiente agora !!!
		        
		        ab.removerAmbiente( ambiente_evento.getIdAmbiente());
		        // Removes the other three ambientes, which were used only for the listing.
		        ab.removerAmbiente( ambiente_evento2.getIdAmbiente());
		        ab.removerAmbiente( ambiente_evento3.getIdAmbiente());
		        ab.removerAmbiente( ambiente_evento4.getIdAmbiente());
		        System.out.println("Removeu Ambiente");
	            
	            
	            /* CASOS DE EXCEÇÃO */
	            
	            RepositorioEvento repositorioEvento = new RepositorioEvento(con, ca);
	            // From here the exception cases run through these dados.repositorio classes, built
	            // on the same connection and ControleAmbiente, while ab is still used for the
	            // ambiente cases.
	            RepositorioFuncionario repositorioFuncionario = new RepositorioFuncionario(con);
	            
	            System.out.println("\nAmbiente");

	            /* Variaveis auxiliares ambiente */
	            Ambiente ambienteFluxoAlternativo = new Ambiente(55, 1, 1);

	            // Ambiente 55 is stored by the first insert and kept; only the second insert is
	            // meant to throw. The cleanup near the end deletes it.
	            try{
	            	// Fluxo alternativo 1: Inserção De Ambiente JAH CADASTRADO
	            	System.out.println("\nFluxo Alternativo 1: Inserção De Ambiente");
	                System.out.println("Excecao Esperada: AmbienteJahCadastradoException");
	                ab.inserirAmbiente(ambienteFluxoAlternativo);
	                ab.inserirAmbiente(ambienteFluxoAlternativo);
	            }catch(AmbienteJahCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            try{
	            	// Fluxo alternativo 2: Remoção De Ambiente NÃO CADASTRADO
	            	System.out.println("\nFluxo Alternativo 2: Remoção De Ambiente");
	                System.out.println("Excecao Esperada: AmbienteNaoCadastradoException");
	                // Ambiente 44 is never stored in this run, and the same holds for ambiente 33
	                // in the next case.
	                ab.removerAmbiente(44);
	            }catch(AmbienteNaoCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            try{
	            	// Fluxo alternativo 3: Consulta De Ambiente NÃO CADASTRADO
	            	System.out.println("\nFluxo Alternativo 3: Consulta De Ambiente");
	                System.out.println("Excecao Esperada: AmbienteNaoCadastradoException");
	                ab.consultarAmbiente(33);
	            }catch(AmbienteNaoCadastradoException e){
	                System.out.println(e.getMessage());
	            }

	            /* Variaveis auxiliares evento */
	            System.out.println("\nEvento");
	            // Both events with id 11 use ambiente 55 and 17:30 but different days, so in Fluxo
	            // 4 only the id repeats.
	            Evento eventoFluxoAlternativo1 = new Evento(11, ambienteFluxoAlternativo, (new Data(4,3,1989)), (new Hora(17, 30)), "Evento Teste Fluxo Alternativo", 50);
	            Evento eventoFluxoAlternativo2 = new Evento(11, ambienteFluxoAlternativo, (new Data(5,3,1989)), (new Hora(17, 30)), "Evento Teste Fluxo Alternativo", 50);
	            
	            Evento eventoFluxoAlternativo3 = new Evento(22, ambienteFluxoAlternativo, (new Data(4,3,1989)), (new Hora(17, 30)), "Evento Teste Fluxo Alternativo", 50);
	            Evento eventoFluxoAlternativo4 = new Evento(33, ambienteFluxoAlternativo, (new Data(4,3,1989)), (new Hora(17, 30)), "Evento Teste Fluxo Alternativo", 50);
	            
	            Evento eventoFluxoAlternativo5 = new Evento(44, ambienteFluxoAlternativo, (new Data(4,3,1989)), (new Hora(17, 30)), "Evento Teste Fluxo Alternativo", 50);
	            // Both events with id 44 are identical in id, ambiente, day and hour, which is the
	            // case Fluxo 6 expects to be rejected.
	            Evento eventoFluxoAlternativo6 = new Evento(44, ambienteFluxoAlternativo, (new Data(4,3,1989)), (new Hora(17, 30)), "Evento Teste Fluxo Alternativo", 50);
	          
	            
	            // Ambiente 789 is built but never inserted, which gives event 66 an ambiente the
	            // database does not hold.
	            Ambiente ambienteNaoInserido = new Ambiente(789, 2,3);
	            Evento eventoFluxoAlternativo7 = new Evento(66, ambienteNaoInserido, (new Data(4,3,1989)), (new Hora(17, 30)), "Evento Teste Fluxo Alternativo", 50);
	            
	            try{
	            	// Fluxo alternativo 4: Inserção De Evento
	                System.out.println("\nFluxo Alternativo 4: Inserção De Evento");
	                System.out.println("Excecao Esperada: EventoJahCadastradoException: mesmo ID");
	                repositorioEvento.inserirEvento(eventoFluxoAlternativo1);
	                
	                // Tentar inserir um evento com o mesmo id 
	                repositorioEvento.inserirEvento(eventoFluxoAlternativo2);
	            }catch(EventoJahCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            try{
	            	// Fluxo alternativo 5: Inserção De Evento
	                System.out.println("\nFluxo Alternativo 5: Inserção De Evento");
	                System.out.println("Excecao Esperada: EventoJahCadastradoException: mesma data e hora");
	                // Event 22 has the same ambiente, day and hour, 4/3/1989 at 17:30, as event
	                // 11, which is still stored after Fluxo 4. If the repository checks day and
	                // hour as this case expects, the exception can already come from this first
	                // insert, and event 33 is then never tried.
	                repositorioEvento.inserirEvento(eventoFluxoAlternativo3);
	                
	                // Tentar inserir um evento com o mesma data
	                repositorioEvento.inserirEvento(eventoFluxoAlternativo4);
	            }catch(EventoJahCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            try{
	            	// Fluxo alternativo 6: Inserção De Evento
	                System.out.println("\nFluxo Alternativo 6: Inserção De Evento");
	                System.out.println("Excecao Esperada: EventoJahCadastradoException: mesmo id e mesma data e hora");
	   
	                // Tentar inserir um evento com o mesmo id e a mesma data
	                repositorioEvento.inserirEvento(eventoFluxoAlternativo5);
	                
	                // Event 44 also carries 4/3/1989 at 17:30 in ambiente 55, like event 11. Under
	                // the same day-and-hour check, the first insert above can already be the one
	                // that throws.
	                repositorioEvento.inserirEvento(eventoFluxoAlternativo6);
	            }catch(EventoJahCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            try{
	            	// Fluxo alternativo 7: Inserção de Evento com Ambiente NÃO CADASTRADO
	            	System.out.println("\nFluxo Alternativo 7: Inserção De Evento");
	                System.out.println("Excecao Esperada: AmbienteNaoCadastradoException");
	                repositorioEvento.inserirEvento( eventoFluxoAlternativo7 );
	            }catch(AmbienteNaoCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            try{
	            	// Fluxo alternativo 8: Remoção De Evento NAO CADASTRADO
	            	System.out.println("\nFluxo Alternativo 8: Remoção De Evento");
	                System.out.println("Excecao Esperada: EventoNaoCadastradoException: mesmo id e mesma data e hora");
	                // Id 345 is never inserted in this run, so removal here and the query in the
	                // next case both target a missing event.
	                repositorioEvento.removerEvento( 345 );
	            }catch(EventoNaoCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            try{
	            	// Fluxo alternativo 9: Consulta De Evento NAO CADASTRADO
	            	System.out.println("\nFluxo Alternativo 9: Consulta De Evento");
	                System.out.println("Excecao Esperada: EventoNaoCadastradoException: mesmo id e mesma data e hora");
	                repositorioEvento.consultarEvento( 345 );
	            }catch(EventoNaoCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            /* Variaveis auxiliares funcionario */
	            System.out.println("\nFuncionario");
                // Both objects carry CPF 98765432107. The first insert stores it, and that row
                // stays until the cleanup below removes it.
                Funcionario funcionarioFluxoAlternativo1 = new Funcionario("Beatriz", "funcionario4@example.com", "senha", "98765432107", endereco, telefone);
	            Funcionario funcionarioFluxoAlternativo2 = new Funcionario("Beatriz", "funcionario4@example.com", "senha", "98765432107", endereco, telefone);

	            try{
	            	// Fluxo alternativo 10: Inserção De Funcionario
	            	System.out.println("\nFluxo Alternativo 10: Inserção De Funcionario");
	                System.out.println("Excecao Esperada: FuncionarioJahCadastradoException");
	                repositorioFuncionario.inserirFuncionario(funcionarioFluxoAlternativo1);
	                
	                // Tentar inserir um funcionario com o mesmo cpf
	                repositorioFuncionario.inserirFuncionario(funcionarioFluxoAlternativo2);
	            }catch(FuncionarioJahCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            try{
	            	// Fluxo alternativo 11: Remoção De Funcionario NÃO CADASTRADO
	            	System.out.println("\nFluxo Alternativo 11: Remoção De Funcionario");
	            	System.out.println("Excecao Esperada: FuncionarioNaoCadastradoException");
	                // No funcionario made in this run uses CPF 09876654321.
	                repositorioFuncionario.removerFuncionario("09876654321");
	            }catch(FuncionarioNaoCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            try{
	            	// Fluxo alternativo 12: Consulta De Funcionario NÃO CADASTRADO
	                System.out.println("\nFluxo Alternativo 12: Consulta De Funcionario");
	                System.out.println("Excecao Esperada: FuncionarioNaoCadastradoException");
	                repositorioFuncionario.consultarFuncionario("09876654321");
	            }catch(FuncionarioNaoCadastradoException e){
	                System.out.println(e.getMessage());
	            }
	            
	            /* Remover itens da base de dados*/
	            repositorioEvento.removerEvento(11);
	            ab.removerAmbiente(55);
	            repositorioFuncionario.removerFuncionario("98765432107");
	            
	            
	            
	            // Fluxo comum 1: Consulta De Funcionario por nome
	            System.out.println("\nFluxo Alternativo 13: Consulta De Funcionario por nome");
	            System.out.println("Excecao Esperada: Nenhuma");
	            // The return values of this call and the next two are discarded. Each one only
	            // checks that the call ends without an exception, here for a name no row in this
	            // run carries.
	            repositorioFuncionario.consultarFuncionariosPeloNome("Napoleao Bonaparte");
	            
	            // Fluxo comum 2: Listar Eventos
	            System.out.println("\nFluxo Alternativo 14: Listar Eventos");
	            System.out.println("Excecao Esperada: Nenhuma");
	            repositorioEvento.listarEventos();
	            
	            // Fluxo comum 3: Listar Ambientes
	            System.out.println("\nFluxo Alternativo 15: Listar Ambientes");
	            System.out.println("Excecao Esperada: Nenhuma");
	            ab.listarAmbientes();
	            
	        } catch (SQLException | IOException ex) {
	        	// Any SQLException or IOException from the whole body, the exception cases
	        	// included, ends up as this fixed message, and the original exception is not
	        	// attached.
	        	throw new BancoDeDadosException("Banco de dados indisponível.");
	        }
	    } catch (ClassNotFoundException e1) {
	        // A missing driver is only printed, so main ends normally in that case.
	        e1.printStackTrace();
	    }

	}

}
