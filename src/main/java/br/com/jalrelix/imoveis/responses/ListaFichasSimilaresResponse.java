/*
 * Gson-mapped response holding a status object, a list of properties and a list of campaigns,
 * matched to capitalized JSON keys; only the two lists have getters, and each returns the list
 * Gson filled, or null when its key was absent.
 */
package br.com.jalrelix.imoveis.responses;

import br.com.jalrelix.imoveis.domain.ResponseStatus;
import br.com.jalrelix.imoveis.domain.Campanha;
import br.com.jalrelix.imoveis.domain.Imovel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ListaFichasSimilaresResponse implements Serializable {
    @SerializedName("ResponseStatus")
    private ResponseStatus responseStatus;

    @SerializedName("Imoveis")
    private List<Imovel> imoveis;

    @SerializedName("Campanhas")
    private List<Campanha> campanhas;

    public final List<Campanha> getCampanhas() {
        return campanhas;
    }

    public final List<Imovel> getImoveis() {
        return imoveis;
    }
}
