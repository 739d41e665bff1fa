/*
 * Carries the alert settings of a saved search as Gson reads them, with plain getters and setters;
 * status, period, frequency and last-send date are kept as the strings received, with no parsing
 * or check here.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** The new-listings alert of a saved search: state, period, frequency and delivery types. */
public class AlertaImovel implements Serializable {

    @SerializedName("Status")
    private String status;

    @SerializedName("Periodo")
    private String periodo;

    @SerializedName("Frequencia")
    private String frequencia;

    /**
     * Null, not empty, when the key is absent, since no initial list is set.
     */
    @SerializedName("TiposEnvio")
    private List<String> tiposEnvio;

    /**
     * Defaults to false when the key is missing.
     */
    @SerializedName("Visualizado")
    private boolean visualizado;

    /**
     * Kept as text, so any date comparison has to parse it first.
     */
    @SerializedName("DataUltimoEnvio")
    private String dataUltimoEnvio;

    public String getStatus() { return status; }
    public void setStatus(String status) { this.status = status; }
    public String getPeriodo() { return periodo; }
    public void setPeriodo(String periodo) { this.periodo = periodo; }
    public String getFrequencia() { return frequencia; }
    public void setFrequencia(String frequencia) { this.frequencia = frequencia; }
    public List<String> getTiposEnvio() { return tiposEnvio; }
    public void setTiposEnvio(List<String> tiposEnvio) { this.tiposEnvio = tiposEnvio; }
    public boolean isVisualizado() { return visualizado; }
    public void setVisualizado(boolean visualizado) { this.visualizado = visualizado; }
    public String getDataUltimoEnvio() { return dataUltimoEnvio; }
    public void setDataUltimoEnvio(String dataUltimoEnvio) { this.dataUltimoEnvio = dataUltimoEnvio; }
}
