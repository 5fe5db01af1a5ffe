/*
 * Holds one room and builds its whole seat grid in the constructor, so each cell starts with a
 * seat that carries its own 1-based row and column.
 */
package dados.base;

/**
 * Room with a grid of seats: assentos[i][j] is the seat at row i+1, column j+1.
 */
public class Ambiente {
    private int idAmbiente;
    private int linhas;
    private int colunas;
    private Assento[][] assentos;

    public Ambiente(int idAmbiente, int linhas, int colunas) {
        this.idAmbiente = idAmbiente;
        this.linhas = linhas;
        this.colunas = colunas;
        // The grid is sized only here. setLinhas and setColunas change the counts but leave this
        // array alone. setAssentos is the only way to replace the grid.
        assentos = new Assento[linhas][colunas];
        for (int i = 0; i < linhas; i++) {
            for (int j = 0; j < colunas; j++) {
                assentos[i][j] = new Assento(i + 1, j + 1);
            }
        }
    }

    public int getIdAmbiente() {
        return idAmbiente;
    }

    public void setIdAmbiente(int idAmbiente) {
        this.idAmbiente = idAmbiente;
    }

    public int getLinhas() {
        return linhas;
    }

    public void setLinhas(int linhas) {
        this.linhas = linhas;
    }

    public int getColunas() {
        return colunas;
    }

    public void setColunas(int colunas) {
        this.colunas = colunas;
    }

    /**
     * Returns the array itself, so a caller's changes to seats show in this room.
     */
    public Assento[][] getAssentos() {
        return assentos;
    }

    public void setAssentos(Assento[][] assentos) {
        this.assentos = assentos;
    }
}
