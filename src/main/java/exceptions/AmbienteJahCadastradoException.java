/*
 * Checked exception declared by inserirAmbiente and atualizarAmbiente in Fachada; its four
 * constructors only forward message and cause to Exception.
 */
package exceptions;

public class AmbienteJahCadastradoException extends Exception {

	public AmbienteJahCadastradoException() {
		super();
	}

	public AmbienteJahCadastradoException(String message) {
		super(message);
	}
	
	public AmbienteJahCadastradoException(Throwable cause) {
	   super(cause);
	}
	
	public AmbienteJahCadastradoException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
