/*
 * Checks that an Evento keeps and replaces its name, Ambiente, Data, Hora and id. Every test
 * builds the same fixture, Evento(1, ambiente, data, hora, "Show", 50), from fixed Ambiente, Data
 * and Hora values, so the getter tests know what to expect; setter tests swap one part and read it
 * back through the Evento. The last constructor argument, 50, is never asserted.
 */
package testes;

import dados.base.Ambiente;
import dados.base.Data;
import dados.base.Evento;
import dados.base.Hora;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class EventoTest extends TestCase {

	public EventoTest(String stringTest) {
		super(stringTest);
	}
	
	public void testGetNome(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);
		
		assertTrue(evento.getNome() == "Show");
	}
	
	public void testSetNome(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);
		evento.setNome("Teste");
		
		assertTrue("Teste" == evento.getNome());
	}
	
	public void testSetAmbiente(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);
		// The replacement Ambiente is told apart from the first only by its id, 2, which is what
		// the assertion reads back through getAmbiente.
		Ambiente ambiente2 = new Ambiente(2, 5, 5);
		evento.setAmbiente(ambiente2);
		
		assertTrue(2 == evento.getAmbiente().getIdAmbiente());
	}
	
	public void testGetAmbiente(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);		
		assertTrue(evento.getAmbiente().getIdAmbiente() == 1);
	}
	
	public void testSetData(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);
		// Only the day of the new Data is asserted; day 2 differs from the original 10, so a
		// setter that kept the old Data would fail.
		Data data2 = new Data(2, 5, 5);
		evento.setData(data2);
		
		assertTrue(2 == evento.getData().getDia());
	}
	
	public void testGetData(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);
		
		// All three parts are checked, confirming the constructor's day, month, year order as seen
		// through the Evento.
		assertTrue(evento.getData().getDia() == 10 
				&& evento.getData().getMes() == 12
				&& evento.getData().getAno() == 2009);
	}
	
	public void testSetHora(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);
		// Likewise only the hour is asserted, 2 against the original 5.
		Hora hora2 = new Hora(2, 5);
		evento.setHora(hora2);
		
		assertTrue(2 == evento.getHora().getHoras());
	}
	
	public void testGetHora(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);
		
		assertTrue(evento.getHora().getHoras() == 5
				&& evento.getHora().getMinutos() == 30);
	}
	
	public void testSetId(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);
		// 78 differs from the constructor id 1, so the read-back shows the setter changed it.
		evento.setId(78);
		
		assertTrue(78 == evento.getId());
	}
	
	public void testGetId(){
		Ambiente ambiente = new Ambiente(1, 5, 5);
		Data data = new Data(10, 12, 2009);
		Hora hora = new Hora(5, 30);
		Evento evento = new Evento(1, ambiente, data, hora, "Show", 50);
		
		assertTrue(evento.getId() == 1);
	}
	
	/**
	 * Getter and setter tests alternate per field; each builds its own fixture, so the order
	 * matters only for reporting.
	 */
	public static Test suite(){
		TestSuite suite = new TestSuite();
		suite.addTest(new EventoTest("testGetNome"));
		suite.addTest(new EventoTest("testSetNome"));		
		suite.addTest(new EventoTest("testGetAmbiente"));
		suite.addTest(new EventoTest("testSetAmbiente"));
		suite.addTest(new EventoTest("testGetData"));
		suite.addTest(new EventoTest("testSetData"));		
		suite.addTest(new EventoTest("testGetHora"));
		suite.addTest(new EventoTest("testSetHora"));	
		suite.addTest(new EventoTest("testGetId"));
		suite.addTest(new EventoTest("testSetId"));			
		return suite;
	}

}
