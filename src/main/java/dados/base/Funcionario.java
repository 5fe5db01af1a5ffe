/*
 * Holds a staff member's name, email, password, CPF, address and phone as plain values.
 */
package dados.base;

/**
 * Staff member, keyed by CPF.
 */
public class Funcionario {
    private String nome;
    private String email;
    /**
     * The password is kept as the String given to the constructor or to setSenha, and getSenha
     * returns it unchanged.
     */
    private String senha;
    private String cpf;
    private Endereco endereco;
    private Telefone telefone;

    public Funcionario(String nome, String email, String senha, String cpf, Endereco endereco, Telefone telefone) {
        this.nome = nome;
        this.email = email;
        this.senha = senha;
        this.cpf = cpf;
        this.endereco = endereco;
        this.telefone = telefone;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getSenha() {
        return senha;
    }

    public void setSenha(String senha) {
        this.senha = senha;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    /**
     * Address and phone have getters only, so they are fixed at construction.
     */
    public Endereco getEndereco() {
        return endereco;
    }

    public Telefone getTelefone() {
        return telefone;
    }
}
