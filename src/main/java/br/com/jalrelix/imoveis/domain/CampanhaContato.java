/*
 * Contact name, email and phone for a campaign, mapped to JSON by Gson; getFormattedTelefone turns
 * the phone's area code and number into a display string.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CampanhaContato implements Serializable {

    @SerializedName("Nome")
    protected String nome;

    @SerializedName("Email")
    protected String email;

    /**
     * Starts as an empty Telefone so getFormattedTelefone finds an object unless the setter stores
     * null.
     */
    @SerializedName("Telefone")
    protected Telefone telefone = new Telefone();

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public String getEmail() {
        return this.email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Telefone getTelefone() {
        return this.telefone;
    }

    public void setTelefone(Telefone telefone) {
        this.telefone = telefone;
    }

    public String getFormattedTelefone() {
        if (getTelefone() == null) {
            return null;
        }
        // With a number of 8 or more characters the last four split off, so area code 11 and
        // number 912345678 give "(11) 91234-5678". A shorter number with an area code gives "(11)
        // 1234567", and a missing area code or number returns the number alone.
        if (getTelefone().getDdd() != null && getTelefone().getNumero() != null && getTelefone().getNumero().length() >= 8) {
            String str = getTelefone().getNumero();
            String ultimosDigitos = str.substring(str.length() - 4);
            String primeiraParte = str.substring(0, str.length() - 4);
            return String.format("(%s) %s-%s", getTelefone().getDdd(), primeiraParte, ultimosDigitos);
        } else if (getTelefone().getNumero() == null || getTelefone().getDdd() == null) {
            return getTelefone().getNumero();
        } else {
            return String.format("(%s) %s", getTelefone().getDdd(), getTelefone().getNumero());
        }
    }

}
