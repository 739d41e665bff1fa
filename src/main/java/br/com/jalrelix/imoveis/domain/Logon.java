/*
 * A Gson-mapped result of a logon call that carries a session id, a user id and a ResponseStatus;
 * each field stays null when its JSON key is absent.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class Logon {

    @SerializedName("IdSessao")
    private String idSessao;
    @SerializedName("ResponseStatus")
    private ResponseStatus responseStatus;
    /**
     * Kept as a Number, so callers choose the numeric conversion they need.
     */
    @SerializedName("IdUsuario")
    private Number idUsuario;

    public String getIdSessao() {
        return idSessao;
    }

    public void setIdSessao(String idSessao) {
        this.idSessao = idSessao;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public Number getIdUsuario() {
        return this.idUsuario;
    }

    public void setIdUsuario(Number idUsuario) {
        this.idUsuario = idUsuario;
    }


}
