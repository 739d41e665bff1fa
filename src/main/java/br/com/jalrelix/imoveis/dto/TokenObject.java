/*
 * Carries an old and a new device identifier plus an origin, and Gson serializes each of them
 * under the key named in its field's annotation.
 */
package br.com.jalrelix.imoveis.dto;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class TokenObject implements Serializable {

	@SerializedName("DispositivoIDAntigo")
	protected String dispositivoIdAntigo;

	@SerializedName("DispositivoIDNovo")
	protected String dispositivoIdNovo;

	@SerializedName("Origem")
	protected String origem;

	public String getOrigem() {
		return origem;
	}

	public void setOrigem(final String origem) {
		this.origem = origem;
	}

	public void setDispositivoIdAntigo(final String dispositivoIdAntigo) {
		this.dispositivoIdAntigo = dispositivoIdAntigo;
	}

	public void setDispositivoIdNovo(final String dispositivoIdNovo) {
		this.dispositivoIdNovo = dispositivoIdNovo;
	}

	/**
	 * A new default Gson is built per call, and a default Gson leaves out any field that is still
	 * null.
	 */
	public String toJson() {
		return new GsonBuilder().create().toJson(this);
	}

}
