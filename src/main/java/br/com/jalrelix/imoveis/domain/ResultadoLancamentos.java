/*
 * Holds only the campaigns of a new-development results page, on top of ResultadoBuscaModel's
 * fields; the list starts empty and is shared, not copied, by its getter.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

/** A page of campaign (new development) search results. */
public class ResultadoLancamentos extends ResultadoBuscaModel {

    @SerializedName("Campanhas")
    private List<Campanha> campanhas = new ArrayList<>();

    public List<Campanha> getCampanhas() {
        return campanhas;
    }

    public void setCampanhas(List<Campanha> campanhas) {
        this.campanhas = campanhas;
    }
}
