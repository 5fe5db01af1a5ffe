/*
 * Stores and reads environments and their seat grids in a relational database through one JDBC
 * connection. An Ambiente row holds the row and column counts, Assento holds one seat per position
 * numbered from 1, and StatusAssento holds per-event seat state for the events whose Evento row
 * names the environment. consultarAmbiente rebuilds a full Ambiente with seat statuses; the
 * remove, row and column methods and listarAmbientes call it first to check that the id exists or
 * to read the current dimensions. Every method writes to the same statement and result fields of
 * the instance, each call replacing what the previous one left there, so calls on one instance
 * must not overlap. SQL failures are turned into BancoDeDadosException with a generic message.
 */
package dados.repositorioBD;

import dados.base.Ambiente;
import dados.base.Assento;

import exceptions.AmbienteJahCadastradoException;
import exceptions.AmbienteNaoCadastradoException;
import exceptions.BancoDeDadosException;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Vector;

public class RepositorioAmbienteBD {
    /**
     * Supplied by the caller and never closed by this class, so its lifetime belongs to the
     * caller.
     */
    private Connection conexaoBD;
    /**
     * preparedStatement2 holds the event query in the row and column methods while
     * preparedStatement is reopened and closed for each insert or delete inside the loop over its
     * results.
     */
    private PreparedStatement preparedStatement, preparedStatement2;
    private Statement statement;
    /**
     * Overwritten by every query, including nested ones; consultarAmbiente reassigns it once per
     * seat.
     */
    private ResultSet resposta;

    public RepositorioAmbienteBD(Connection conexaoBD){
        this.conexaoBD = conexaoBD;
    }


    /**
     * Existence is checked first, then any Evento row for the id aborts the removal, and only then
     * are the Assento rows and the Ambiente row deleted. No StatusAssento rows are touched here.
     */
    public void removerAmbiente(int idAmbiente) throws AmbienteNaoCadastradoException, BancoDeDadosException{

        String removerAssentos = "DELETE FROM Assento WHERE idAmbiente = ?";
        String removerAmbiente = "DELETE FROM Ambiente WHERE idAmbiente = ?";
        String selectEventos = "SELECT idEvento AS evento_id FROM Evento WHERE idAmbiente = ?";

        try {
            try {
                // Called only for its exception: an unknown id stops the method before any delete
                // runs, and the returned Ambiente is discarded.
                this.consultarAmbiente(idAmbiente);

                preparedStatement = this.conexaoBD.prepareStatement(selectEventos);
                preparedStatement.setInt(1, idAmbiente);
                resposta = preparedStatement.executeQuery();

                // One event row is enough to refuse. The BancoDeDadosException thrown here is not
                // an SQLException, so it reaches the caller with this message rather than the
                // generic one.
                if (resposta.next()) {
                    preparedStatement.close();
                    throw new BancoDeDadosException("Existem Eventos cadastrados nesse Ambiente. Remova os eventos antes de remover o ambiente.");
                }
                preparedStatement.close();

                // Seats are deleted before the environment row; if the second delete fails, the
                // environment remains with no seats.
                preparedStatement = conexaoBD.prepareStatement(removerAssentos);
                preparedStatement.setInt(1, idAmbiente);
                preparedStatement.execute();
                preparedStatement.close();

                preparedStatement = conexaoBD.prepareStatement(removerAmbiente);
                preparedStatement.setInt(1, idAmbiente);
                preparedStatement.execute();

            } catch (AmbienteNaoCadastradoException e1) {
                throw new AmbienteNaoCadastradoException("Não existe nenhum Ambiente Cadastrado com Id = " +String.valueOf(idAmbiente));
            }
            preparedStatement.close();
        } catch (SQLException e) {
            throw new BancoDeDadosException("Banco de Dados Indisponível.");
        }

    }



    /**
     * Inserts the environment row, then one Assento row per position, linhas times colunas in
     * total. For example 2 rows and 3 columns give six inserts, seats (1,1) through (2,3). No
     * StatusAssento rows are created.
     */
    public void inserirAmbiente(Ambiente ambiente) throws  AmbienteJahCadastradoException, BancoDeDadosException{

        int idAmbiente = ambiente.getIdAmbiente();
        int linhas = ambiente.getLinhas();
        int colunas = ambiente.getColunas();
        String insertAmbiente = "INSERT INTO Ambiente (idAmbiente, filas, colunas) VALUES ("+ambiente.getIdAmbiente()+","+ambiente.getLinhas()+","+ambiente.getColunas()+")";
        String insertAssentos = "";

        try {
            statement = conexaoBD.createStatement();
            statement.executeUpdate(insertAmbiente);
        } catch (SQLException e) {
            // The statement is closed before reporting; it is null when the first call could not
            // create it.
            try { if (statement != null) statement.close(); } catch (SQLException e2) { }
            throw new AmbienteJahCadastradoException("O ambiente com Id = " +String.valueOf(idAmbiente)+" ja foi cadastrado anteriormente.");
        }

        // The Statement created for the environment insert is reused for every seat insert. If a
        // seat insert fails, the environment row and the seats already inserted stay in the
        // database and BancoDeDadosException is thrown.
        try {
            // With zero or negative linhas or colunas the loops insert no seats.
            for(int i = 0; i<linhas; i++){
                for(int j = 0; j < colunas; j++){
                    insertAssentos = "INSERT INTO Assento(linha, coluna,  idAmbiente) VALUES (" +(i+1)+","+(j+1)+","+idAmbiente+")";
                    statement.executeUpdate(insertAssentos);
                }
            }

            statement.close();
        } catch (SQLException e) {
            try { statement.close(); } catch (SQLException e2) { }
            throw new BancoDeDadosException("Banco de Dados Indisponível.");
        }
    }



    /**
     * Reads the dimensions, then builds the seat grid with one status query per position, so an
     * environment of linhas by colunas costs linhas times colunas plus one queries. It never
     * returns null: an unknown id throws AmbienteNaoCadastradoException, which passes the
     * SQLException handler unchanged.
     */
    public Ambiente consultarAmbiente(int idAmbiente) throws AmbienteNaoCadastradoException, BancoDeDadosException{
        Ambiente retorno = null;

        int linhas = 0, colunas = 0;
        String selectAmbiente = "SELECT a.filas AS ambiente_filas, a.colunas AS ambiente_colunas FROM Ambiente a WHERE idAmbiente = ?";



        try {
            preparedStatement = this.conexaoBD.prepareStatement(selectAmbiente);
            preparedStatement.setInt(1, idAmbiente);
            resposta = preparedStatement.executeQuery();

            // Only the first matching row is read.
            boolean existe = resposta.next();

            if(existe) {
                linhas = resposta.getInt("ambiente_filas");
                colunas = resposta.getInt("ambiente_colunas");
                preparedStatement.close();
                // The array is zero-based while stored positions start at 1, so seat (1,1) lives
                // at assentos[0][0].
                Assento[][] assentos = new Assento[linhas][colunas];
                String selectAssento;

                for (int i = 0; i < linhas; i++) {
                    for (int j = 0; j < colunas; j++) {
                        // Joins StatusAssento to the events of this environment by event id and
                        // filters by position, returning the status of that seat under every such
                        // event. For i = 0 and j = 2 it selects rows with linha 1 and coluna 3.
                        selectAssento = "SELECT s.idEvento AS assento_evento, s.status AS assento_status FROM Evento e, StatusAssento s" +
                                " WHERE e.idAmbiente = " + idAmbiente + " AND s.linha = " + (i+1) + " AND s.coluna = " + (j+1) + " AND e.idEvento = s.idEvento";
                        statement = conexaoBD.createStatement();
                        resposta = statement.executeQuery(selectAssento);

                        Assento assento = new Assento(i+1,j+1);
                        // Each status row comes from one event of this environment and is recorded
                        // on the seat under that event id. A position with no status rows keeps a
                        // seat with no status set.
                        while (resposta.next()) {
                            boolean status = resposta.getBoolean("assento_status");
                            int idEvento = resposta.getInt("assento_evento");
                            assento.setStatus(status, idEvento);
                        }
                        assentos[i][j] = assento;

                        statement.close();
                    }
                }

                // The Ambiente is built from the stored counts and then given the grid, whose
                // sizes match those counts.
                retorno = new Ambiente(idAmbiente, linhas, colunas);
                retorno.setAssentos(assentos);

            }else {
                preparedStatement.close();
                throw new AmbienteNaoCadastradoException("Não existe nenhum Ambiente Cadastrado com Id = " + String.valueOf(idAmbiente) + ".");
            }


        } catch (SQLException e) {
            throw new BancoDeDadosException("Banco de Dados Indisponível.");
        }

        return retorno;
    }



    /**
     * Appends a row numbered one past the count read by consultarAmbiente. It increments filas,
     * inserts one seat per column, then inserts a status-0 StatusAssento row per column for every
     * event of the environment. A 3 by 4 environment with two events gets row 4, four Assento rows
     * and eight StatusAssento rows.
     */
    public void inserirLinha(int idAmbiente) throws AmbienteNaoCadastradoException, BancoDeDadosException{
        Ambiente ambiente = this.consultarAmbiente(idAmbiente);

        int numLinhas = ambiente.getLinhas();
        int linha = numLinhas + 1;

        String insertAssentos = "INSERT INTO Assento(linha, coluna,  idAmbiente) VALUES (?, ?, ?)";
        String selectEventos = "SELECT idEvento AS evento_id FROM Evento WHERE idAmbiente = ?";
        // The update adds 1 to the stored value while linha comes from the earlier read; the two
        // agree only if nothing changes the row in between.
        String updateAmbiente = "UPDATE Ambiente SET filas = filas + 1 WHERE idAmbiente = " + idAmbiente;
        String insertStatusAssentos = "INSERT INTO StatusAssento(linha, coluna, idEvento, status) VALUES (?, ?, ?, ?)";


        try {
             statement = conexaoBD.createStatement();
             statement.executeUpdate(updateAmbiente);
             statement.close();
            for(int j = 0; j < ambiente.getColunas(); j++){
                preparedStatement = conexaoBD.prepareStatement(insertAssentos);
                preparedStatement.setInt(1, linha);
                preparedStatement.setInt(2, j+1);
                preparedStatement.setInt(3, idAmbiente);
                preparedStatement.execute();
                preparedStatement.close();
            }

            // A separate statement holds the event query because preparedStatement is closed and
            // replaced for each insert while this result set is still being read.
            preparedStatement2 = conexaoBD.prepareStatement(selectEventos);
            preparedStatement2.setInt(1, idAmbiente);
            resposta = preparedStatement2.executeQuery();

            while(resposta.next()){

                int idEvento = resposta.getInt("evento_id");
                for(int j = 0; j < ambiente.getColunas(); j++){
                    preparedStatement = conexaoBD.prepareStatement(insertStatusAssentos);
                    preparedStatement.setInt(1, linha);
                    preparedStatement.setInt(2, j+1);
                    preparedStatement.setInt(3, idEvento);
                    // New seats start at 0, which consultarAmbiente reads back through getBoolean
                    // as false.
                    preparedStatement.setInt(4, 0);
                    preparedStatement.execute();
                    preparedStatement.close();
                }
            }
            preparedStatement2.close();

        } catch (SQLException e) {
            throw new BancoDeDadosException("Banco de Dados Indisponível.");
        }

    }

    /**
     * Same steps as inserirLinha for a column: the new column, numbered one past the current
     * count, gets one seat per existing row and, for each event, one status-0 StatusAssento row
     * per row.
     */
    public void inserirColuna(int idAmbiente) throws AmbienteNaoCadastradoException, BancoDeDadosException{
        Ambiente ambiente = this.consultarAmbiente(idAmbiente);

        int numColunas = ambiente.getColunas();
        int coluna = numColunas + 1;

        String insertAssentos = "INSERT INTO Assento(linha, coluna,  idAmbiente) VALUES (?, ?, ?)";
        String selectEventos = "SELECT idEvento AS evento_id FROM Evento WHERE idAmbiente = ?";
        String updateAmbiente = "UPDATE Ambiente SET colunas = colunas + 1 WHERE idAmbiente = " + idAmbiente;
        String insertStatusAssentos = "INSERT INTO StatusAssento(linha, coluna, idEvento, status) VALUES (?, ?, ?, ?)";


        try {
            statement = conexaoBD.createStatement();
            statement.executeUpdate(updateAmbiente);
            statement.close();

            for(int i = 0; i < ambiente.getLinhas(); i++){
                preparedStatement = conexaoBD.prepareStatement(insertAssentos);
                preparedStatement.setInt(1, i+1);
                preparedStatement.setInt(2, coluna);
                preparedStatement.setInt(3, idAmbiente);
                preparedStatement.execute();
                preparedStatement.close();
            }

            preparedStatement2 = conexaoBD.prepareStatement(selectEventos);
            preparedStatement2.setInt(1, idAmbiente);
            resposta = preparedStatement2.executeQuery();

            while(resposta.next()){

                int idEvento = resposta.getInt("evento_id");

                for(int i = 0; i < ambiente.getLinhas(); i++){
                    preparedStatement = conexaoBD.prepareStatement(insertStatusAssentos);
                    preparedStatement.setInt(1, i+1);
                    preparedStatement.setInt(2, coluna);
                    preparedStatement.setInt(3, idEvento);
                    preparedStatement.setInt(4, 0);
                    preparedStatement.execute();
                    preparedStatement.close();
                }
            }
            preparedStatement2.close();

        } catch (SQLException e) {
            throw new BancoDeDadosException("Banco de Dados Indisponível.");
        }


    }


    /**
     * Always removes the highest-numbered row, taken from the current count: with 5 rows, row 5
     * goes. It decrements filas, deletes that row's seats, then deletes the matching StatusAssento
     * rows event by event.
     */
    public void removerLinha(int idAmbiente) throws AmbienteNaoCadastradoException, BancoDeDadosException{
        Ambiente ambiente = this.consultarAmbiente(idAmbiente);

        int linha = ambiente.getLinhas();

        String updateAmbiente = "UPDATE Ambiente SET filas = filas - 1 WHERE idAmbiente = " + idAmbiente;
        String deleteAssentos = "DELETE FROM ASSENTO WHERE idAmbiente = " + idAmbiente + " AND linha = " + linha;
        // These statements select StatusAssento rows by event and row, so the environment is
        // reached through its event list.
        String deleteStatusAssento = "DELETE FROM StatusAssento WHERE idEvento = ? AND linha = ?";
        String selectEventos = "SELECT idEvento AS evento_id FROM Evento WHERE idAmbiente = ?";


        try {
            statement = conexaoBD.createStatement();
            statement.executeUpdate(updateAmbiente);
            statement.close();

            statement = conexaoBD.createStatement();
            statement.executeUpdate(deleteAssentos);
            statement.close();

            preparedStatement2 = conexaoBD.prepareStatement(selectEventos);
            preparedStatement2.setInt(1, idAmbiente);
            resposta = preparedStatement2.executeQuery();

            while(resposta.next()){

                int idEvento = resposta.getInt("evento_id");
                preparedStatement = conexaoBD.prepareStatement(deleteStatusAssento);
                preparedStatement.setInt(1,idEvento);
                preparedStatement.setInt(2,linha);
                preparedStatement.execute();
                preparedStatement.close();
            }
            preparedStatement2.close();

        } catch (SQLException e) {
            throw new BancoDeDadosException("Banco de Dados Indisponível.");
        }

    }

    /**
     * Same steps as removerLinha for the highest-numbered column: decrement colunas, delete that
     * column's seats, then delete its StatusAssento rows for each event of the environment.
     */
    public void removerColuna(int idAmbiente) throws AmbienteNaoCadastradoException, BancoDeDadosException{
        Ambiente ambiente = this.consultarAmbiente(idAmbiente);

        int coluna = ambiente.getColunas();

        String updateAmbiente = "UPDATE Ambiente SET colunas = colunas - 1 WHERE idAmbiente = " + idAmbiente;
        String deleteAssentos = "DELETE FROM ASSENTO WHERE idAmbiente = " + idAmbiente + " AND coluna = " + coluna;
        String deleteStatusAssento = "DELETE FROM StatusAssento WHERE idEvento = ? AND coluna = ?";
        String selectEventos = "SELECT idEvento AS evento_id FROM Evento WHERE idAmbiente = ?";


        try {
            statement = conexaoBD.createStatement();
            statement.executeUpdate(updateAmbiente);
            statement.close();

            statement = conexaoBD.createStatement();
            statement.executeUpdate(deleteAssentos);
            statement.close();

            preparedStatement2 = conexaoBD.prepareStatement(selectEventos);
            preparedStatement2.setInt(1, idAmbiente);
            resposta = preparedStatement2.executeQuery();

            while(resposta.next()){

                int idEvento = resposta.getInt("evento_id");

                preparedStatement = conexaoBD.prepareStatement(deleteStatusAssento);
                preparedStatement.setInt(1,idEvento);
                preparedStatement.setInt(2,coluna);
                preparedStatement.execute();
                preparedStatement.close();
            }
            preparedStatement2.close();

        } catch (SQLException e) {
            throw new BancoDeDadosException("Banco de Dados Indisponível.");
        }


    }


    /**
     * Fetches every id first, then rebuilds each environment with consultarAmbiente. An id that no
     * longer has an environment when it is read is skipped instead of failing the list; the first
     * database error fails the whole call.
     */
    public Vector<Ambiente> listarAmbientes() throws BancoDeDadosException{
        Vector<Ambiente> retorno = new Vector<Ambiente>();
        // listarIDs finishes and closes its query before the loop starts, which matters because
        // consultarAmbiente reuses the same preparedStatement and resposta fields.
        Vector<Integer> listaDeIds = this.listarIDs();

        for(int i = 0; i < listaDeIds.size(); i++){
            try{
                retorno.add(this.consultarAmbiente(listaDeIds.get(i)));
            } catch (AmbienteNaoCadastradoException e){
                continue;
            }
            catch (BancoDeDadosException e) {
                throw new BancoDeDadosException("Banco de dados indisponível.");
            }
        }

        return retorno;

    }

    /**
     * Returns the ids in the order the database yields them, as the query has no ORDER BY; an
     * empty table gives an empty Vector.
     */
    private Vector<Integer> listarIDs() throws BancoDeDadosException{
        Vector<Integer> retorno = new Vector<Integer>();
        String selectIdsAmbiente = "SELECT idAmbiente FROM AMBIENTE";


        try {
            preparedStatement = conexaoBD.prepareStatement(selectIdsAmbiente);
            resposta = preparedStatement.executeQuery();

            while (resposta.next()) {
                int idAmbiente = resposta.getInt("idAmbiente");
                retorno.add(idAmbiente);
            }
            preparedStatement.close();

        } catch (SQLException e) {
            throw new BancoDeDadosException("Banco de dados indisponível");
        }

        return retorno;
    }



}
