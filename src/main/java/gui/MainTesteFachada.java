/*
 * Runs a console check of the Fachada against the database named in banco.properties, printing
 * each expected value beside the value read back so a person compares them by eye. The first part
 * inserts rooms, employees and events, reserves seats, searches events by name and updates one
 * event; the second part triggers the numbered "Fluxo Alternativo" error cases. Steps depend on
 * order: events need their rooms, reservations need their events, and most later flows use room
 * 222 created mid-run. Any exception not caught by a flow's own try ends main.
 */
package gui;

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

import fachada.Fachada;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

public class MainTesteFachada {
	
	
	public static void main(String[] args) throws FuncionarioJahCadastradoException, FuncionarioNaoCadastradoException, EventoJahCadastradoException, AmbienteJahCadastradoException, AmbienteNaoCadastradoException, BancoDeDadosException, EventoNaoCadastradoException, ControleExcepttion {

	try {
	    // Unlike Main, a missing driver is only printed and the run goes on to getConnection,
	    // whose failure is rethrown below.
	    Class.forName("oracle.jdbc.driver.OracleDriver");
	} catch (ClassNotFoundException e) {
	    e.printStackTrace();
	} 
	
	// Connection errors are printed here and end the run, as in Main.
	Connection connection = null; 
	try{  
		Properties banco = new Properties();
		banco.load(MainTesteFachada.class.getResourceAsStream("/banco.properties"));
		connection = DriverManager.getConnection(banco.getProperty("url"), banco.getProperty("usuario"), banco.getProperty("senha"));
		// With autocommit on, each statement run on this connection is committed as it executes,
		// so the inserted rows stay in the database after the run.
		connection.setAutoCommit(true);  

	}catch(SQLException | IOException e){ 
		e.printStackTrace(); 
		throw new BancoDeDadosException(e.getMessage());
	}    

	Fachada f = new Fachada(connection);
	// The events go in December of next year, so they are never in the past.
	int ano = Calendar.getInstance().get(Calendar.YEAR) + 1;
	// dEv1 with hEv1 serves events 0 and 2, dEv2 with hEv2 serves events 1 and 3, and event 4
	// pairs dEv2 with hEv1.
	Data dEv1 = new Data(20,12,ano);
	Hora hEv1 = new Hora(14,30);
	
	Data dEv2 = new Data(22,12,ano);
	Hora hEv2 = new Hora(16,30);
	
	System.out.println("Incio dos testes Testes:");
	
	System.out.println("\nAmbiente: id correto - id inserido");
	// Arguments are room id, rows, columns, as the error flows below show (16 in the second place
	// expects "muitas linhas", in the third "muitas colunas"); so room 0 is 10 rows by 15 columns
	// and room 3 is 8 by 15.
	f.inserirAmbiente(0,10,15);
	f.inserirAmbiente(1,10,12);
	f.inserirAmbiente(2,10,12);
	f.inserirAmbiente(3,8,15);
	
	Ambiente temp = f.consultarAmbiente(0);
	System.out.println("0 = "+temp.getIdAmbiente());
	
	temp = f.consultarAmbiente(1);
	System.out.println("1 = "+temp.getIdAmbiente());
	
	temp = f.consultarAmbiente(2);
	System.out.println("2 = "+temp.getIdAmbiente());

	System.out.println("\nTeste Funcionrios: cpf correto - cpf inserido - nome");
	Telefone tf = new Telefone(81, 30000000);
	Endereco local = new Endereco("Afogados",126,"",50770540,"recife","PE","Rua Exemplo");
	// Arguments are name, email, password, CPF, address and phone; the third is the password,
	// since verificarSenha below expects "senha1" to match CPF "00000000012". Every CPF here has
	// 11 characters, the length flow 29 requires, and all six employees share the same Endereco
	// and Telefone objects. The first one is inserted but never read back.
	f.inserirFuncionario("Administrador", "dsfsd", "vin", "00000000001", local, tf);
	f.inserirFuncionario("Alberto", "dsfsd", "senha1", "00000000012", local, tf);
	f.inserirFuncionario("Beatriz", "dsds", "senha2", "00000000002", local, tf);
	f.inserirFuncionario("Caio", "vsadsf", "senha3", "00000000003", local, tf);
	f.inserirFuncionario("Denise", "dsds", "senha4", "00000000004", local, tf);
	f.inserirFuncionario("Eduardo", "vsadsf", "senha5", "00000000005", local, tf);
	
	Funcionario temp2 = f.consultarFuncionario("00000000012");
	System.out.println("12 = "+temp2.getCpf()+" "+temp2.getNome());
	
	temp2 = f.consultarFuncionario("00000000002");
	System.out.println("2 = "+temp2.getCpf()+" "+temp2.getNome());
	
	temp2 = f.consultarFuncionario("00000000003");
	System.out.println("3 = "+temp2.getCpf()+" "+temp2.getNome());
	
	temp2 = f.consultarFuncionario("00000000004");
	System.out.println("4 = "+temp2.getCpf()+" "+temp2.getNome());
	
	temp2 = f.consultarFuncionario("00000000005");
	System.out.println("5 = "+temp2.getCpf()+" "+temp2.getNome());
	
	System.out.println("\nTeste Senhas: CPF - Retorno Correto - Retorno da Funcao");
	// Only the first three regular employees are checked, each twice: an empty password should
	// give false and the stored one true.
	boolean temp2b = f.verificarSenha("00000000012","");
	System.out.println("1 - false = "+temp2b);
	temp2b = f.verificarSenha("00000000012","senha1");
	System.out.println("1 - true = "+temp2b);
	temp2b = f.verificarSenha("00000000002","");
	System.out.println("2 - false = "+temp2b);
	temp2b = f.verificarSenha("00000000002","senha2");
	System.out.println("2 - true = "+temp2b);
	temp2b = f.verificarSenha("00000000003","");
	System.out.println("3 - false = "+temp2b);
	temp2b = f.verificarSenha("00000000003","senha3");
	System.out.println("3 - true = "+temp2b);
	
	System.out.println("\nRemocao dos funcionarios");
	System.out.println("descomentar");
	
	System.out.println("\nEvento: id correto - id inserido");
	
	// Arguments are date, time, room id, event id, name and price; the third is the room, as the
	// note on events 0 and 4 sharing room 0 shows. Events 0 to 3 sit in rooms 0 to 3 with prices
	// 0, 10, 20 and 30, which are printed back after the seat dumps.
	f.inserirEvento(dEv1, hEv1, 0, 0, "Código de Conduta", 0);
	f.inserirEvento(dEv2, hEv2, 1, 1, "Lua Nova", 10);
	f.inserirEvento(dEv1, hEv1, 2, 2, "O desinformante", 20);
	f.inserirEvento(dEv2, hEv2, 3, 3, "Diário Proibido", 30);
	
	// Evento para reservar
	f.inserirEvento(dEv2, hEv1, 0, 4, "Evento Teste", 0);
	
	Evento ev1 = f.consultarEvento(0);
	System.out.println("0 == "+ev1.getId());
	Evento ev2 = f.consultarEvento(1);
	System.out.println("1 == "+ev2.getId());
	Evento ev3 = f.consultarEvento(2);
	System.out.println("2 == "+ev3.getId());
	Evento ev4 = f.consultarEvento(3);
	System.out.println("3 == "+ev4.getId());
	

	System.out.println("Efetua Reservas");
	// Seat status is read per event id. Events 0 and 4 share room 0, so the reservation for event
	// 0 must still show false when read for event 4 below.
	System.out.println("(1)false = "+f.consultarEvento(0).getAmbiente().getAssentos()[0][0].getStatus(0));
	// The test expects row 1, column 1 of the reservation to land on assentos[0][0], so
	// reservation positions count from 1 while the array counts from 0.
	f.inserirReserva(0, 1, 1);
	System.out.println("(1)true = "+f.consultarEvento(0).getAmbiente().getAssentos()[0][0].getStatus(0));
	
	System.out.println("Efetua Reservas");
	System.out.println("(2)false = "+f.consultarEvento(4).getAmbiente().getAssentos()[0][0].getStatus(4));
	f.inserirReserva(4, 1, 1);
	System.out.println("(2)true = "+f.consultarEvento(4).getAmbiente().getAssentos()[0][0].getStatus(4));
	
	System.out.println("Efetua Reservas");
	// Event 3 is in room 3 and event 1 in room 1, so these two reservations touch rooms no other
	// event uses.
	System.out.println("false = "+f.consultarEvento(3).getAmbiente().getAssentos()[0][0].getStatus(3));
	f.inserirReserva(3, 1, 1);
	System.out.println("true = "+f.consultarEvento(3).getAmbiente().getAssentos()[0][0].getStatus(3));
	
	System.out.println("Efetua Reservas");
	System.out.println("false = "+f.consultarEvento(1).getAmbiente().getAssentos()[0][0].getStatus(1));
	f.inserirReserva(1, 1, 1);
	System.out.println("true = "+f.consultarEvento(1).getAmbiente().getAssentos()[0][0].getStatus(1));
	

	// Vector.get(0) throws ArrayIndexOutOfBoundsException on an empty result, which nothing here
	// catches, so each of these names must match at least one stored event or the run ends.
	Vector<Evento> eventosTeste = f.consultarEventosPeloNome("Código de Conduta");
	System.out.println("Código de Conduta == "+eventosTeste.get(0).getNome());
	
	eventosTeste = f.consultarEventosPeloNome("Lua Nova");
	System.out.println("Lua Nova == "+eventosTeste.get(0).getNome());
	
	eventosTeste = f.consultarEventosPeloNome("O desinformante");
	System.out.println("O desinformante == "+eventosTeste.get(0).getNome());
	
	eventosTeste = f.consultarEventosPeloNome("Diário Proibido");
	System.out.println("Diário Proibido == "+eventosTeste.get(0).getNome());
	
	System.out.println("Consulta por nome 1, 2, 3, 4 eventos");
	
	// Each match is printed with its full seat map, and every seat status is read with that
	// match's own id, unlike the room dumps below. An empty result prints nothing.
	eventosTeste = f.consultarEventosPeloNome("evento");
	for(int k=0;k < eventosTeste.size();k++){
		System.out.println("IdEvento "+eventosTeste.get(k).getId());
		System.out.println("Nome "+eventosTeste.get(k).getNome());
		System.out.println("Preco "+eventosTeste.get(k).getPreco());
		System.out.println("Data "+eventosTeste.get(k).getData().getDia()+"/"+eventosTeste.get(k).getData().getMes()+"/"+eventosTeste.get(k).getData().getAno()+" Hora: "+eventosTeste.get(k).getHora().getHoras()+":"+eventosTeste.get(k).getHora().getMinutos());
		Ambiente ambiente = eventosTeste.get(k).getAmbiente();
		System.out.println("Assentos do Ambiente no qual o evento ocorre");
		for(int i=0;i<ambiente.getLinhas();i++){
			for(int j=0;j<ambiente.getColunas();j++){
				System.out.println("cadeira i = "+(i+1)+"j = "+(j+1)+" status = "+ambiente.getAssentos()[i][j].getStatus(eventosTeste.get(k).getId()));
			}
		}
		
	}
	
	// Every room below is read with event id 0, so only room 0 can show the seat reserved for
	// event 0 above.
	Ambiente ambiente = f.consultarAmbiente(0);
		System.out.println("\nConsulta Cadeiras do Ambiente - 0");
		System.out.println("linhas "+ambiente.getLinhas());
		System.out.println("colunas "+ambiente.getColunas());
		for(int i=0;i<ambiente.getLinhas();i++){
			for(int j=0;j<ambiente.getColunas();j++){
				System.out.println("cadeira i = "+(i+1)+"j = "+(j+1)+" status = "+ambiente.getAssentos()[i][j].getStatus(0));
			}
		}
		
		ambiente = f.consultarAmbiente(1);
		System.out.println("\nConsulta Cadeiras do Ambiente - 1");
		System.out.println("linhas "+ambiente.getLinhas());
		System.out.println("colunas "+ambiente.getColunas());
		for(int i=0;i<ambiente.getLinhas();i++){
			for(int j=0;j<ambiente.getColunas();j++){
				System.out.println("cadeira i = "+(i+1)+"j = "+(j+1)+" status = "+ambiente.getAssentos()[i][j].getStatus(0));
			}
		}
		
		ambiente = f.consultarAmbiente(2);
		System.out.println("\nConsulta Cadeiras do Ambiente - 2");
		System.out.println("linhas "+ambiente.getLinhas());
		System.out.println("colunas "+ambiente.getColunas());
		for(int i=0;i<ambiente.getLinhas();i++){
			for(int j=0;j<ambiente.getColunas();j++){
				System.out.println("cadeira i = "+(i+1)+"j = "+(j+1)+" status = "+ambiente.getAssentos()[i][j].getStatus(0));
			}
		}
		
		ambiente = f.consultarAmbiente(3);
		System.out.println("\nConsulta Cadeiras do Ambiente - 3");
		System.out.println("linhas "+ambiente.getLinhas());
		System.out.println("colunas "+ambiente.getColunas());
		for(int i=0;i<ambiente.getLinhas();i++){
			for(int j=0;j<ambiente.getColunas();j++){
				System.out.println("cadeira i = "+(i+1)+"j = "+(j+1)+" status = "+ambiente.getAssentos()[i][j].getStatus(0));
			}
		}
		
	System.out.println("\nEvento: preco correto - preco inserido");
	System.out.println("0 == "+f.consultarEvento(0).getPreco());
	System.out.println("10 == "+f.consultarEvento(1).getPreco());
	System.out.println("20 == "+f.consultarEvento(2).getPreco());
	System.out.println("30 == "+f.consultarEvento(3).getPreco());
	
	// atualizarEvento takes the current event and its replacement; both carry id 0 and room 0 with
	// dEv1 and hEv1, and the replacement has price 10. Events 1 to 3 are not passed, so their
	// prices should print as before.
	Evento atualizacao = new Evento(0,f.consultarAmbiente(0),dEv1,hEv1,"evento1",0);
	Evento atualizacao2 = new Evento(0,f.consultarAmbiente(0),dEv1,hEv1,"Código de Conduta",10);
	f.atualizarEvento(atualizacao,atualizacao2);
	
	System.out.println("\nDepois de atualizar evento");
	System.out.println("\nEvento: preco correto - preco inserido");
	System.out.println("123 == "+f.consultarEvento(0).getPreco());
	System.out.println("10 == "+f.consultarEvento(1).getPreco());
	System.out.println("20 == "+f.consultarEvento(2).getPreco());
	System.out.println("30 == "+f.consultarEvento(3).getPreco());
	
	
	// Each flow wraps one call in its own try, so the expected ControleExcepttion prints its
	// message and the run moves on; an exception of any other type is not caught here and ends
	// main.
	try{
		System.out.println("\nFluxo Alternativo 16: Inserir Ambiente");
		System.out.println("Excecao Esperada: ControleException: colunas < 0");
		// Room ids 567 and 569 to 573 are used nowhere else, so a call that passes its check
		// leaves that room stored, as nothing removes it later.
		f.inserirAmbiente(567,0,1); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	
	try{
		System.out.println("\nFluxo Alternativo 17: Inserir Ambiente");
		System.out.println("Excecao Esperada: ControleException: colunas < 0");
		f.inserirAmbiente(569,1,0); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	
	try{
		System.out.println("\nFluxo Alternativo 18: Inserir Ambiente");
		System.out.println("Excecao Esperada: ControleException: linhas e colunas < 0");
		f.inserirAmbiente(570,0,0); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	
	try{
		System.out.println("\nFluxo Alternativo 19: Inserir Ambiente");
		System.out.println("Excecao Esperada: ControleException: muitas linhas");
		// With 16 rows expected to fail here and flow 20 expecting only the column error for 15
		// rows, the test treats 15 as the largest row count; flows 20 and 21 do the same for
		// columns.
		f.inserirAmbiente(571,16,3); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	
	try{
		System.out.println("\nFluxo Alternativo 20: Inserir Ambiente");
		System.out.println("Excecao Esperada: ControleException: muitas colunas");
		f.inserirAmbiente(572,15,16); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	
	try{
		System.out.println("\nFluxo Alternativo 21: Inserir Ambiente");
		System.out.println("Excecao Esperada: ControleException: muitas linhas e colunas");
		f.inserirAmbiente(573,16,16); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	
	
	// This room exists only for the two growth tests below and is removed after them. It already
	// has 15 columns, so one more column goes past the 15 that the room rule accepts.
	f.inserirAmbiente(120,10,15);
	
	try{
		System.out.println("\nFluxo Alternativo 22: Inserir linha");
		System.out.println("Excecao Esperada: ControleException: muitas linhas");
		f.inserirLinhas(120,1); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	try{
		System.out.println("\nFluxo Alternativo 23: Inserir Colunaa");
		System.out.println("Excecao Esperada: ControleException: muitas colunas");
		f.inserirColunas(120,1); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	
	f.removerAmbiente(120);
	
	// Room 222 is 1 by 1, the smallest size, so removing one row or one column in the next two
	// flows would leave zero. It also hosts the events of flows 25 to 28 and takes the negative
	// counts of flows 30 to 33.
	f.inserirAmbiente(222,1,1);
	
	try{
		System.out.println("\nFluxo Alternativo 22: remover linha");
		System.out.println("Excecao Esperada: ControleException: poucas linhas");
		f.removerLinhas(222,1); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	try{
		System.out.println("\nFluxo Alternativo 24: remover colunas");
		System.out.println("Excecao Esperada: ControleException: poucas colunas");
		f.removerColunas(222,1); 
	}catch(ControleExcepttion c){
		System.out.println("ControleException: "+c.getMessage());		
	}
	
	Date dtAtual = new Date();
	System.out.println(dtAtual);
	
	// Prints the current time, then runs the local helper on a fixed past date; it should print
	// true, matching the past-date rejection expected in flow 25.
	System.out.println("true = "+dataPassada("1/11/2009"));
	
	try{
		System.out.println("\nFluxo Alternativo 25: inserirDataPassada");
		System.out.println("Excecao Esperada: ControleException: data passada");
		// Event id 555 is below 100 and room 222 exists, so the date is the only argument expected
		// to be rejected.
		f.inserirEvento(new Data(1,11,2009),new Hora(1,30),222,555,"eventoTeste",33);
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}
	
	
	try{
		System.out.println("\nFluxo Alternativo 26: inserirDataPassada");
		System.out.println("Excecao Esperada: ControleException: hora passada");
		f.inserirEvento(new Data(17,11,2009),new Hora(1,30),222,555,"eventoTeste",33);
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}
	
	try{
		System.out.println("\nFluxo Alternativo 27: atualizar Evento");
		System.out.println("Excecao Esperada: EventoNaoCadastradoException: ");
		// Event 765 was never inserted, so both arguments describe the same absent event;
		// consultarAmbiente(222) runs twice while building them, before atualizarEvento is called.
		f.atualizarEvento(new Evento(765,f.consultarAmbiente(222),dEv1,hEv1,"nome",33),new Evento(765,f.consultarAmbiente(222),dEv1,hEv1,"nome",33));
	}catch(EventoNaoCadastradoException c){
		System.out.println(c.getMessage());		
	}
	
	
	try{
		System.out.println("\nFluxo Alternativo 28: inserir Evento");
		System.out.println("Excecao Esperada: ControleException: id >= 100");
		// Id 100 is expected to be rejected, so event ids must stay below 100; the other arguments
		// reuse values already accepted for earlier events.
		f.inserirEvento(dEv2,hEv2,222,100,"evento2",10);
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}
	
	
	try{
		System.out.println("\nFluxo Alternativo 29: inserir Funcionario");
		System.out.println("Excecao Esperada: ControleException: cpf com tamanho != 11");
		// "22" has two characters instead of 11, so the CPF is the only invalid field in this
		// call.
		f.inserirFuncionario("Denise", "email", "senha", "22", local, tf);
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}
	
	try{
		System.out.println("\nFluxo Alternativo 30: inserir linhas");
		System.out.println("Excecao Esperada: ControleException: linhas < 0");
		// Flows 30 to 33 pass -1 to each of the four resize calls on room 222 and expect each one
		// to reject a negative count.
		f.inserirLinhas(222, -1);
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}
	
	try{
		System.out.println("\nFluxo Alternativo 31: remover linhas");
		System.out.println("Excecao Esperada: ControleException: linhas < 0");
		f.removerLinhas(222,-1);
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}
	
	try{
		System.out.println("\nFluxo Alternativo 32: inserir colunas");
		System.out.println("Excecao Esperada: ControleException: colunas < 0");
		f.inserirColunas(222,-1);
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}
	
	try{
		System.out.println("\nFluxo Alternativo 33: remover colunas");
		System.out.println("Excecao Esperada: ControleException: colunas < 0");
		f.removerColunas(222,-1);
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}
	
	
	// The employee is registered first, so in flow 34 the old record exists and only the
	// replacement CPF "45" is malformed.
	f.inserirFuncionario("Denise", "email", "senha", "98765432100", local, tf);
	
	try{
		System.out.println("\nFluxo Alternativo 34: atualizar Funcionario");
		System.out.println("Excecao Esperada: ControleException: cpf deve ter 11 digitos");
		f.atualizarFuncionario(new Funcionario("Denise", "email", "senha", "98765432100", local, tf), new Funcionario("Denise", "email", "senha", "45", local, tf));
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}
	
	
	// Only room 211 is stored through the Fachada; a5 and a6 are plain objects passed to
	// atualizarAmbiente as current and replacement, and they differ only in the second constructor
	// argument, 15 versus 16, which the test expects to hit the row limit.
	Ambiente a5 = new Ambiente(211,15,10);
	f.inserirAmbiente(211,10,15);
	Ambiente a6 = new Ambiente(211,16,10);
	
	try{
		System.out.println("\nFluxo Alternativo 35: atualizar ambiente");
		System.out.println("Excecao Esperada: ControleException: muitas linhas");
		f.atualizarAmbiente(a5,a6);	
	}catch(ControleExcepttion c){
		System.out.println(c.getMessage());		
	}

	
	System.out.println("\n Fim dos Testes");
		
	}
	
	
	/**
	 * Formats the current date as two-digit day, two-digit month and four-digit year, separated by
	 * slashes.
	 */
	private static String getDateTime() {
	    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
	    Date date = new Date();
	    return dateFormat.format(date);
	}
	
	
	/**
	 * Parses a day/month/year string to the first instant of that day in the default time zone and
	 * returns true when that instant is before now, so a string for today gives true once the day
	 * has begun. The parser is lenient by default, so a day of 32 rolls into the next month
	 * instead of failing, and only unparsable text raises ControleExcepttion.
	 */
	private static boolean dataPassada(String data) throws ControleExcepttion {
	    SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
	    boolean retorno = false;
	    try{
	       Date minhaData = format.parse(data);
	       if (minhaData.before(new Date())) {
	                retorno = true;
	        }
	    }catch(ParseException e){
	        throw new ControleExcepttion("Data em formato inválido");
	    }  
	    return retorno;
	}
	
}
