package br.com.jalrelix.imoveis.domain;

import json.JsonKey;

/**
 * Holds the number of search results read from QuantidadeResultados.
 */
public class ResultadoBuscaModel {
    @JsonKey(value="QuantidadeResultados")
    protected int quantidadeResultados;

    public int getQuantidadeResultados() {
        return this.quantidadeResultados;
    }

    public void setQuantidadeResultados(int quantidadeResultados) {
        this.quantidadeResultados = quantidadeResultados;
    }
}
