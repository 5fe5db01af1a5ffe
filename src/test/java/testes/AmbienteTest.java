/*
 * Checks the Ambiente getters and setters with JUnit 3 test cases, each building its own Ambiente
 * so no state carries between tests. Getter tests read back constructor arguments, setter tests
 * overwrite one field and read it back, and suite() lists which methods run.
 */
package testes;

import dados.base.Ambiente;
import dados.base.Assento;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AmbienteTest extends TestCase {

	/**
	 * JUnit 3 stores the given name and later calls the test method with that exact name, which is
	 * how suite() picks each test.
	 */
	public AmbienteTest(String stringTest) {
		super(stringTest);
	}
	
	public void testGetAssentos(){
		Assento [][] assentos = new Assento[3][3];
		for(int i=0; i < 3; i++){
			for(int j = 0; j < 3; j++){
				assentos[i][j] = new Assento(i+1,j+1);
			}
		}
		
		
		Ambiente amb = new Ambiente(1,3,3);
		
		// Only cell [0][0] is compared: the seat that Ambiente(1,3,3) puts first must have the
		// same row as new Assento(1,1) from the local grid.
		assertTrue(assentos[0][0].getLinha() == amb.getAssentos()[0][0].getLinha());
	
	}
	
	public void testGetLinhas(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		assertTrue(ambiente.getLinhas() == 5);
	}
	
	public void testSetLinhas(){
		Ambiente ambiente = new Ambiente(1, 5, 6);
		// 3 differs from both 5 and 6, so the check cannot pass by reading back an untouched
		// value.
		ambiente.setLinhas(3);
		assertTrue(ambiente.getLinhas() == 3);
	}
	
	public void testGetColunas(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		assertTrue(ambiente.getColunas() == 5);
	}
	
	public void testSetColunas(){
		Ambiente ambiente = new Ambiente(1, 5, 6);
		ambiente.setColunas(3);
		assertTrue(ambiente.getColunas() == 3);
	}
	
	public void testSetIdAmbiente(){
		Ambiente ambiente = new Ambiente(1, 5, 6);
		ambiente.setIdAmbiente(2);
		assertTrue(ambiente.getIdAmbiente() == 2);
	}
	
	public void testGetIdAmbiente(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		assertTrue(ambiente.getIdAmbiente() == 1);
	}
	
	public static Test suite(){
		TestSuite suite = new TestSuite();
		suite.addTest(new AmbienteTest("testGetIdAmbiente"));
		suite.addTest(new AmbienteTest("testSetIdAmbiente"));
		suite.addTest(new AmbienteTest("testGetLinhas"));
		suite.addTest(new AmbienteTest("testSetLinhas"));
		suite.addTest(new AmbienteTest("testGetColunas"));
		suite.addTest(new AmbienteTest("testSetColunas"));
		suite.addTest(new AmbienteTest("testGetAssentos"));	
		return suite;
	}

}
