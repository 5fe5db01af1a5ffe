/*
 * Holds one seat's row and column plus a list of 100 reserved flags, one per event id, all
 * starting false.
 */
package dados.base;

import java.util.Vector;

public class Assento {
    private int linha;
    private int coluna;
    /**
     * Indexed by event id, so ids 0 to 99 are valid and any other id makes get and set throw an
     * index exception.
     */
    private Vector<Boolean> status;
    
    public Assento(int linha, int coluna) {
        this.linha = linha;
        this.coluna = coluna;
        status = new Vector<>(100);
        for (int i = 0; i < 100; i++) {
            status.add(false);
        }
    }

    public int getLinha() {
        return linha;
    }

    public void setLinha(int linha) {
        this.linha = linha;
    }

    public int getColuna() {
        return coluna;
    }

    public void setColuna(int coluna) {
        this.coluna = coluna;
    }

    public boolean getStatus(int idEvento) {
        return status.get(idEvento);
    }

    public void setStatus(boolean status, int idEvento) {
        this.status.set(idEvento, status);
    }
    
    @Override
    public String toString() {
        // Joins the numbers with no separator, so row 3, column 7 gives "37".
        return "" + linha + coluna;
    }
}
