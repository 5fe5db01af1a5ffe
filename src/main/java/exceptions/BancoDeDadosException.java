/*
 * Checked exception declared by Fachada's lookups, listings, removals and updates; each
 * constructor forwards message and cause to Exception.
 */
package exceptions;

public class BancoDeDadosException extends Exception {

	public BancoDeDadosException() {
		super();
	}

	public BancoDeDadosException(String message) {
		super(message);
	}
	
	public BancoDeDadosException(Throwable cause) {
	   super(cause);
	}
	
	public BancoDeDadosException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
