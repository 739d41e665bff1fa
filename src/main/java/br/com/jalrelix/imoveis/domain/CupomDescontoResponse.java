/*
 * Gson wrapper whose only content is the ResultadoCupomDesconto under that same key; toString
 * embeds that object's own toString, or null.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class CupomDescontoResponse {

    @SerializedName("ResultadoCupomDesconto")
    private ResultadoCupomDesconto resultadoCupomDesconto;

    public ResultadoCupomDesconto getResultadoCupomDesconto() {
        return resultadoCupomDesconto;
    }

    @Override
    public String toString() {
        return "CupomDescontoResponse{" +
                "resultadoCupomDesconto=" + resultadoCupomDesconto +
                '}';
    }
}
