/*
 * Plain holder of parameters for similar-listing lookups: the reference listing code, how many
 * records to return, client, offer types, and lists of campaigns and listings to ignore. Getters
 * and setters only store and return values, with no checks.
 */
package br.com.jalrelix.imoveis.domain;

import java.util.List;

public class ImoveisSimilares {

    private int codigoImovel;
    /**
     * An int field, so an unset count reads as 0.
     */
    private int quantidadeRegistros;
    private int codCliente;
    private int tipoOferta;
    private int tipoOfertaRetorno;
    /**
     * The two lists keep the reference passed to their setters, so the caller and this object
     * share the same list; they start as null.
     */
    private List<String> ListaCampanhasIgnorar;
    private List<String> ListaImoveisIgnorar;
    /**
     * Has a setter but no getter, so nothing in this class reads it back.
     */
    private String anuncianteTipo;

    public int getCodigoImovel(){
        return this.codigoImovel;
    }

    public void setCodigoImovel(int codigoImovel){
        this.codigoImovel = codigoImovel;
    }

    public int getQuantidadeRegistros(){
        return this.quantidadeRegistros;
    }

    public void setQuantidadeRegistros(int quantidadeRegistros){
        this.quantidadeRegistros = quantidadeRegistros;
    }

    public int getCodCliente(){
        return this.codCliente;
    }

    public void setCodCliente(int codCliente){
        this.codCliente = codCliente;
    }

    public int getTipoOferta(){
        return this.tipoOferta;
    }

    public void setTipoOferta(int tipoOferta){
        this.tipoOferta = tipoOferta;
    }

    public int getTipoOfertaRetorno(){
        return this.tipoOfertaRetorno;
    }

    public void setTipoOfertaRetorno(int tipoOfertaRetorno){
        this.tipoOfertaRetorno = tipoOfertaRetorno;
    }

    public List<String> getListaCampanhasIgnorar(){
        return this.ListaCampanhasIgnorar;
    }

    public void setListaCampanhasIgnorar(List<String> ListaCampanhasIgnorar){
        this.ListaCampanhasIgnorar = ListaCampanhasIgnorar;
    }

    public List<String> getListaImoveisIgnorar(){
        return this.ListaImoveisIgnorar;
    }

    public void setListaImoveisIgnorar(List<String> ListaImoveisIgnorar){
        this.ListaImoveisIgnorar = ListaImoveisIgnorar;
    }

    public void setAnuncianteTipo(String tipo){
        this.anuncianteTipo = tipo;
    }

}
