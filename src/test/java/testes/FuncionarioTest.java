/*
 * Checks that a Funcionario keeps and replaces its name, password, CPF and email. Every test
 * builds the same Telefone, Endereco and Funcionario, passing name, email, password and CPF as the
 * first four constructor arguments, then either reads one back or sets a new value and reads that.
 * The Endereco and Telefone are built only to satisfy the constructor; none of their values is
 * asserted.
 */
package testes;

import dados.base.Endereco;
import dados.base.Funcionario;
import dados.base.Telefone;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class FuncionarioTest extends TestCase {

	public FuncionarioTest(String stringTest) {
		super(stringTest);
	}
	
	public void testGetNome(){
		Telefone telefone = new Telefone(81, 55550100);
		Endereco endereco = new Endereco("Bairro Exemplo", 100 ,"perto da praca central",50000000,"recife","PE","Rua Exemplo");
		// The fourth argument is the CPF, given as the string "0", which testGetCpf expects back.
		Funcionario funcionario = new Funcionario("Fulano","fulano@mail.example","senha","0",endereco,telefone);
		assertTrue("Fulano" == funcionario.getNome());
	}
	
	public void testSetNome(){
		Telefone telefone = new Telefone(81, 55550100);
		Endereco endereco = new Endereco("Bairro Exemplo", 100 ,"perto da praca central",50000000,"recife","PE","Rua Exemplo");
		Funcionario funcionario = new Funcionario("Fulano","fulano@mail.example","senha","0",endereco,telefone);

		// A name different from the constructor's makes the read-back fail if the setter left the
		// old name in place.
		funcionario.setNome("Beltrano Silva");
		assertTrue("Beltrano Silva" == funcionario.getNome());
	}
	
	public void testGetSenha(){
		Telefone telefone = new Telefone(81, 55550100);
		Endereco endereco = new Endereco("Bairro Exemplo", 100 ,"perto da praca central",50000000,"recife","PE","Rua Exemplo");
		Funcionario funcionario = new Funcionario("Fulano","fulano@mail.example","senha","0",endereco,telefone);

		assertTrue("senha" == funcionario.getSenha());
	}
	
	public void testSetSenha(){
		Telefone telefone = new Telefone(81, 55550100);
		Endereco endereco = new Endereco("Bairro Exemplo", 100 ,"perto da praca central",50000000,"recife","PE","Rua Exemplo");
		Funcionario funcionario = new Funcionario("Fulano","fulano@mail.example","senha","0",endereco,telefone);

		// senha2 differs from the constructor's senha, so the check fails if setSenha had no
		// effect.
		funcionario.setSenha("senha2");
		assertTrue("senha2" == funcionario.getSenha());
	}
	
	public void testGetCpf(){
		Telefone telefone = new Telefone(81, 55550100);
		Endereco endereco = new Endereco("Bairro Exemplo", 100 ,"perto da praca central",50000000,"recife","PE","Rua Exemplo");
		Funcionario funcionario = new Funcionario("Fulano","fulano@mail.example","senha","0",endereco,telefone);

		assertTrue("0" == funcionario.getCpf());
	}
	
	public void testSetCpf(){
		Telefone telefone = new Telefone(81, 55550100);
		Endereco endereco = new Endereco("Bairro Exemplo", 100 ,"perto da praca central",50000000,"recife","PE","Rua Exemplo");
		Funcionario funcionario = new Funcionario("Fulano","fulano@mail.example","senha","0",endereco,telefone);

		// The CPF is a String, so the new value is the string "1", not a number.
		funcionario.setCpf("1");
		assertTrue("1" == funcionario.getCpf());
	}
	
	public void testSetEmail(){
		Telefone telefone = new Telefone(81, 55550100);
		Endereco endereco = new Endereco("Bairro Exemplo", 100 ,"perto da praca central",50000000,"recife","PE","Rua Exemplo");
		Funcionario funcionario = new Funcionario("Fulano","fulano@mail.example","senha","0",endereco,telefone);

		// Here the setter test precedes the getter test in the file, but suite() runs getEmail
		// first; each test builds its own Funcionario, so the order changes nothing.
		funcionario.setEmail("newmail");
		assertTrue("newmail" == funcionario.getEmail());
	}
	
	public void testGetEmail(){
		Telefone telefone = new Telefone(81, 55550100);
		Endereco endereco = new Endereco("Bairro Exemplo", 100 ,"perto da praca central",50000000,"recife","PE","Rua Exemplo");
		Funcionario funcionario = new Funcionario("Fulano","fulano@mail.example","senha","0",endereco,telefone);

		assertTrue("fulano@mail.example" == funcionario.getEmail());
	}
	
	/**
	 * Eight methods are registered, a getter then a setter for each field; a method left out of
	 * this list does not run through suite().
	 */
	public static Test suite(){
		TestSuite suite = new TestSuite();
		suite.addTest(new FuncionarioTest("testGetNome"));
		suite.addTest(new FuncionarioTest("testSetNome"));		
		suite.addTest(new FuncionarioTest("testGetSenha"));
		suite.addTest(new FuncionarioTest("testSetSenha"));
		suite.addTest(new FuncionarioTest("testGetCpf"));
		suite.addTest(new FuncionarioTest("testSetCpf"));		
		suite.addTest(new FuncionarioTest("testGetEmail"));
		suite.addTest(new FuncionarioTest("testSetEmail"));			
		return suite;
	}

}
