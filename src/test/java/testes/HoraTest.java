/*
 * Checks Hora's hour and minute accessors; each test builds Hora(5, 30), so 5 is the expected hour
 * and 30 the expected minute, and each setter test writes a different value (6, 45) and reads it
 * back.
 */
package testes;

import dados.base.Hora;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class HoraTest extends TestCase {

	public HoraTest(String stringTeste) {
		super(stringTeste);
	}
	
	public void testSetHoras(){
		Hora hora = new Hora(5, 30);
		hora.setHoras(6);
		assertTrue(hora.getHoras() == 6);
	}
	
	public void testGetHoras(){
		Hora hora = new Hora(5, 30);
		assertTrue(hora.getHoras() == 5);
	}
	
	public void testSetMinutos(){
		Hora hora = new Hora(5, 30);
		hora.setMinutos(45);
		assertTrue(hora.getMinutos() == 45);
	}
	
	public void testGetMinutos(){
		Hora hora = new Hora(5, 30);
		assertTrue(hora.getMinutos() == 30);
	}
	
	/**
	 * Setter and getter tests use separate Hora objects, so listing a setter first does not change
	 * what its getter sees.
	 */
	public static Test suite(){
		TestSuite suite = new TestSuite();
		suite.addTest(new HoraTest("testSetHoras"));
		suite.addTest(new HoraTest("testGetHoras"));		
		suite.addTest(new HoraTest("testSetMinutos"));
		suite.addTest(new HoraTest("testGetMinutos"));		
		return suite;
	}

}
