package gui;

import exceptions.BancoDeDadosException;
import exceptions.FuncionarioJahCadastradoException;
import exceptions.FuncionarioNaoCadastradoException;

import fachada.Fachada;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

public class Main {

	
	public static void main(String[] args) throws FuncionarioNaoCadastradoException, BancoDeDadosException, FuncionarioJahCadastradoException {
		try {
		    // Registers the Oracle JDBC driver; if it is missing from the classpath, startup stops
		    // with BancoDeDadosException before any window opens.
		    Class.forName("oracle.jdbc.driver.OracleDriver");
		} catch (ClassNotFoundException e) {
		    throw new BancoDeDadosException("Banco de dados indisponível");
		} 
		
		Connection connection = null; 
		try{  
			connection = DriverManager.getConnection("jdbc:oracle:thin:@db.example:1521:dbdisc","DB_USER","DB_PASSWORD");
			// Every statement commits on its own.
			connection.setAutoCommit(true);  

		}catch(SQLException e){ 
			throw new BancoDeDadosException(e.getMessage()); 
		}    

	
		// The one auto-commit connection is handed to the facade, and nothing here closes it.
		Fachada f = new Fachada(connection);
	
		TelaLogin telaLogin = new TelaLogin(f);
		telaLogin.setVisible(true);
	}
}
