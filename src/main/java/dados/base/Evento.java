/*
 * Ties an event's name and integer price to one Ambiente, a Data and a Hora. The room is kept as a
 * reference, so seat changes made through it show here.
 */
package dados.base;

/**
 * Event held in one room at a date and hour. Its id (0 to 99) indexes the per-event status of
 * each seat.
 */
public class Evento {
    /**
     * Any int is stored as given. ControleEvento refuses ids outside 0 to 99 before it stores an
     * event.
     */
    private int id;
    private Ambiente ambiente;
    private Data data;
    private Hora hora;
    private String nome;
    /**
     * preco has no setter, so the price is fixed when the event is built.
     */
    private int preco;

    public Evento(int id, Ambiente ambiente, Data data, Hora hora, String nome, int preco) {
        this.id = id;
        this.ambiente = ambiente;
        this.data = data;
        this.hora = hora;
        this.nome = nome;
        this.preco = preco;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Ambiente getAmbiente() {
        return ambiente;
    }

    public void setAmbiente(Ambiente ambiente) {
        this.ambiente = ambiente;
    }

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Hora getHora() {
        return hora;
    }

    public void setHora(Hora hora) {
        this.hora = hora;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getPreco() {
        return preco;
    }
}
