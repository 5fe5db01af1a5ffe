/*
 * Checks Data's day, month and year accessors; every test builds Data(10, 12, 2009), so the
 * constructor order is day, month, year, and each setter test overwrites one field and reads it
 * back.
 */
package testes;

import dados.base.Data;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class DataTest extends TestCase {

	public DataTest(String stringTeste) {
		super(stringTeste);
	}
	
	public void testSetMes(){
		Data data = new Data(10, 12, 2009);
		data.setMes(11);
		assertTrue(11 == data.getMes());
	}
	
	public void testGetMes(){
		Data data = new Data(10, 12, 2009);
		assertTrue(12 == data.getMes());
	}
	
	public void testSetDia(){
		Data data = new Data(10, 12, 2009);
		data.setDia(15);
		assertTrue(15 == data.getDia());
	}
	
	public void testGetDia(){
		Data data = new Data(10, 12, 2009);
		assertTrue(10 == data.getDia());
	}
	

	public void testSetAno(){
		Data data = new Data(10, 12, 2009);
		data.setAno(2010);
		assertTrue(2010 == data.getAno());
	}
	
	public void testGetAno(){
		Data data = new Data(10, 12, 2009);
		assertTrue(2009 == data.getAno());
	}
	
	/**
	 * Tests run in the order added, setter before getter for each field, but each test has its own
	 * Data so the order does not affect results.
	 */
	public static Test suite(){
		TestSuite suite = new TestSuite();
		suite.addTest(new DataTest("testSetDia"));
		suite.addTest(new DataTest("testGetDia"));
		suite.addTest(new DataTest("testSetMes"));
		suite.addTest(new DataTest("testGetMes"));
		suite.addTest(new DataTest("testSetAno"));
		suite.addTest(new DataTest("testGetAno"));	
		return suite;
	}
}
