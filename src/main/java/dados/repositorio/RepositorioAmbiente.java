/*
 * Gives the rest of the program one entry point for room records by forwarding each call, with its
 * argument, to a RepositorioAmbienteBD built on the given JDBC connection. It adds no checks or
 * caching, so results and declared exceptions come straight from the database layer.
 */
package dados.repositorio;

import dados.base.Ambiente;
import dados.repositorioBD.RepositorioAmbienteBD;

import exceptions.AmbienteJahCadastradoException;
import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;

import java.sql.Connection;
import java.util.Vector;

public class RepositorioAmbiente {
    /**
     * Package-private and set once in the constructor, and all operations go through it.
     */
    RepositorioAmbienteBD repositorioAmbienteBD;
    
    /**
     * The connection is handed over, not opened here, so it must be open before any method is
     * called.
     */
    public RepositorioAmbiente (Connection conexaoBD) {
        repositorioAmbienteBD = new RepositorioAmbienteBD(conexaoBD);
    }
    
    public void inserirAmbiente(Ambiente ambiente) throws AmbienteJahCadastradoException,
            BancoDeDadosException{
        repositorioAmbienteBD.inserirAmbiente(ambiente);
    }
    
    public void removerAmbiente (int idAmbiente) throws AmbienteNaoCadastradoException,
            BancoDeDadosException{
        repositorioAmbienteBD.removerAmbiente(idAmbiente);
    }
    
    public Ambiente consultarAmbiente(int idAmbiente) throws AmbienteNaoCadastradoException,
            BancoDeDadosException{
        return repositorioAmbienteBD.consultarAmbiente(idAmbiente);
    }
    
    /**
     * Row and column changes take only the room id and leave the size change to the database
     * layer.
     */
    public void inserirLinha(int idAmbiente) throws AmbienteNaoCadastradoException,
            BancoDeDadosException{
        repositorioAmbienteBD.inserirLinha(idAmbiente);
    }
    
    public void removerLinha(int idAmbiente) throws AmbienteNaoCadastradoException,
            BancoDeDadosException{
        repositorioAmbienteBD.removerLinha(idAmbiente);
    }
    
    public void inserirColuna(int idAmbiente) throws AmbienteNaoCadastradoException,
            BancoDeDadosException{
        repositorioAmbienteBD.inserirColuna(idAmbiente);
    }
    
    public void removerColuna(int idAmbiente) throws AmbienteNaoCadastradoException,
            BancoDeDadosException{
        repositorioAmbienteBD.removerColuna(idAmbiente);
    }
    
    public Vector<Ambiente> listarAmbientes() throws BancoDeDadosException{
        return repositorioAmbienteBD.listarAmbientes();
    }
}
