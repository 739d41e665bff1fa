/*
 * Gson model for a reply whose "Resultados" array maps to a list of ImovelFavorito beside a
 * ResponseStatus; the fields are protected, and only the list is exposed.
 */
package br.com.jalrelix.imoveis.responses;

import br.com.jalrelix.imoveis.domain.ImovelFavorito;
import br.com.jalrelix.imoveis.domain.ResponseStatus;

import java.io.Serializable;
import java.util.List;

public class ListaOfertaFavoritaResponse implements Serializable {
	
	@com.google.gson.annotations.SerializedName("ResponseStatus")
	protected ResponseStatus responseStatus;

	@com.google.gson.annotations.SerializedName("Resultados")
	protected List<ImovelFavorito> resultados;

	public final List<ImovelFavorito> getResultados() {
		return resultados;
	}
}
