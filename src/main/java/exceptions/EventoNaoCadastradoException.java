/*
 * Checked exception declared by removerEvento, consultarEvento and atualizarEvento in Fachada;
 * constructors forward message and cause to Exception.
 */
package exceptions;

public class EventoNaoCadastradoException extends Exception {

	public EventoNaoCadastradoException() {
		super();
	}

	public EventoNaoCadastradoException(String message) {
		super(message);
	}
	
	public EventoNaoCadastradoException(Throwable cause) {
	   super(cause);
	}
	
	public EventoNaoCadastradoException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
