/*
 * Gson model for a single-listing reply: "DadosAnuncio" maps to ListingInfo and "ResponseStatus"
 * to the status, of which only the listing has a getter.
 */
package br.com.jalrelix.imoveis.responses;

import br.com.jalrelix.imoveis.domain.ListingInfo;
import br.com.jalrelix.imoveis.domain.ResponseStatus;

import java.io.Serializable;

public class AnuncioResponse implements Serializable {

	@com.google.gson.annotations.SerializedName("ResponseStatus")
	private ResponseStatus responseStatus;
	
	@com.google.gson.annotations.SerializedName("DadosAnuncio")
	private ListingInfo listingInfo;
	
	public final ListingInfo getListingInfo() {
		return listingInfo;
	}
}
