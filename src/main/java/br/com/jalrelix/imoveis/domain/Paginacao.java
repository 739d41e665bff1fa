/*
 * Gson-mapped paging data for a result list; the counts are ints, so a missing key reads as 0.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class Paginacao {

    @SerializedName("NumeroResultados")
    private int numeroResultados;
    @SerializedName("PaginaAtual")
    private int paginaAtual;
    @SerializedName("NumeroPaginas")
    private int numeroPaginas;
    @SerializedName("QuantidadePorPagina")
    private int quantidadePorPagina;

    public int getNumeroPaginas() {
        return numeroPaginas;
    }

    public int getNumeroResultados() {
        return numeroResultados;
    }
}
