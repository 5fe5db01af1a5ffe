/*
 * Checked exception declared by Fachada's funcionario removal, lookup, update and password check;
 * constructors forward message and cause to Exception.
 */
package exceptions;

public class FuncionarioNaoCadastradoException extends Exception {

	public FuncionarioNaoCadastradoException() {
		super();
	}

	public FuncionarioNaoCadastradoException(String message) {
		super(message);
	}
	
	public FuncionarioNaoCadastradoException(Throwable cause) {
	   super(cause);
	}
	
	public FuncionarioNaoCadastradoException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
