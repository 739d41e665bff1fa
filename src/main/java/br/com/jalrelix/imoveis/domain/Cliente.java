/*
 * Holds the advertiser of a listing as Gson reads it: two account identifiers, the registration
 * number, three name fields, e-mail, logo url and a nested Telefone. Being Serializable with a
 * Serializable phone, it can be passed whole between screens.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The advertiser (client account) of a listing. */
public class Cliente implements Serializable {

    /**
     * Two identifiers are kept side by side, an int code and a string account id; neither is
     * derived from the other here.
     */
    @SerializedName("CodCliente")
    private int codCliente;

    @SerializedName("AccountIdV4")
    private String accountIdV4;

    @SerializedName("Creci")
    private String creci;

    /**
     * The three names are stored separately with no fallback between them, so a caller picks which
     * to show and handles null.
     */
    @SerializedName("Nome")
    private String nome;

    @SerializedName("NomeFantasia")
    private String nomeFantasia;

    @SerializedName("RazaoSocial")
    private String razaoSocial;

    @SerializedName("Email")
    private String email;

    @SerializedName("UrlLogo")
    private String urlLogo;

    @SerializedName("Telefone")
    private Telefone telefone;

    public int getCodCliente() { return codCliente; }
    public void setCodCliente(int codCliente) { this.codCliente = codCliente; }
    public String getAccountIdV4() { return accountIdV4; }
    public void setAccountIdV4(String accountIdV4) { this.accountIdV4 = accountIdV4; }
    public String getCreci() { return creci; }
    public void setCreci(String creci) { this.creci = creci; }
    public String getNome() { return nome; }
    public void setNome(String nome) { this.nome = nome; }
    public String getNomeFantasia() { return nomeFantasia; }
    public void setNomeFantasia(String nomeFantasia) { this.nomeFantasia = nomeFantasia; }
    public String getRazaoSocial() { return razaoSocial; }
    public void setRazaoSocial(String razaoSocial) { this.razaoSocial = razaoSocial; }
    public String getEmail() { return email; }
    public void setEmail(String email) { this.email = email; }
    public String getUrlLogo() { return urlLogo; }
    public void setUrlLogo(String urlLogo) { this.urlLogo = urlLogo; }
    public Telefone getTelefone() { return telefone; }
    public void setTelefone(Telefone telefone) { this.telefone = telefone; }
}
