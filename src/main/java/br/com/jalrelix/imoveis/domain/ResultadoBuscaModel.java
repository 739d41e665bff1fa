/*
 * Holds the number of results a search returned, read from the QuantidadeResultados JSON key.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class ResultadoBuscaModel {
    @SerializedName(value="QuantidadeResultados")
    protected int quantidadeResultados;

    public int getQuantidadeResultados() {
        return this.quantidadeResultados;
    }

    public void setQuantidadeResultados(int quantidadeResultados) {
        this.quantidadeResultados = quantidadeResultados;
    }
}
