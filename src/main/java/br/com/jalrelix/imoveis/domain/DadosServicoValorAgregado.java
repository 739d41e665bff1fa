/*
 * A Serializable, Gson-mapped holder for one institutional text, read under the
 * "TextoInstitucional" key and nested inside ServicoValorAgregado.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class DadosServicoValorAgregado implements Serializable{
	
	@SerializedName("TextoInstitucional")
	protected String textoInstitucional;

	public String getTextoInstitucional() {
		return textoInstitucional;
	}

	public void setTextoInstitucional(String textoInstitucional) {
		this.textoInstitucional = textoInstitucional;
	}
}
