/*
 * Checks the CPF before inserts and removals reach the staff repository, while lookups, name
 * searches and password checks pass straight through to it. Every method delegates to one
 * RepositorioFuncionario, built once on the connection given to the constructor.
 */
package negocios;

import dados.base.Funcionario;
import dados.repositorio.RepositorioFuncionario;

import exceptions.BancoDeDadosException;
import exceptions.ControleExcepttion;
import exceptions.FuncionarioJahCadastradoException;
import exceptions.FuncionarioNaoCadastradoException;

import java.sql.Connection;
import java.util.Vector;

/**
 * Rules for staff: a CPF has 11 characters.
 */
public class ControleFuncionario {
    /**
     * Only the length is compared, so any 11 characters pass, digits or not: "98765432100" passes,
     * while "22" and "123456789012" are refused.
     */
    private static final int TAMANHO_CPF = 11;

    /**
     * Shares the caller's connection, and nothing here closes it.
     */
    private RepositorioFuncionario repositorioFuncionario;

    public ControleFuncionario(Connection conexaoBD) {
        repositorioFuncionario = new RepositorioFuncionario(conexaoBD);
    }

    public void inserirFuncionario(Funcionario funcionario) throws FuncionarioJahCadastradoException,
            ControleExcepttion {
        // The check runs first, so a bad CPF throws ControleExcepttion before the repository
        // touches the database.
        verificarCpf(funcionario.getCpf());
        repositorioFuncionario.inserirFuncionario(funcionario);
    }

    public void removerFuncionario(String CPF) throws FuncionarioNaoCadastradoException,
            BancoDeDadosException, ControleExcepttion {
        // A malformed CPF is reported as ControleExcepttion, not as
        // FuncionarioNaoCadastradoException, because the repository is never reached.
        verificarCpf(CPF);
        repositorioFuncionario.removerFuncionario(CPF);
    }

    public Funcionario consultarFuncionario(String CPF) throws FuncionarioNaoCadastradoException,
            BancoDeDadosException {
        // Lookups skip the length check, so any string goes to the repository as it is.
        return repositorioFuncionario.consultarFuncionario(CPF);
    }

    public Vector<Funcionario> consultarFuncionariosPeloNome(String nomeDoFuncionario)
            throws BancoDeDadosException {
        return repositorioFuncionario.consultarFuncionariosPeloNome(nomeDoFuncionario);
    }

    public boolean verificarSenha(String CPF, String senha) throws FuncionarioNaoCadastradoException,
            BancoDeDadosException {
        return repositorioFuncionario.verificarSenha(CPF, senha);
    }

    private void verificarCpf(String CPF) throws ControleExcepttion {
        // Testing null first keeps length() from throwing, so a null CPF gets the same
        // ControleExcepttion.
        if (CPF == null || CPF.length() != TAMANHO_CPF) {
            throw new ControleExcepttion("O CPF deve ter " + TAMANHO_CPF + " dígitos.");
        }
    }
}
