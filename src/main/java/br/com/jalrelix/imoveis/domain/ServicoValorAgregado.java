/*
 * A Gson-mapped service record with an id, a name and a status code, nesting a
 * DadosServicoValorAgregado for its institutional text. Both this type and the nested type are
 * Serializable, so they can be serialized together.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ServicoValorAgregado implements Serializable {

    @SerializedName("ServicoValorAgregadoID")
    protected int servicoValorAgregadoID;
    @SerializedName("Nome")
    protected String nome;
    /**
     * A plain int, so it reads as 0 when the JSON omits the key.
     */
    @SerializedName("CodStatusRegistro")
    protected int codStatusRegistro;
    /**
     * The nested object under the "DadosClienteSVA" key stays null when that key is absent, so
     * check it before reading its text.
     */
    @SerializedName("DadosClienteSVA")
    protected DadosServicoValorAgregado dadosClienteSVA;

    public int getServicoValorAgregadoID() {
        return servicoValorAgregadoID;
    }

    public void setServicoValorAgregadoID(int servicoValorAgregadoID) {
        this.servicoValorAgregadoID = servicoValorAgregadoID;
    }

    public String getNome() {
        return nome;
    }

    public void setNome(String nome) {
        this.nome = nome;
    }

    public int getCodStatusRegistro() {
        return codStatusRegistro;
    }

    public void setCodStatusRegistro(int codStatusRegistro) {
        this.codStatusRegistro = codStatusRegistro;
    }

    public DadosServicoValorAgregado getDadosClienteSVA() {
        return dadosClienteSVA;
    }

    public void setDadosClienteSVA(DadosServicoValorAgregado dadosClienteSVA) {
        this.dadosClienteSVA = dadosClienteSVA;
    }
}
