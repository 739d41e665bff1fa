/*
 * Mutable holder for a listing's price figures and the flags for which kinds of offer apply, with
 * no logic beyond plain getters and setters. The constructor starts all five Double prices at 0.0,
 * so a fresh instance never returns null from a price getter. The setters accept null, though, so
 * callers must still null-check once anything has been set. The boolean flags start as false.
 */
package br.com.jalrelix.imoveis.npv.entities;

public final class LegacyPrice {
    public static final int $stable = 8;

    private Double iptu;

    private Double precoCondominio;

    private Double precoLocacao;

    private Double precoTemporada;

    private Double precoVenda;

    /**
     * The indicador flags are independent booleans: nothing here stops several of them, or none,
     * from being true at once, and setting one never changes a price field.
     */
    private boolean indicadorVenda;

    private boolean indicadorLocacao;

    private boolean indicadorLocacaoTemporada;

    /**
     * Not tied to precoCondominio: setting this flag leaves that price as it is, so readers must
     * check both.
     */
    private boolean indIsentoCondominio;

    public LegacyPrice() {
        // One boxed 0.0 is shared by all five fields; Double is immutable, so a later set on one
        // field never alters the others.
        Double valueOf = Double.valueOf(0.0d);
        this.precoCondominio = valueOf;
        this.precoVenda = valueOf;
        this.precoLocacao = valueOf;
        this.precoTemporada = valueOf;
        this.iptu = valueOf;
    }

    public final boolean getIndIsentoCondominio() {
        return this.indIsentoCondominio;
    }

    public final boolean getIndicadorLocacao() {
        return this.indicadorLocacao;
    }

    public final boolean getIndicadorLocacaoTemporada() {
        return this.indicadorLocacaoTemporada;
    }

    public final boolean getIndicadorVenda() {
        return this.indicadorVenda;
    }

    public final Double getIptu() {
        return this.iptu;
    }

    public final Double getPrecoCondominio() {
        return this.precoCondominio;
    }

    public final Double getPrecoLocacao() {
        return this.precoLocacao;
    }

    public final Double getPrecoTemporada() {
        return this.precoTemporada;
    }

    public final Double getPrecoVenda() {
        return this.precoVenda;
    }

    public final void setIndIsentoCondominio(boolean indIsentoCondominio) {
        this.indIsentoCondominio = indIsentoCondominio;
    }

    public final void setIndicadorLocacao(boolean indicadorLocacao) {
        this.indicadorLocacao = indicadorLocacao;
    }

    public final void setIndicadorLocacaoTemporada(boolean indicadorLocacaoTemporada) {
        this.indicadorLocacaoTemporada = indicadorLocacaoTemporada;
    }

    public final void setIndicadorVenda(boolean indicadorVenda) {
        this.indicadorVenda = indicadorVenda;
    }

    public final void setIptu(Double iptu) {
        this.iptu = iptu;
    }

    public final void setPrecoCondominio(Double precoCondominio) {
        this.precoCondominio = precoCondominio;
    }

    public final void setPrecoLocacao(Double precoLocacao) {
        this.precoLocacao = precoLocacao;
    }

    public final void setPrecoTemporada(Double precoTemporada) {
        this.precoTemporada = precoTemporada;
    }

    public final void setPrecoVenda(Double precoVenda) {
        this.precoVenda = precoVenda;
    }

}
