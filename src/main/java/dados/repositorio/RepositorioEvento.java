/*
 * Forwards event storage, lookup, listing and seat reservation calls to a RepositorioEventoBD
 * created from a JDBC connection and a ControleAmbiente.
 */
package dados.repositorio;

import dados.base.Evento;
import dados.repositorioBD.RepositorioEventoBD;

import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;
import exceptions.EventoJahCadastradoException;
import exceptions.EventoNaoCadastradoException;

import java.sql.Connection;
import java.util.Vector;

import negocios.ControleAmbiente;

public class RepositorioEvento {
    RepositorioEventoBD repositorioEventoBD;
    
    /**
     * The ControleAmbiente goes to the database layer, and event insert and lookup also declare
     * AmbienteNaoCadastradoException.
     */
    public RepositorioEvento(Connection conexaoBD, ControleAmbiente controleAmbiente) {
        repositorioEventoBD = new RepositorioEventoBD(conexaoBD, controleAmbiente);
    }
    
    public void inserirEvento (Evento evento) throws EventoJahCadastradoException,
            AmbienteNaoCadastradoException, BancoDeDadosException {
        repositorioEventoBD.inserirEvento(evento);
    }
    
    public void removerEvento (int idEvento) throws EventoNaoCadastradoException,
            BancoDeDadosException {
        repositorioEventoBD.removerEvento(idEvento);
    }
    
    public Evento consultarEvento (int idEvento) throws EventoNaoCadastradoException,
            AmbienteNaoCadastradoException, BancoDeDadosException {
        return repositorioEventoBD.consultarEvento(idEvento);
    }
    
    /**
     * Returns a Vector that may hold several events sharing the name, and no not-found exception
     * is declared here.
     */
    public Vector<Evento> consultarEventosPeloNome (String nomeEvento) throws BancoDeDadosException {
        return repositorioEventoBD.consultarEventosPeloNome(nomeEvento);
    }
    
    public Vector<Evento> listarEventos () throws BancoDeDadosException {
        return repositorioEventoBD.listarEventos();
    }
    
    /**
     * Passes the event id and seat position straight down, and only BancoDeDadosException is
     * declared.
     */
    public void inserirReserva(int idEvento, int linha, int coluna) throws BancoDeDadosException {
        repositorioEventoBD.inserirReserva(idEvento, linha, coluna);
    }
}
