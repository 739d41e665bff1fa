/*
 * A mutable holder for the search filter carried by a deep link; values are stored as given and
 * read back unchanged, with no validation.
 */
package br.com.jalrelix.imoveis.domain;

public class FiltroDeepLink {

    /**
     * Tipo de transação selecionado
     */
    private String transacao;


    /**
     * Tipo de imóvel selecionado
     */
    private String tipoimovel;


    /**
     * Coordenadas do filtro
     */
    private Coordinates coordenadas;


    /**
     * Número de quartos do filtro
     */
    private int quartos;


    public String getTransacao() {
        return transacao;
    }

    public void setTransacao(String transacao) {
        this.transacao = transacao;
    }

    public String getTipoimovel() {
        return tipoimovel;
    }

    public void setTipoimovel(String tipoimovel) {
        this.tipoimovel = tipoimovel;
    }

    public Coordinates getCoordenadas() {
        return coordenadas;
    }

    public void setCoordenadas(Coordinates coordenadas) {
        this.coordenadas = coordenadas;
    }

    /**
     * Reads 0 when never set, and nothing distinguishes that case from an explicit 0.
     */
    public int getQuartos() {
        return quartos;
    }

    public void setQuartos(int quartos) {
        this.quartos = quartos;
    }

}
