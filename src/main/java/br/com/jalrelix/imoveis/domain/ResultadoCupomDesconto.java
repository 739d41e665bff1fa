/*
 * Holds a discount coupon response read from JSON: the coupon, a list of integer product codes, a
 * list of payment-form strings and the response status. Each field stays null when its key is
 * absent.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ResultadoCupomDesconto {

    @SerializedName("CupomDesconto")
    private CupomDesconto cupomDesconto;

    @SerializedName("Produtos")
    private ArrayList<Integer> produtos;

    @SerializedName("FormasPagamento")
    private ArrayList<String> formasPagamento;

    @SerializedName("ResponseStatus")
    private ResponseStatus responseStatus;

    public CupomDesconto getCupomDesconto() {
        return cupomDesconto;
    }

    public ArrayList<String> getFormasPagamento() {
        return formasPagamento;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    @Override
    public String toString() {
        // produtos has no getter, so this string is the only place the class exposes it; null
        // fields print as "null".
        return "ResultadoCupomDesconto{" +
                "cupomDesconto=" + cupomDesconto +
                ", produtos=" + produtos +
                ", formasPagamento=" + formasPagamento +
                ", responseStatus=" + responseStatus +
                '}';
    }
}
