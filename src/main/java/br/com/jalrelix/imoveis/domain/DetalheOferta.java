/*
 * A Gson-mapped detail of a property listing that extends BaseDetalhe with listing, price and
 * building fields. Several getters transform values on read. Dates arrive as "/Date(ms)/" strings
 * and are parsed or formatted on demand. Price per square meter is returned as an absolute value,
 * and area falls back from useful area to total area. getPreco chooses whether to format the sale
 * or rental price from the requested transaction and the listing's transacao list. Some getters
 * pass their field through the parent's NotNull.
 */
package br.com.jalrelix.imoveis.domain;

import br.com.jalrelix.core.util.PriceFormatter;

import com.google.gson.annotations.SerializedName;

import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class DetalheOferta extends BaseDetalhe {

    /**
     * Number-typed fields keep whatever Number the JSON reader produced, so callers convert them
     * with intValue or doubleValue, as getArea does.
     */
    @SerializedName("QtdAndares")
    private Number qtdAndares;
    @SerializedName("CRECIAnunciante")
    private String cRECIAnunciante;
    @SerializedName("NomeAnunciante")
    private String nomeAnunciante;
    @SerializedName("CodAnuncioCliente")
    private String codAnuncioCliente;
    @SerializedName("CodImobiliaria")
    private Number codImobiliaria;
    @SerializedName("CodIntImovel")
    private String codIntImovel;
    /**
     * Transaction names of the listing; getPreco and isVenda test it for "Venda" and "Locação",
     * and throw NullPointerException if it was never filled.
     */
    @SerializedName("Transacao")
    private List<String> transacao = null;
    @SerializedName("Complemento")
    private String complemento;
    @SerializedName("CaracteristicasComuns")
    private List<String> caracteristicasComuns = null;
    @SerializedName("PrecoCondominio")
    private Number precoCondominio;
    @SerializedName("CEP")
    private String cep;
    @SerializedName("UrlChat")
    private URL urlChat;
    @SerializedName("AnoConstrucao")
    private Number anoConstrucao;
    @SerializedName("Caracteristicas")
    private List<String> caracteristicas = null;
    @SerializedName("PrecoIPTU")
    private Number precoIPTU;
    @SerializedName("PrecoLocacao")
    private Number precoLocacao;
    @SerializedName("PrecoM2")
    private Number precoM2;
    @SerializedName("NotaAvaliacaoBairro")
    private Number notaAvaliacaoBairro;
    @SerializedName("DataAnuncio")
    private String dataAnuncio;


    public Number getAnoConstrucao() {
        return anoConstrucao;
    }

    public void setAnoConstrucao(Number anoConstrucao) {
        this.anoConstrucao = anoConstrucao;
    }

    public String getCRECIAnunciante() {
        return NotNull(cRECIAnunciante);
    }

    public void setCRECIAnunciante(String cRECIAnunciante) {
        this.cRECIAnunciante = cRECIAnunciante;
    }

    public List<String> getCaracteristicas() {
        return caracteristicas;
    }

    public void setCaracteristicas(List<String> caracteristicas) {
        this.caracteristicas = caracteristicas;
    }

    public List<String> getCaracteristicasComuns() {
        return caracteristicasComuns;
    }

    public void setCaracteristicasComuns(List<String> caracteristicasComuns) {
        this.caracteristicasComuns = caracteristicasComuns;
    }

    public String getCodAnuncioCliente() {
        return codAnuncioCliente;
    }

    public void setCodAnuncioCliente(String codAnuncioCliente) {
        this.codAnuncioCliente = codAnuncioCliente;
    }

    public Number getCodImobiliaria() {
        return codImobiliaria;
    }

    public void setCodImobiliaria(Number codImobiliaria) {
        this.codImobiliaria = codImobiliaria;
    }

    public String getCodIntImovel() {
        return codIntImovel;
    }

    public void setCodIntImovel(String codIntImovel) {
        this.codIntImovel = codIntImovel;
    }

    /**
     * Uses the same prefix and suffix stripping as the other date fields: "/Date(1500)/" gives
     * 1500 ms. A null field or a value with an offset makes the parse throw.
     */
    public Date getDataAnuncio() {
        return new Date(Long.parseLong(dataAnuncio.replace("/Date(", "").replace(")/", "")));
    }

    public void setDataAnuncio(String dataAnuncio) {
        this.dataAnuncio = dataAnuncio;
    }

    public String getNomeAnunciante() {
        return nomeAnunciante;
    }

    public void setNomeAnunciante(String nomeAnunciante) {
        this.nomeAnunciante = nomeAnunciante;
    }

    public Number getPrecoCondominio() {
        return NotNull(precoCondominio);
    }

    public void setPrecoCondominio(Number precoCondominio) {
        this.precoCondominio = precoCondominio;
    }

    public Number getPrecoIPTU() {
        return NotNull(precoIPTU);
    }

    public void setPrecoIPTU(Number precoIPTU) {
        this.precoIPTU = precoIPTU;
    }

    /**
     * Unboxes the value to double and drops its sign, so -35.5 becomes 35.5, returned as a Double;
     * a null field throws NullPointerException.
     */
    public Number getPrecoM2() {
        return Math.abs(precoM2.doubleValue());
    }

    public void setPrecoM2(Number precoM2) {
        this.precoM2 = precoM2;
    }

    public List<String> getTransacao() {
        return transacao;
    }

    public void setTransacao(List<String> transacao) {
        this.transacao = transacao;
    }

    /**
     * Reading always fails with a checked IllegalAccessException, so callers must catch or declare
     * it; the setter and Gson can still fill the field.
     */
    public String getComplemento() throws IllegalAccessException {
        throw new IllegalAccessException("Este atributo não deve ser utilizado");
    }

    public void setComplemento(String complemento) {
        this.complemento = complemento;
    }

    public Number getQtdAndares() {
        return NotNull(qtdAndares);
    }

    public void setQtdAndares(Number qtdAndares) {
        this.qtdAndares = qtdAndares;
    }

    public URL getUrlChat() {
        return urlChat;
    }

    public void setUrlChat(URL urlChat) {
        this.urlChat = urlChat;
    }

    public Number getNotaAvaliacaoBairro() {
        return notaAvaliacaoBairro;
    }

    public void setNotaAvaliacaoBairro(Number notaAvaliacaoBairro) {
        this.notaAvaliacaoBairro = notaAvaliacaoBairro;
    }

    public Number getPrecoLocacao() {
        return precoLocacao;
    }

    public void setPrecoLocacao(Number precoLocacao) {
        this.precoLocacao = precoLocacao;
    }

    /**
     * Uses the useful area when its int value is positive, otherwise the total area, so useful 0
     * and total 120 gives 120. Both values come from the parent class and are truncated to int.
     */
    public int getArea() {
        return getAreaUtil().intValue() > 0 ? getAreaUtil().intValue() : getAreaTotal().intValue();
    }

    /**
     * Parses the date the same way as getDataAnuncio, then formats it as day/month/year in the
     * device's default locale and time zone, so the printed day can differ between time zones.
     */
    public String getDataAnuncioString() {
        return new SimpleDateFormat("dd/MM/yyyy", Locale.getDefault()).format(new Date(Long.parseLong(dataAnuncio.replace("/Date(", "").replace(")/", ""))));
    }

    /**
     * A requested transaction wins when the listing offers it, and "Locacao" is matched against
     * the accented "Locação" entry. Otherwise sale is chosen whenever it is listed, and rental is
     * the last resort. For example, id "Locacao" with ["Venda"] formats the sale price, and id
     * "Venda" with ["Locação"] formats the rental price. transacaoId must not be null.
     */
    public CharSequence getPreco(String transacaoId) {
        if (transacaoId.equals("Venda") && transacao.contains("Venda"))
            return PriceFormatter.format(getPrecoVenda());
        else if (transacaoId.equals("Locacao") && transacao.contains("Locação"))
            return PriceFormatter.format(precoLocacao);

        if (transacao.contains("Venda"))
            return PriceFormatter.format(getPrecoVenda());

        return PriceFormatter.format(precoLocacao);
    }

    /**
     * Uses the same "Venda" test as the fallback in getPreco, so a rental-only listing returns
     * false.
     */
    public boolean isVenda() {
        return transacao.contains("Venda");
    }

    /**
     * There is no setter, so cep is filled only by deserialization.
     */
    public String getCEP() {
        return cep;
    }
}
