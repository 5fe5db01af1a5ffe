/*
 * Checked exception declared by inserirFuncionario and atualizarFuncionario in Fachada; its
 * constructors only forward message and cause to Exception.
 */
package exceptions;

public class FuncionarioJahCadastradoException extends Exception {

	public FuncionarioJahCadastradoException() {
		super();
	}

	public FuncionarioJahCadastradoException(String message) {
		super(message);
	}
	
	public FuncionarioJahCadastradoException(Throwable cause) {
	   super(cause);
	}
	
	public FuncionarioJahCadastradoException(String message, Throwable cause) {
		super(message, cause);
	}
	
}
