/*
 * Checks an event's time and id before handing it to RepositorioEvento. The repository is built on
 * the connection together with the given ControleAmbiente. All other calls pass straight through.
 */
package negocios;

import dados.base.Evento;
import dados.repositorio.RepositorioEvento;

import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;
import exceptions.ControleExcepttion;
import exceptions.EventoJahCadastradoException;
import exceptions.EventoNaoCadastradoException;

import java.sql.Connection;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Vector;

/**
 * Rules for events: the id is 0 to 99, since each seat keeps 100 per-event slots, and the date
 * and hour are not in the past.
 */
public class ControleEvento {
    private static final int MAXIMO_ID = 99;

    private RepositorioEvento repositorioEvento;

    public ControleEvento(Connection conexaoBD, ControleAmbiente controleAmbiente) {
        repositorioEvento = new RepositorioEvento(conexaoBD, controleAmbiente);
    }

    public void inserirEvento(Evento evento) throws EventoJahCadastradoException,
            AmbienteNaoCadastradoException, BancoDeDadosException, ControleExcepttion {
        // The time check runs first, so an event that is both past and has a bad id reports the
        // time.
        if (dataPassada(evento)) {
            throw new ControleExcepttion("A data e a hora do evento já passaram.");
        }
        // Both bounds are inclusive: 0 and 99 pass, while -1 and 100 are refused.
        if (evento.getId() < 0 || evento.getId() > MAXIMO_ID) {
            throw new ControleExcepttion("O id do evento deve ser de 0 a " + MAXIMO_ID + ".");
        }
        repositorioEvento.inserirEvento(evento);
    }

    public void removerEvento(int idEvento) throws EventoNaoCadastradoException, BancoDeDadosException {
        repositorioEvento.removerEvento(idEvento);
    }

    public Evento consultarEvento(int idEvento) throws EventoNaoCadastradoException,
            AmbienteNaoCadastradoException, BancoDeDadosException {
        return repositorioEvento.consultarEvento(idEvento);
    }

    public Vector<Evento> consultarEventosPeloNome(String nomeEvento) throws BancoDeDadosException {
        return repositorioEvento.consultarEventosPeloNome(nomeEvento);
    }

    public Vector<Evento> listarEventos() throws BancoDeDadosException {
        return repositorioEvento.listarEventos();
    }

    public void inserirReserva(int idEvento, int linha, int coluna) throws BancoDeDadosException {
        repositorioEvento.inserirReserva(idEvento, linha, coluna);
    }

    private boolean dataPassada(Evento evento) {
        // Calendar months count from 0, so month 3 in Data becomes 2. The time is built in the
        // default time zone with seconds set to zero.
        GregorianCalendar data = new GregorianCalendar(evento.getData().getAno(), evento.getData().getMes() - 1,
                evento.getData().getDia(), evento.getHora().getHoras(), evento.getHora().getMinutos());
        // Compared with the current moment, so an event set for the current minute counts as past
        // once any part of that minute has gone by.
        return data.getTime().before(new Date());
    }
}
