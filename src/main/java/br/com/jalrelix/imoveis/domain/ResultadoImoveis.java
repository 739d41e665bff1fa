/*
 * Holds the listings and campaigns of one search results page, on top of the fields
 * ResultadoBuscaModel provides, as Gson reads them.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A page of listing search results, with the campaigns found with them. */
public class ResultadoImoveis extends ResultadoBuscaModel {

    /**
     * Starts as an empty list; the getters hand out the list itself, so a caller's changes show
     * here.
     */
    @SerializedName("Imoveis")
    private List<Imovel> imoveis = new ArrayList<>();

    @SerializedName("Campanhas")
    private List<Campanha> campanhas = new ArrayList<>();

    public List<Imovel> getImoveis() {
        return imoveis;
    }

    public void setImoveis(List<Imovel> imoveis) {
        this.imoveis = imoveis;
    }

    public List<Campanha> getCampanhas() {
        return campanhas;
    }

    public void setCampanhas(List<Campanha> campanhas) {
        this.campanhas = campanhas;
    }
}
