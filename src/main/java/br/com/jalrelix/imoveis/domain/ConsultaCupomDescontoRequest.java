package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

/**
 * Request da consulta de cupom de desconto.
 */
public class ConsultaCupomDescontoRequest {

    /**
     * There is no getter or setter; Gson reads and writes the field by reflection.
     */
    @SerializedName("ConsultaCupomDesconto")
    private ConsultaCupomDesconto consultaCupomDesconto;

}
