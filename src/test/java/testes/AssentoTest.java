/*
 * Checks an Assento's row, column and status accessors, creating a fresh Assento(2, 3) in each
 * test so that 2 is the expected row and 3 the expected column.
 */
package testes;

import dados.base.Assento;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AssentoTest extends TestCase {

	public AssentoTest(String stringTeste) {
		super(stringTeste);
	}
	
	public void testGetLinha(){
		Assento assento = new Assento(2, 3);
		assertTrue(2 == assento.getLinha());
	}
	
	public void testSetLinha(){
		Assento assento = new Assento(2, 3);
		assento.setLinha(5);
		assertTrue(5 == assento.getLinha());
	}
	
	public void testGetColuna(){
		Assento assento = new Assento(2, 3);
		assertTrue(3 == assento.getColuna());
	}
	
	public void testSetColuna(){
		Assento assento = new Assento(2, 3);
		assento.setColuna(5);
		assertTrue(5 == assento.getColuna());
	}
	
	public void testGetStatus(){
		Assento assento = new Assento(2, 3);
		// Status is read per integer index, and a seat just built must report false at index 0.
		assertTrue(!assento.getStatus(0));
	}
	
	public void testSetStatus(){
		Assento assento = new Assento(2, 3);
		// getStatus reads back with the same index 0, so the true written here must appear there.
		assento.setStatus(true, 0);
		assertTrue(assento.getStatus(0));
	}
	
	public void testToString(){
		
	}
	
	/**
	 * Six test methods are listed here, and a method of this class not added is not run when the
	 * suite is used.
	 */
	public static Test suite(){
		TestSuite suite = new TestSuite();
		suite.addTest(new AssentoTest("testGetLinha"));
		suite.addTest(new AssentoTest("testSetLinha"));
		suite.addTest(new AssentoTest("testGetColuna"));
		suite.addTest(new AssentoTest("testSetColuna"));
		suite.addTest(new AssentoTest("testGetStatus"));
		suite.addTest(new AssentoTest("testSetStatus"));		
		return suite;
	}
}
