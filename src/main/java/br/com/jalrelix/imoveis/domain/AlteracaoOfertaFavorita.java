/*
 * Gson model of changes to a favorited offer: an avaliacao text plus the contatado and visitado
 * flags, read and written through plain getters and setters.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class AlteracaoOfertaFavorita {

    @SerializedName("Avaliacao")
    private String avaliacao;

    @SerializedName("Contatado")
    private boolean contatado;

    @SerializedName("Visitado")
    private boolean visitado;

    /**
     * A new instance starts with avaliacao null and both flags false until the setters are called.
     */
    public AlteracaoOfertaFavorita(){

    }

    public String getAvaliacao() {
        return avaliacao;
    }

    public void setAvaliacao(String avaliacao) {
        this.avaliacao = avaliacao;
    }

    public boolean isContatado() {
        return contatado;
    }

    public void setContatado(boolean contatado) {
        this.contatado = contatado;
    }

    public boolean isVisitado() {
        return visitado;
    }

    public void setVisitado(boolean visitado) {
        this.visitado = visitado;
    }
}
