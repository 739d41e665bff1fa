/*
 * Carries app version data: a current version, a minimum required version, a title, description
 * and url, plus boolean flags including remote blocking. The two obterVersao methods turn the
 * string versions into ints and fall back to 0 when the text is missing or not a whole number.
 * Callers comparing versions therefore get 0 instead of an exception.
 */
package br.com.jalrelix.imoveis.domain;

import logging.AppLogs;

public class VersionTracker {

    private String atual;

    private boolean adyenPayHabilitado;
    private boolean remoteBlock;
    private String obrigatoria;
    private String descricao;
    private String titulo;
    private String url;

    public String getDescricao() {
        return this.descricao;
    }

    public String getTitulo() {
        return this.titulo;
    }

    public String getUrl() {
        return this.url;
    }

    public String getVersaoAtual() {
        return this.atual;
    }

    public boolean isRemoteBlock() {
        return remoteBlock;
    }

    public int obterVersaoAtual() {
        try {
            // Null, empty, or the text "null" in any letter case gives 0 without logging. Other
            // non-numeric text, for example "2.1", makes parseInt throw; the exception is logged
            // and 0 is returned.
            return (this.atual == null || this.atual.isEmpty() || "null".equals(this.atual.toLowerCase()))
                    ? 0
                    : Integer.parseInt(this.atual);
        } catch (Exception e) {
            AppLogs.logException(e);
            return 0;
        }
    }

    public int obterVersaoMinimaObrigatoria() {
        try {
            // There is no pre-check here, so a null or empty obrigatoria also goes through the
            // catch and is logged before 0 is returned.
            return Integer.parseInt(this.obrigatoria);
        } catch (Exception e) {
            AppLogs.logException(e);
            return 0;
        }
    }

    public void setAdyenPayHabilitado(boolean adyenPayHabilitado) {
        this.adyenPayHabilitado = adyenPayHabilitado;
    }

    public void setAtual(String atual) {
        this.atual = atual;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setObrigatoria(String obrigatoria) {
        this.obrigatoria = obrigatoria;
    }

    public void setRemoteBlock(boolean remoteBlock) {
        this.remoteBlock = remoteBlock;
    }

    public void setTitulo(String titulo) {
        this.titulo = titulo;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
