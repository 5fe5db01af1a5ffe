/*
 * Checked exception declared by Fachada for ambiente lookups, removals, row and column changes and
 * event inserts; constructors forward message and cause.
 */
package exceptions;

public class AmbienteNaoCadastradoException extends Exception {

	public AmbienteNaoCadastradoException() {
		super();
	}

	public AmbienteNaoCadastradoException(String message) {
		super(message);
	}
	
	public AmbienteNaoCadastradoException(Throwable cause) {
	   super(cause);
	}
	
	public AmbienteNaoCadastradoException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
