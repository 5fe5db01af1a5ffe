/*
 * Stores employees across the Funcionario, Endereco and Telefone tables, all keyed by CPF, and
 * checks passwords against a salted PBKDF2 hash. Insertion writes the three rows in that order,
 * and removal deletes them in reverse order after confirming the employee exists. Lookup joins the
 * three tables by CPF, so an employee missing a phone or address row is reported as not
 * registered. Name search collects matching CPFs, then reloads each one through
 * consultarFuncionario. Every query reuses the one PreparedStatement field and ResultSet field.
 */
package dados.repositorioBD;

import dados.base.Endereco;
import dados.base.Funcionario;
import dados.base.Telefone;

import exceptions.BancoDeDadosException;
import exceptions.FuncionarioJahCadastradoException;
import exceptions.FuncionarioNaoCadastradoException;

import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Base64;
import java.util.Vector;

import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

public class RepositorioFuncionarioBD {
	
	private Connection conexao;
	private PreparedStatement statement;
	private ResultSet resposta;
	
	public RepositorioFuncionarioBD(Connection conexao){
		
		this.conexao = conexao;
	}
	
	// prepara o comando preenchendo os parâmetros em ordem; null é gravado como o texto "null"
	private PreparedStatement prepararComando(String sql, String... parametros) throws SQLException{
		PreparedStatement comando = conexao.prepareStatement(sql);
		for(int i = 0; i < parametros.length; i++){
			// Every value is bound with setString, so numeric columns depend on the database
			// converting the text.
			comando.setString(i + 1, String.valueOf(parametros[i]));
		}
		return comando;
	}
	
	// a senha é guardada como "sal:hash" (PBKDF2 com um sal aleatório por funcionário), nunca em texto puro
	private static String gerarHash(String senha, byte[] sal){
		try{
			// Runs 100000 iterations and derives a 256-bit key (32 bytes). With a 16-byte salt,
			// Base64 gives 24 characters ending "==" for the salt and 44 ending "=" for the hash.
			byte[] hash = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA256")
					.generateSecret(new PBEKeySpec(senha.toCharArray(), sal, 100000, 256)).getEncoded();
			return Base64.getEncoder().encodeToString(sal) + ":" + Base64.getEncoder().encodeToString(hash);
		} catch (GeneralSecurityException e){
			// A missing PBKDF2 algorithm becomes an unchecked exception, so callers do not have to
			// declare it.
			throw new IllegalStateException(e);
		}
	}
	
    /**
     * Address number, CEP, DDD and phone number are placed into the SQL as numbers; the other
     * fields are bound as parameters.
     */
    public void inserirFuncionario(Funcionario funcionario) throws FuncionarioJahCadastradoException{
		
		String insertFuncionario = "INSERT INTO Funcionario(cpf, nome, email,  senha) VALUES (?, ?, ?, ?)";
		
		String insertEndereco = "INSERT INTO Endereco(cpfFuncionario,Logradouro,Numero,Bairro,Cidade,UF,CEP,Complemento)VALUES(" 
						+ "?,"
						+ "?,"
						+ funcionario.getEndereco().getNumero() + ","
						+ "?,"
						+ "?,"
						+ "?," 
						+ funcionario.getEndereco().getCep() + ","
						+ "?)";
		
		String insertTelefone = "INSERT INTO Telefone (cpfFuncionario, DDD, Numero)"
						+ " VALUES (?" 
				        + "," + funcionario.getTelefone().getDdd() 
				        + "," + funcionario.getTelefone().getNumero()
				        + ")";
		
		// A null password becomes the text "null" and is hashed like any other value.
		String senha = String.valueOf(funcionario.getSenha());
		// um funcionário lido do banco (a Fachada o devolve quando uma atualização falha) já traz a senha guardada
		if(!senha.matches("[A-Za-z0-9+/]{22}==:[A-Za-z0-9+/]{43}=")){
			// A new 16-byte salt is drawn for each hashing, so the same password stored twice
			// gives different values.
			byte[] sal = new byte[16];
			new SecureRandom().nextBytes(sal);
			senha = gerarHash(senha, sal);
		}
		
		try{
			statement = prepararComando(insertFuncionario, funcionario.getCpf(), funcionario.getNome(),
					funcionario.getEmail(), senha);
			statement.executeUpdate();
			statement.close();
			// Six values fill the six placeholders in order: CPF, logradouro, bairro, cidade, UF,
			// complemento.
			statement = prepararComando(insertEndereco, funcionario.getCpf(), funcionario.getEndereco().getLogradouro(),
					funcionario.getEndereco().getBairro(), funcionario.getEndereco().getCidade(),
					funcionario.getEndereco().getUf(), funcionario.getEndereco().getComplemento());
			statement.executeUpdate();
			statement.close();
			statement = prepararComando(insertTelefone, funcionario.getCpf());
			statement.executeUpdate();
			statement.close();
		} catch (SQLException e){
			try { if (statement != null) statement.close(); } catch (SQLException e2) { }
			throw new FuncionarioJahCadastradoException("O Funcionário com CPF = " + funcionario.getCpf() + " ja foi cadastrado anteriormente.");
		}
	}
	
  /**
   * Phone and address rows are deleted before the Funcionario row they refer to. A failure partway
   * leaves the earlier deletions done.
   */
  public void removerFuncionario(String cpf) throws FuncionarioNaoCadastradoException, BancoDeDadosException{
		
		String deleteTelefone = "DELETE FROM Telefone WHERE cpfFuncionario = ?";
		String deleteEndereco = "DELETE FROM Endereco WHERE cpfFuncionario = ?";
		String deleteFuncionario = "DELETE FROM Funcionario WHERE cpf = ?";
		
		
		
		try{
			consultarFuncionario(cpf);
			
			
			try {
				statement = prepararComando(deleteTelefone, cpf);
				statement.executeUpdate();
				statement.close();
				statement = prepararComando(deleteEndereco, cpf);
				statement.executeUpdate();
				statement.close();
				statement = prepararComando(deleteFuncionario, cpf);
				statement.executeUpdate();
				statement.close();
			} catch (SQLException e) {
				throw new BancoDeDadosException("Banco de Dados Indisponível.");	
			}

			
		} catch (FuncionarioNaoCadastradoException e){
			throw new FuncionarioNaoCadastradoException("Não existe nenhum usuário cadastrado com CPF = " + cpf + ".");
		}
		
	}
	
    public Funcionario consultarFuncionario(String CPF) throws FuncionarioNaoCadastradoException, BancoDeDadosException{
    	
		Funcionario retorno = null;
		Endereco endereco = null;
		Telefone telefone = null;
		
		String nome="", email = "", senha = "";
		int ddd;
		int telNumero;
		String bairro = "";
		int endNumero;
		String complemento = "";
		int cep;
		String cidade = "", uf = "", logradouro = "";
		
        String select = "SELECT f.cpf AS funcionario_cpf, f.nome AS funcionario_nome, f.senha AS funcionario_senha, f.email AS funcionario_email,"
        		+ " t.DDD AS telefone_ddd, t.Numero AS telefone_numero,"
        		+ " e.Bairro AS endereco_bairro, e.Numero AS endereco_numero,"
        		+ " e.Complemento AS endereco_complemento, e.cep AS endereco_cep,"
        		+ " e.cidade AS endereco_cidade, e.uf AS endereco_uf, e.logradouro AS endereco_logradouro"
        		+ " FROM Funcionario f, Telefone t, Endereco e"
        		+ " WHERE f.cpf = ?"
        		+ " AND t.cpfFuncionario =  ? "
        		+ "AND e.cpfFuncionario = ?";
		
        try {
			// The same CPF fills all three placeholders, one for each table in the join.
			statement = prepararComando(select, CPF, CPF, CPF);
			resposta = statement.executeQuery();
			
			// Only the first joined row is read, so if a CPF has several phone or address rows,
			// one combination is used.
			boolean existe = resposta.next();
			
			if(existe){
				nome = resposta.getString("funcionario_nome");
				email = resposta.getString("funcionario_email");
				senha = resposta.getString("funcionario_senha");
				
				ddd = resposta.getInt("telefone_ddd");
				telNumero = resposta.getInt("telefone_numero");
				
				bairro = resposta.getString("endereco_bairro");
				endNumero = resposta.getInt("endereco_numero");
				complemento = resposta.getString("endereco_complemento");
				cep= resposta.getInt("endereco_cep");
				cidade= resposta.getString("endereco_cidade");
				uf= resposta.getString("endereco_uf");
				logradouro= resposta.getString("endereco_logradouro");
				statement.close();
				
				endereco = new Endereco(bairro, endNumero, complemento, cep, cidade, uf, logradouro);
				telefone = new Telefone(ddd, telNumero);
				
				// The password stored in the object is the "salt:hash" string, not the plain
				// password.
				retorno = new Funcionario(nome, email, senha, CPF, endereco, telefone);
				
			} else {
				statement.close();
				throw new FuncionarioNaoCadastradoException("Não existe nenhum usuário cadastrado com CPF = " + CPF + ".");
			}
		
		} catch (SQLException e){
			throw new BancoDeDadosException("Banco de Dados Indisponível.");
		}
   
		
		return retorno;
        
    }
	
	/**
	 * Takes the salt from before the ":", rehashes the given password with it, and compares the
	 * whole "salt:hash" strings with MessageDigest.isEqual. The same password gives an identical
	 * string; a wrong one differs in the hash part.
	 */
	public boolean verificarSenha(String cpf , String senha) throws FuncionarioNaoCadastradoException, BancoDeDadosException{
		boolean retorno = false;
		
		
		Funcionario funcionario = consultarFuncionario(cpf);
		
		if(funcionario != null){
			String senhaArmazenada= funcionario.getSenha();
			byte[] sal = Base64.getDecoder().decode(senhaArmazenada.split(":")[0]);
			if(MessageDigest.isEqual(gerarHash(senha, sal).getBytes(), senhaArmazenada.getBytes())){
				retorno = true;
			}
		}else{
			throw new FuncionarioNaoCadastradoException("Não existe nenhum usuário cadastrado com CPF = " + cpf + ".");
		}
		return retorno;
	}
	
	private Vector<String> listarCPFs(String nomeDoFuncionario) throws BancoDeDadosException{
		
	    Vector<String> retorno = new Vector<String>();
	    
		String CPF = "";
		
		// Uses the same substring pattern as the event search, so an empty name matches every
		// non-null name.
		String selectCPF = "SELECT CPF FROM Funcionario WHERE nome LIKE ?";
		
		try{
			statement = prepararComando(selectCPF, "%" + nomeDoFuncionario + "%");
			resposta = statement.executeQuery();
			
			while(resposta.next()){
				CPF = resposta.getString("CPF");
				retorno.add(CPF);
			}
			statement.close();
		} catch (SQLException e){
			throw new BancoDeDadosException ("Banco de dados Indisponível.");
		}
		
		return retorno;
		
	}
	
	/**
	 * Each CPF is loaded in full, but a database failure on any one lookup aborts the whole
	 * search.
	 */
	public Vector<Funcionario> consultarFuncionariosPeloNome(String nomeDoFuncionario) throws BancoDeDadosException{
		  
		Vector<Funcionario> retorno = new Vector<Funcionario>();
		Vector<String> listaDeCPFs = listarCPFs(nomeDoFuncionario);
		
	    for(int i= 0; i < listaDeCPFs.size(); i++){
	    	try {
				retorno.add(consultarFuncionario(listaDeCPFs.get(i)));

			} catch (FuncionarioNaoCadastradoException e) {
				// funcionários sem cadastro completo ficam de fora do resultado
			}catch (BancoDeDadosException e){
				throw new BancoDeDadosException("Banco de dados Indisponível.");
			}
	    }
	    
	    return retorno;
	}
	
}
