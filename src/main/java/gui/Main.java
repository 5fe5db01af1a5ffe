/*
 * Starts the application: loads the Oracle JDBC driver, opens one connection with the url, usuario
 * and senha from the banco.properties classpath resource, hands it to a Fachada and shows the
 * login window built on that Fachada. A missing driver or a failed connection is rethrown as
 * BancoDeDadosException, so the window opens only after connecting.
 */
package gui;

import exceptions.BancoDeDadosException;
import exceptions.FuncionarioJahCadastradoException;
import exceptions.FuncionarioNaoCadastradoException;

import fachada.Fachada;

import java.io.IOException;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;
import java.util.Properties;

public class Main {

	
	public static void main(String[] args) throws FuncionarioNaoCadastradoException, BancoDeDadosException, FuncionarioJahCadastradoException {
		try {
		    Class.forName("oracle.jdbc.driver.OracleDriver");
		} catch (ClassNotFoundException e) {
		    throw new BancoDeDadosException("Banco de dados indisponível");
		} 
		
		Connection connection = null; 
		try{  
			Properties banco = new Properties();
			banco.load(Main.class.getResourceAsStream("/banco.properties"));
			connection = DriverManager.getConnection(banco.getProperty("url"), banco.getProperty("usuario"), banco.getProperty("senha"));
			connection.setAutoCommit(true);  

		}catch(SQLException | IOException e){ 
			throw new BancoDeDadosException(e.getMessage()); 
		}    

	
		Fachada f = new Fachada(connection);
	
		TelaLogin telaLogin = new TelaLogin(f);
		telaLogin.setVisible(true);
	}
}
