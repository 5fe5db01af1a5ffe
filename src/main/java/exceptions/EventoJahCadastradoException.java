/*
 * Checked exception declared by inserirEvento and atualizarEvento in Fachada; its constructors
 * only forward message and cause to Exception.
 */
package exceptions;

public class EventoJahCadastradoException extends Exception {

	public EventoJahCadastradoException() {
		super();
	}

	public EventoJahCadastradoException(String message) {
		super(message);
	}
	
	public EventoJahCadastradoException(Throwable cause) {
	   super(cause);
	}
	
	public EventoJahCadastradoException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
