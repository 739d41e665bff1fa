/*
 * Wraps a preference object so Gson serializes it under the JSON key Preferencias; toJson builds a
 * new default Gson on each call.
 */
package br.com.jalrelix.imoveis.dto;

import br.com.jalrelix.imoveis.domain.Preferencia;

import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PontoReferenciaObject implements Serializable {
	@SerializedName("Preferencias")
	protected Preferencia preferencia;

	public void setPreferencia(final Preferencia preferencia) {
		this.preferencia = preferencia;
	}

	public String toJson() {
		return new GsonBuilder().create().toJson(this);
	}
}
