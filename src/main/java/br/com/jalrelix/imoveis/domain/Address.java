/*
 * Holds a listing's address as Gson reads it from JSON whose capitalised Portuguese keys the
 * SerializedName marks map onto the fields; text parts stay strings, place codes are ints and the
 * point is a nested Coordinates. Implementing Serializable, with Coordinates also Serializable,
 * lets the whole object travel in an Intent or Bundle. getLogradouroBairro is its one derived
 * value, a display line built from street and district.
 */
package br.com.jalrelix.imoveis.domain;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** The address of a listing, with the legacy codes of its place. */
public class Address implements Serializable {

    /**
     * A field keeps its Java name and Gson reads it from the key given here, so renaming the field
     * does not change the JSON mapping.
     */
    @SerializedName("Logradouro")
    private String logadouro;
    @SerializedName("Numero")
    private String numero;
    @SerializedName("Complemento")
    private String complemento;
    @SerializedName("CEP")
    private String cep;
    @SerializedName("Bairro")
    private String bairro;
    @SerializedName("Cidade")
    private String cidade;
    @SerializedName("Estado")
    private String estado;
    @SerializedName("Zona")
    private String zona;
    /**
     * The int codes stay 0 when their key is absent, since Gson leaves a missing field at its
     * default.
     */
    @SerializedName("CodTipoLogradouro")
    private int codTipoLogradouro;
    @SerializedName("CodBairro")
    private int codBairro;
    @SerializedName("CodBairroJornal")
    private int codBairroJornal;
    @SerializedName("CodCidade")
    private int codCidade;
    @SerializedName("CodEstado")
    private int codEstado;
    @SerializedName("Coordenadas")
    private Coordinates coordinates;

    /** The street, then the district, joined by a comma where both are set. */
    public String getLogradouroBairro() {
        // Checks the street first: "Rua A" with an empty district gives "Rua A", both set give
        // "Rua A, Centro", and an empty street returns the district as is, which may itself be
        // null or empty.
        if (TextUtils.isEmpty(logadouro)) return bairro;
        if (TextUtils.isEmpty(bairro)) return logadouro;
        return logadouro + ", " + bairro;
    }

    public String getLogadouro() { return logadouro; }
    public void setLogadouro(String logadouro) { this.logadouro = logadouro; }
    public String getNumero() { return numero; }
    public void setNumero(String numero) { this.numero = numero; }
    public String getComplemento() { return complemento; }
    public void setComplemento(String complemento) { this.complemento = complemento; }
    public String getCep() { return cep; }
    public void setCep(String cep) { this.cep = cep; }
    public String getBairro() { return bairro; }
    public void setBairro(String bairro) { this.bairro = bairro; }
    public String getCidade() { return cidade; }
    public void setCidade(String cidade) { this.cidade = cidade; }
    public String getEstado() { return estado; }
    public void setEstado(String estado) { this.estado = estado; }
    public String getZona() { return zona; }
    public void setZona(String zona) { this.zona = zona; }
    public int getCodTipoLogradouro() { return codTipoLogradouro; }
    public void setCodTipoLogradouro(int codTipoLogradouro) { this.codTipoLogradouro = codTipoLogradouro; }
    public int getCodBairro() { return codBairro; }
    public void setCodBairro(int codBairro) { this.codBairro = codBairro; }
    public int getCodBairroJornal() { return codBairroJornal; }
    public void setCodBairroJornal(int codBairroJornal) { this.codBairroJornal = codBairroJornal; }
    public int getCodCidade() { return codCidade; }
    public void setCodCidade(int codCidade) { this.codCidade = codCidade; }
    public int getCodEstado() { return codEstado; }
    public void setCodEstado(int codEstado) { this.codEstado = codEstado; }
    public Coordinates getCoordinates() { return coordinates; }
    public void setCoordinates(Coordinates coordinates) { this.coordinates = coordinates; }
}
