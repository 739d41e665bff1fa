/*
 * A Gson-mapped billing client record, in which each field is bound to its JSON key by
 * @SerializedName and exposed through plain getters and setters. The class is Serializable. Only
 * the update date gets extra handling: it is kept as the raw string and is parsed into a Date each
 * time it is read.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ClienteCobranca implements Serializable {

    /**
     * Fields are protected, so subclasses can read them directly; int fields stay 0 when the JSON
     * omits them.
     */
    @SerializedName("CodCliente")
    protected int codCliente;
    @SerializedName("Endereco")
    protected Address address;
    @SerializedName("CodOperador")
    protected int codOperador;
    @SerializedName("CPF")
    protected String cpf;
    @SerializedName("CNPJ")
    protected String cnpj;
    @SerializedName("InscricaoEstadual")
    protected String inscricaoEstadual;
    @SerializedName("RazaoSocial")
    protected String razaoSocial;
    @SerializedName("NomeFantasia")
    protected String nomeFantasia;
    /**
     * Telefone is used for both the phone number and the fax number.
     */
    @SerializedName("Telefone")
    protected Telefone telefone;
    @SerializedName("Fax")
    protected Telefone fax;
    @SerializedName("CRECI")
    protected String creci;
    @SerializedName("RepresentanteLegal")
    protected String representanteLegal;
    @SerializedName("RG")
    protected String rg;
    @SerializedName("Email")
    protected String email;
    @SerializedName("NomeEmailBoleto")
    protected String nomeEmailBoleto;

    /**
     * Kept in its raw "/Date(ms)/" string form; the conversion happens in getDataAtualizacao.
     */
    @SerializedName("DataAtualizacao")
    protected String dataAtualizacao;

    /**
     * Strips the "/Date(" prefix and the ")/" suffix, then parses the rest as epoch milliseconds,
     * so "/Date(1500)/" gives 1500 ms. A null field throws NullPointerException. A value with a
     * zone offset, such as "/Date(1500-0300)/", makes parseLong throw NumberFormatException. Each
     * call builds a new Date.
     */
    public Date getDataAtualizacao() {
        return new Date(Long.parseLong(dataAtualizacao.replace("/Date(", "").replace(")/", "")));
    }

    /**
     * Stores the string without checking it, so a malformed value only surfaces when the getter
     * parses it.
     */
    public void setDataAtualizacao(String dataAtualizacao) {
        this.dataAtualizacao = dataAtualizacao;
    }

    public int getCodCliente() {
        return codCliente;
    }

    public void setCodCliente(int codCliente) {
        this.codCliente = codCliente;
    }

    public Address getAddress() {
        return address;
    }

    /**
     * The object is stored by reference, so a caller that keeps it sees later changes through this
     * record too.
     */
    public void setAddress(Address address) {
        this.address = address;
    }

    public int getCodOperador() {
        return codOperador;
    }

    public void setCodOperador(int codOperador) {
        this.codOperador = codOperador;
    }

    public String getCpf() {
        return cpf;
    }

    public void setCpf(String cpf) {
        this.cpf = cpf;
    }

    public String getCnpj() {
        return cnpj;
    }

    public void setCnpj(String cnpj) {
        this.cnpj = cnpj;
    }

    public String getInscricaoEstadual() {
        return inscricaoEstadual;
    }

    public void setInscricaoEstadual(String inscricaoEstadual) {
        this.inscricaoEstadual = inscricaoEstadual;
    }

    public String getRazaoSocial() {
        return razaoSocial;
    }

    public void setRazaoSocial(String razaoSocial) {
        this.razaoSocial = razaoSocial;
    }

    public String getNomeFantasia() {
        return nomeFantasia;
    }

    public void setNomeFantasia(String nomeFantasia) {
        this.nomeFantasia = nomeFantasia;
    }

    public Telefone getTelefone() {
        return telefone;
    }

    public void setTelefone(Telefone telefone) {
        this.telefone = telefone;
    }

    public Telefone getFax() {
        return fax;
    }

    public void setFax(Telefone fax) {
        this.fax = fax;
    }

    public String getCreci() {
        return creci;
    }

    public void setCreci(String creci) {
        this.creci = creci;
    }

    public String getRepresentanteLegal() {
        return representanteLegal;
    }

    public void setRepresentanteLegal(String representanteLegal) {
        this.representanteLegal = representanteLegal;
    }

    public String getRg() {
        return rg;
    }

    public void setRg(String rg) {
        this.rg = rg;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public String getNomeEmailBoleto() {
        return nomeEmailBoleto;
    }

    public void setNomeEmailBoleto(String nomeEmailBoleto) {
        this.nomeEmailBoleto = nomeEmailBoleto;
    }
}
