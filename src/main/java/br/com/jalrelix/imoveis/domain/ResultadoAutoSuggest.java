/*
 * Holds an autosuggest response, with the result list under "Resultados" and the status under
 * "ResponseStatus". resultados stays null when the JSON lacks it, and the @Expose marks matter
 * only to a Gson built to require them.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ResultadoAutoSuggest {

    @Expose
    @SerializedName("Resultados")
    private List<AutoSuggest> resultados = null;

    @Expose
    @SerializedName("ResponseStatus")
    private ResponseStatus responseStatus;

    public List<AutoSuggest> getResultados() {
        return resultados;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }
}
