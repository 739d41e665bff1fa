/*
 * Gson response body for a photo list request, pairing the photos with the response status.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ListaImovelFotosResponse {

    @SerializedName("Fotos")
    @Expose
    private List<HomePhoto> fotos;

    @SerializedName(value = "ResponseStatus")
    @Expose
    private ResponseStatus responseStatus;

    public List<HomePhoto> getFotos() { return fotos; }

    public void setFotos(List<HomePhoto> fotos) { this.fotos = fotos; }

    public ResponseStatus getResponseStatus() { return responseStatus; }

    public void setResponseStatus(ResponseStatus responseStatus) { this.responseStatus = responseStatus; }
}
