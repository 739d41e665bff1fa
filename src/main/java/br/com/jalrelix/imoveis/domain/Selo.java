/*
 * Holds a seal record read from JSON: a client, the URL under "UrlPinSeloAplicativo" and a partner
 * product code. cliente starts as an empty Cliente, so getCliente is non-null unless the JSON
 * carries an explicit null.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class Selo {

    @SerializedName("Cliente")
    private Cliente cliente = new Cliente();
    @SerializedName("UrlPinSeloAplicativo")
    private String url;
    @SerializedName("CodProdutoParceiro")
    private int codProdutoParceiro;

    public Cliente getCliente() {
        return cliente;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getCodProdutoParceiro() {
        return codProdutoParceiro;
    }
}
