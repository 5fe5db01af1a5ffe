/*
 * Forwards employee insert, removal, lookups and password checks, keyed by CPF, to a
 * RepositorioFuncionarioBD built from a JDBC connection.
 */
package dados.repositorio;

import dados.base.Funcionario;
import dados.repositorioBD.RepositorioFuncionarioBD;

import exceptions.BancoDeDadosException;
import exceptions.FuncionarioJahCadastradoException;
import exceptions.FuncionarioNaoCadastradoException;

import java.sql.Connection;
import java.util.Vector;

public class RepositorioFuncionario {
    /**
     * Private and assigned once in the constructor.
     */
    private RepositorioFuncionarioBD repositorioFuncionarioBD;

    public RepositorioFuncionario(Connection conexaoBD) {
        repositorioFuncionarioBD = new RepositorioFuncionarioBD(conexaoBD);
    }
    
    /**
     * Declares only FuncionarioJahCadastradoException, while the other methods also declare
     * BancoDeDadosException.
     */
    public void inserirFuncionario(Funcionario funcionario) throws FuncionarioJahCadastradoException {
        repositorioFuncionarioBD.inserirFuncionario(funcionario);
    }
    
    public void removerFuncionario(String CPF) throws
            FuncionarioNaoCadastradoException, BancoDeDadosException {
        repositorioFuncionarioBD.removerFuncionario(CPF);
    }
    
    public Funcionario consultarFuncionario(String CPF) throws
            FuncionarioNaoCadastradoException, BancoDeDadosException {
        return repositorioFuncionarioBD.consultarFuncionario(CPF);
    }
    
    public Vector<Funcionario> consultarFuncionariosPeloNome(String nomeDoFuncionario) 
            throws BancoDeDadosException {
        return repositorioFuncionarioBD.consultarFuncionariosPeloNome(nomeDoFuncionario);
    }
    
    /**
     * Returns the database layer's boolean for this CPF and password pair unchanged.
     */
    public boolean verificarSenha(String CPF, String senha) 
            throws FuncionarioNaoCadastradoException, BancoDeDadosException {
        return repositorioFuncionarioBD.verificarSenha(CPF, senha);
    }
}
