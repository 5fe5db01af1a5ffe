/*
 * Holds a postal address whose values are set once in the constructor; the class has no setters,
 * so an instance never changes after it is built.
 */
package dados.base;

public class Endereco {
    private String bairro;
    private int numero;
    private String complemento;
    private int cep;
    private String cidade;
    private String uf;
    private String logradouro;

    /**
     * Arguments come in this fixed order, bairro first and logradouro last, and callers must match
     * it.
     */
    public Endereco(String bairro, int numero, String complemento, int cep, String cidade, String uf, String logradouro) {
        this.bairro = bairro;
        this.numero = numero;
        this.complemento = complemento;
        this.cep = cep;
        this.cidade = cidade;
        this.uf = uf;
        this.logradouro = logradouro;
    }

    public String getBairro() {
        return bairro;
    }

    public int getNumero() {
        return numero;
    }

    public String getComplemento() {
        return complemento;
    }

    public int getCep() {
        return cep;
    }

    public String getCidade() {
        return cidade;
    }

    public String getUf() {
        return uf;
    }

    public String getLogradouro() {
        return logradouro;
    }
}
