/*
 * Carries a photo reordering request: the listing's internal code, the photo code chosen as cover,
 * and the photo codes in their new order. toJson serializes it with a default Gson into an object
 * keyed by the annotation names.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

public class ReordenacaoFotos {

    @SerializedName("CodIntImovel")
    private String codListing;
    @SerializedName("CodImovelFotoPrincipal")
    private int codListingCover;
    @SerializedName("CodigosImovelFoto")
    private int[] listaOrdenada;

    public void setListaOrdenada(int[] listaOrdenada) {
        this.listaOrdenada = listaOrdenada;
    }

    public void setCodListing(String codListing) {
        this.codListing = codListing;
    }

    public void setCodListingCover(int codListingCover) {
        this.codListingCover = codListingCover;
    }

    public String toJson(){
        return new GsonBuilder().create().toJson(this);
    }
}
