/*
 * Gson-mapped saved property search whose filters, such as area and price ranges, transaction,
 * subtype and an alert, travel under the JSON keys given in each annotation. Bedroom, suite and
 * parking counts are kept as string lists, as they appear in the JSON. They are converted to
 * integer lists on every get and back to strings on every set. getResumo2 reads those integer
 * lists to build a short Portuguese summary, and getQuantidadeOfertasNovas checks the attached
 * alert before reporting new offers.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class BuscaSalvaAPI implements Serializable {

    @SerializedName("AgrupamentoTipoImovel")
    private String agrupamentoTipoImovel;

    @SerializedName("Transacao")
    private String transacao;

    @SerializedName("SubTipoImovel")
    private String subTipoImovel;

    /**
     * Public as well as exposed through a getter and setter; getQuantidadeOfertasNovas reads it to
     * decide whether the new-offer count is shown.
     */
    @SerializedName("Alerta")
    public AlertaImovel alertImovel;

    @SerializedName("BuscaID")
    private String buscaID;

    @SerializedName("PossuiFotos")
    private boolean possuiFotos;

    @SerializedName("PossuiEndereco")
    private boolean possuiEndereco;

    /**
     * Raw count from the JSON; callers see it only through getQuantidadeOfertasNovas, which can
     * report 0 instead.
     */
    @SerializedName("QuantidadeOfertasNovas")
    private int quantidadeOfertasNovas;

    @SerializedName("CodUsuario")
    private int codUsuario;

    @SerializedName("Nome")
    private String nome;

    @SerializedName("CoordenadasMinima")
    private Coordinates coordinatesMin;

    @SerializedName("CoordenadasMaxima")
    private Coordinates coordinatesMax;

    @SerializedName("AreaUtilMinima")
    private int areaUtilMinima;

    @SerializedName("AreaUtilMaxima")
    private int areaUtilMaxima;

    @SerializedName("AreaTotalMinima")
    private int areaTotalMinima;

    @SerializedName("AreaTotalMaxima")
    private int areaTotalMaxima;

    @SerializedName("PrecoMinimo")
    private int precoMinimo;

    @SerializedName("PrecoMaximo")
    private int precoMaximo;

    @SerializedName("PrecoLocacaoTotalMinimo")
    private int precoLocacaoTotalMinimo;

    @SerializedName("PrecoLocacaoTotalMaximo")
    private int precoLocacaoTotalMaximo;

    @SerializedName("NomeUsuario")
    private String nomeUsuario;

    /**
     * Held as strings exactly as deserialized; the public accessors convert to and from integers,
     * so non-numeric entries survive here but are dropped on read.
     */
    @SerializedName("Dormitorios")
    private List<String> dormitorios;

    @SerializedName("Suites")
    private List<String> suites;

    @SerializedName("Vagas")
    private List<String> vagas;

    /**
     * Has no annotation, so Gson maps it under its field name, id.
     */
    private int id;

    @SerializedName("TipoOrdenacao")
    private String tipoOrdenacao;

    public String getBuscaID() {
        return this.buscaID;
    }

    public void setBuscaID(String buscaID) {
        this.buscaID = buscaID;
    }

    public int getCodUsuario() {
        return this.codUsuario;
    }

    public void setCodUsuario(int codUsuario) {
        this.codUsuario = codUsuario;
    }

    public String getNomeUsuario() {
        return this.nomeUsuario;
    }

    public void setNomeUsuario(String nomeUsuario) {
        this.nomeUsuario = nomeUsuario;
    }

    public String getNome() {
        return this.nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public Coordinates getCoordinatesMin() {
        return this.coordinatesMin;
    }

    public void setCoordinatesMin(Coordinates coordinatesMin) {
        this.coordinatesMin = coordinatesMin;
    }

    public Coordinates getCoordinatesMax() {
        return this.coordinatesMax;
    }

    public void setCoordinatesMax(Coordinates coordinatesMax) {
        this.coordinatesMax = coordinatesMax;
    }

    /**
     * Builds a fresh list on each call, so adding to or removing from the result leaves the stored
     * strings unchanged.
     */
    public List<Integer> getDormitorios() {
        return transformToIntArraySafely(dormitorios);
    }

    /**
     * A null argument stores an empty list rather than null.
     */
    public void setDormitorios(List<Integer> dormitorios) {
        this.dormitorios = transformToStringArraySafely(dormitorios);
    }

    public List<Integer> getSuites() {
        return transformToIntArraySafely(suites);
    }

    public void setSuites(List<Integer> suites) {
        this.suites = transformToStringArraySafely(suites);
    }

    public List<Integer> getVagas() {
        return transformToIntArraySafely(vagas);
    }

    public void setVagas(List<Integer> vagas) {
        this.vagas = transformToStringArraySafely(vagas);
    }

    public void setTipoOrdenacao(String tipoOrdenacao) {
        this.tipoOrdenacao = tipoOrdenacao;
    }

    public String getTransacao() {
        return transacao;
    }

    public void setTransacao(String transacao) {
        this.transacao = transacao;
    }

    public String getSubTipoImovel() {
        return subTipoImovel;
    }

    public void setSubTipoImovel(String subTipoImovel) {
        this.subTipoImovel = subTipoImovel;
    }

    public int getAreaTotalMinima() {
        return areaTotalMinima;
    }

    public void setAreaTotalMinima(int areaTotalMinima) {
        this.areaTotalMinima = areaTotalMinima;
    }

    public int getAreaTotalMaxima() {
        return areaTotalMaxima;
    }

    public void setAreaTotalMaxima(int areaTotalMaxima) {
        this.areaTotalMaxima = areaTotalMaxima;
    }

    public int getAreaUtilMinima() {
        return areaUtilMinima;
    }

    public void setAreaUtilMinima(int areaUtilMinima) {
        this.areaUtilMinima = areaUtilMinima;
    }

    public int getAreaUtilMaxima() {
        return areaUtilMaxima;
    }

    public void setAreaUtilMaxima(int areaUtilMaxima) {
        this.areaUtilMaxima = areaUtilMaxima;
    }

    public int getPrecoMinimo() {
        return precoMinimo;
    }

    public void setPrecoMinimo(int precoMinimo) {
        this.precoMinimo = precoMinimo;
    }

    public int getPrecoMaximo() {
        return precoMaximo;
    }

    public void setPrecoMaximo(int precoMaximo) {
        this.precoMaximo = precoMaximo;
    }

    public AlertaImovel getAlertImovel() {
        return this.alertImovel;
    }

    public void setAlertImovel(AlertaImovel alertImovel) {
        this.alertImovel = alertImovel;
    }

    /**
     * Example: dormitorios ["2","3"], suites ["1"] and empty vagas give "2 e 3 quartos, 1 suíte, "
     * from the appends, which the final trim turns into "2 e 3 quartos, 1 suíte".
     */
    public String getResumo2() {
        StringBuilder sb = new StringBuilder();
        appendList(sb, getDormitorios(), "quarto", "quartos");
        appendList(sb, getSuites(), "suíte", "suítes");
        appendList(sb, getVagas(), "vaga", "vagas");

        String r = sb.toString().replace("  ", " ");
        // Every non-empty group ends with ", ", so dropping the last two characters removes the
        // final separator; an empty builder yields "" and skips the substring.
        return r.length() > 1 ? r.substring(0, r.length() - 2) : r;
    }

    /**
     * Appends one group as numbers joined by commas with " e " before the last, then the unit word
     * and a trailing ", "; an empty list appends nothing.
     */
    private void appendList(final StringBuilder sb, final List<Integer> list, final String attrSingular, final String attrPlural) {
        if (list.size() > 0) {
            for (int i = 0; i < list.size(); i++) {
                sb.append(list.get(i));
                // For [1,2,3], index 0 gets ", " and index 1 gets " e ", giving "1, 2 e 3"; the
                // last number gets no separator.
                if (i < list.size() - 2) {
                    sb.append(", ");
                }
                if (i == list.size() - 2) {
                    sb.append(" e ");
                }
            }

            sb.append(" ");
            // A single value of 1 takes the singular form; a single value above 1, or any list of
            // two or more, takes the plural. Values reaching here are always positive because the
            // getters drop zeros.
            if (list.size() == 1) {
                if (list.get(0) > 1) {
                    sb.append(attrPlural);
                } else {
                    sb.append(attrSingular);
                }
            } else {
                sb.append(attrPlural);
            }
            sb.append(", ");
        }
    }

    public int getId() {
        return this.id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getQuantidadeOfertasNovas() {
        // Once the attached alert has been viewed the count reads as 0; with no alert the stored
        // count is returned.
        if (alertImovel != null && alertImovel.isVisualizado()) {
            return 0;
        }
        return quantidadeOfertasNovas;
    }

    public void setPrecoLocacaoTotalMinimo(int i){
        this.precoLocacaoTotalMinimo = i;
    }

    public void setPrecoLocacaoTotalMaximo(int i){
        this.precoLocacaoTotalMaximo = i;
    }

    /**
     * Values that parse to 0 or less are dropped, including unparseable and null entries; a null
     * list gives an empty list.
     */
    private List<Integer> transformToIntArraySafely(final List<String> items) {
        List<Integer> integers = new ArrayList<>();

        if (items != null) {
            for (final String item : items) {
                int integer = parseIntSafely(item);
                if (integer > 0) {
                    integers.add(integer);
                }
            }
        }

        return integers;
    }

    /**
     * Strips every non-digit before parsing, so "3+" gives 3 and "-2" gives 2; a null argument, an
     * empty remainder or a number too large for int is caught and yields 0.
     */
    private int parseIntSafely(String arg) {
        int parsed = 0;

        try {
            parsed = Integer.parseInt(arg.replaceAll("[^0-9]", ""));
        } catch (Exception ex) {}

        return parsed;
    }

    /**
     * Each value is written with Integer.toString, so 4 becomes "4".
     */
    private List<String> transformToStringArraySafely(final List<Integer> items) {
        List<String> strings = new ArrayList<>();

        if (items != null) {
            for (final Integer integer : items) {
                strings.add(integer.toString());
            }
        }

        return strings;
    }

    /**
     * String constants not referenced inside this class; they include names such as Cidade,
     * AreaMin and PrecoMin that differ from the JSON keys above.
     */
    public static class Columns {
        public static final String ID = "_id";
        public static final String Nome = "Nome";
        public static final String Cidade = "Cidade";
        public static final String LongitudeMin = "LongitudeMin";
        public static final String LatitudeMin = "LatitudeMin";
        public static final String LongitudeMax = "LongitudeMax";
        public static final String LatitudeMax = "LatitudeMax";
        public static final String Suites = "Suites";
        public static final String Quartos = "Quartos";
        public static final String Vagas = "Vagas";
        public static final String AreaMin = "AreaMin";
        public static final String AreaMax = "AreaMax";
        public static final String PrecoMin = "PrecoMin";
        public static final String PrecoMax = "PrecoMax";
        public static final String Transacao = "Transacao";
        public static final String TipoAnuncio = "TipoAnuncio";
        public static final String SubtipoImovel = "SubtipoImovel";
        public static final String AgrupamentoImovel = "AgrupamentoImovel";
    }

}
