/*
 * Holds a phone's area code and number as two strings, with no formatting or checks.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** A phone number split into area code and number. */
public class Telefone implements Serializable {

    @SerializedName("DDD")
    private String ddd;

    @SerializedName("Numero")
    private String numero;

    /**
     * The no-argument constructor lets Gson build the object; the two-argument one is for building
     * a phone in code.
     */
    public Telefone() {
    }

    public Telefone(String ddd, String numero) {
        this.ddd = ddd;
        this.numero = numero;
    }

    public String getDdd() {
        return ddd;
    }

    public void setDdd(String ddd) {
        this.ddd = ddd;
    }

    public String getNumero() {
        return numero;
    }

    public void setNumero(String numero) {
        this.numero = numero;
    }
}
