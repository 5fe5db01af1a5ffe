/*
 * Checks room sizes before any change reaches RepositorioAmbiente, which is built on the given
 * connection. Insertion checks the whole size. Each row or column change first refuses a negative
 * count and does nothing for zero. It then reads the stored room and checks the size the room
 * would have afterwards, and only then calls the repository. Removal, lookup and listing pass
 * straight through.
 */
package negocios;

import dados.base.Ambiente;
import dados.repositorio.RepositorioAmbiente;

import exceptions.AmbienteJahCadastradoException;
import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;
import exceptions.ControleExcepttion;

import java.sql.Connection;
import java.util.Vector;

/**
 * Rules for rooms: 1 to 10 rows and 1 to 15 columns. Rows and columns are added or removed one at
 * a time through the repository.
 */
public class ControleAmbiente {
    /**
     * Upper bounds used by verificarTamanho. Both ranges start at 1.
     */
    private static final int MAXIMO_LINHAS = 10;
    private static final int MAXIMO_COLUNAS = 15;

    private RepositorioAmbiente repositorioAmbiente;

    public ControleAmbiente(Connection conexaoBD) {
        repositorioAmbiente = new RepositorioAmbiente(conexaoBD);
    }

    public void inserirAmbiente(Ambiente ambiente) throws AmbienteJahCadastradoException,
            BancoDeDadosException, ControleExcepttion {
        // The size is checked before the repository is touched, so a refused room is never stored.
        verificarTamanho(ambiente.getLinhas(), ambiente.getColunas());
        repositorioAmbiente.inserirAmbiente(ambiente);
    }

    public void removerAmbiente(int idAmbiente) throws AmbienteNaoCadastradoException,
            BancoDeDadosException {
        repositorioAmbiente.removerAmbiente(idAmbiente);
    }

    public Ambiente consultarAmbiente(int idAmbiente) throws AmbienteNaoCadastradoException,
            BancoDeDadosException {
        return repositorioAmbiente.consultarAmbiente(idAmbiente);
    }

    public Vector<Ambiente> listarAmbientes() throws BancoDeDadosException {
        return repositorioAmbiente.listarAmbientes();
    }

    public void inserirLinhas(int idAmbiente, int linhas) throws AmbienteNaoCadastradoException,
            BancoDeDadosException, ControleExcepttion {
        // A count of 0 skips even the lookup, so an unknown id with 0 rows throws nothing.
        if (verificarQuantidade(linhas, "linhas")) {
            Ambiente ambiente = consultarAmbiente(idAmbiente);
            // Checks the size after the change. A 9-row room asked for 2 more rows would reach 11,
            // so it is refused before any row is added.
            verificarTamanho(ambiente.getLinhas() + linhas, ambiente.getColunas());
            for (int i = 0; i < linhas; i++) {
                // If a repository call throws partway through, the loop stops, and the rows
                // already added are not undone here.
                repositorioAmbiente.inserirLinha(idAmbiente);
            }
        }
    }

    public void removerLinhas(int idAmbiente, int linhas) throws AmbienteNaoCadastradoException,
            BancoDeDadosException, ControleExcepttion {
        if (verificarQuantidade(linhas, "linhas")) {
            Ambiente ambiente = consultarAmbiente(idAmbiente);
            // Removing 3 rows from a 3-row room would leave 0, which is below the minimum of 1, so
            // a room can't be emptied this way.
            verificarTamanho(ambiente.getLinhas() - linhas, ambiente.getColunas());
            for (int i = 0; i < linhas; i++) {
                repositorioAmbiente.removerLinha(idAmbiente);
            }
        }
    }

    public void inserirColunas(int idAmbiente, int colunas) throws AmbienteNaoCadastradoException,
            BancoDeDadosException, ControleExcepttion {
        if (verificarQuantidade(colunas, "colunas")) {
            Ambiente ambiente = consultarAmbiente(idAmbiente);
            // A 10-column room can take at most 5 more: adding 6 would give 16, which is more than
            // 15.
            verificarTamanho(ambiente.getLinhas(), ambiente.getColunas() + colunas);
            for (int i = 0; i < colunas; i++) {
                repositorioAmbiente.inserirColuna(idAmbiente);
            }
        }
    }

    public void removerColunas(int idAmbiente, int colunas) throws AmbienteNaoCadastradoException,
            BancoDeDadosException, ControleExcepttion {
        if (verificarQuantidade(colunas, "colunas")) {
            Ambiente ambiente = consultarAmbiente(idAmbiente);
            // Removing 2 columns from a 2-column room would leave 0, so it is refused before any
            // column is removed.
            verificarTamanho(ambiente.getLinhas(), ambiente.getColunas() - colunas);
            for (int i = 0; i < colunas; i++) {
                repositorioAmbiente.removerColuna(idAmbiente);
            }
        }
    }

    /**
     * Refuses a negative count; false for 0, when nothing is to change.
     */
    private boolean verificarQuantidade(int quantidade, String nome) throws ControleExcepttion {
        if (quantidade < 0) {
            // nome is "linhas" or "colunas" as passed by the caller, which supplies the noun in
            // the message.
            throw new ControleExcepttion("O número de " + nome + " não pode ser negativo.");
        }
        return quantidade > 0;
    }

    /**
     * Rows are checked before columns, so a room wrong in both reports only the rows.
     */
    private void verificarTamanho(int linhas, int colunas) throws ControleExcepttion {
        if (linhas < 1 || linhas > MAXIMO_LINHAS) {
            throw new ControleExcepttion("O ambiente deve ter de 1 a " + MAXIMO_LINHAS + " linhas.");
        }
        if (colunas < 1 || colunas > MAXIMO_COLUNAS) {
            throw new ControleExcepttion("O ambiente deve ter de 1 a " + MAXIMO_COLUNAS + " colunas.");
        }
    }
}
