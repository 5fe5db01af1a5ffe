/*
 * Holds a phone number as an area code and a number, both ints, set once at construction.
 */
package dados.base;

public class Telefone {
    private int ddd;
    private int numero;

    public Telefone(int ddd, int numero) {
        this.ddd = ddd;
        this.numero = numero;
    }

    public int getDdd() {
        return ddd;
    }

    public int getNumero() {
        return numero;
    }
}
