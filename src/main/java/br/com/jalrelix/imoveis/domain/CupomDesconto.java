/*
 * Discount coupon as returned in JSON, with each field filled by Gson under the key in its
 * annotation. Only the percentage, value and description have getters; the rest are visible solely
 * through toString, which prints every field with string fields in quotes.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class CupomDesconto {

    /**
     * Private fields without accessors can be set only by reflection, as Gson does when
     * deserializing.
     */
    @SerializedName("CodCupomDesconto")
    private int codCupomDesconto;

    @SerializedName("CodigoCupom")
    private String codigoCupom;

    @SerializedName("CodBonificacao")
    private int codBonificacao;

    @SerializedName("CodStatusRegistro")
    private String codStatusRegistro;

    @SerializedName("PeriodoBonificacao")
    private int periodoBonificacao;

    @SerializedName("DiasGratuitos")
    private int diasGratuitos;

    @SerializedName("DescontoPercentagem")
    private int descontoPercentagem;

    /**
     * A double, unlike the int percentage, so fractional amounts are kept.
     */
    @SerializedName("DescontoValor")
    private double descontoValor;

    @SerializedName("Descricao")
    private String descricao;

    @SerializedName("QtdLimite")
    private int qtdLimite;

    @SerializedName("QtdPorUsuario")
    private int qtdPorUsuario;

    @SerializedName("CodStatusCupom")
    private String codStatusCupom;

    public int getDescontoPercentagem(){return this.descontoPercentagem;}
    public double getDescontoValor(){return this.descontoValor;}
    public String getDescricao(){ return this.descricao; }
    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    @Override
    public String toString() {
        // A null string field still prints inside its quotes, e.g. codigoCupom='null'.
        return "CupomDesconto{" +
                "codCupomDesconto=" + codCupomDesconto +
                ", codigoCupom='" + codigoCupom + '\'' +
                ", codBonificacao=" + codBonificacao +
                ", codStatusRegistro='" + codStatusRegistro + '\'' +
                ", periodoBonificacao=" + periodoBonificacao +
                ", diasGratuitos=" + diasGratuitos +
                ", descontoPercentagem=" + descontoPercentagem +
                ", descontoValor=" + descontoValor +
                ", descricao='" + descricao + '\'' +
                ", qtdLimite=" + qtdLimite +
                ", qtdPorUsuario=" + qtdPorUsuario +
                ", codStatusCupom='" + codStatusCupom + '\'' +
                '}';
    }
}
