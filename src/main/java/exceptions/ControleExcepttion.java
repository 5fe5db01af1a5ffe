/*
 * Checked exception declared by Fachada's insert, update and row/column methods; constructors
 * forward message and cause to Exception.
 */
package exceptions;

public class ControleExcepttion extends Exception {

	public ControleExcepttion() {
		super();
	}

	public ControleExcepttion(String message) {
		super(message);
	}
	
	public ControleExcepttion(Throwable cause) {
	   super(cause);
	}
	
	public ControleExcepttion(String message, Throwable cause) {
		super(message, cause);
	}
	
}
