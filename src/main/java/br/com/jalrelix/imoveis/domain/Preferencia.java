/*
 * Holds two reference-address strings exchanged as JSON under the keys "EnderecoReferencia" and
 * "EnderecoReferenciaDigitado", with a getter and setter for each; either stays null when the JSON
 * lacks it.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class Preferencia {

    @SerializedName("EnderecoReferencia")
    private String enderecoReferencia;

    @SerializedName("EnderecoReferenciaDigitado")
    private String enderecoReferenciaDigitado;

    public String getEnderecoReferencia() {
        return enderecoReferencia;
    }

    public void setEnderecoReferencia(String enderecoReferencia) {
        this.enderecoReferencia = enderecoReferencia;
    }

    public String getEnderecoReferenciaDigitado() {
        return enderecoReferenciaDigitado;
    }

    public void setEnderecoReferenciaDigitado(String enderecoReferenciaDigitado) {
        this.enderecoReferenciaDigitado = enderecoReferenciaDigitado;
    }
}
