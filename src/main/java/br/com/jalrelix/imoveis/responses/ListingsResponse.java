/*
 * Gson model for a multi-listing reply, mapping "DadosAnuncios" to a list of ListingInfo and
 * "ResponseStatus" to the status; Gson leaves either field null when its key is absent.
 */
package br.com.jalrelix.imoveis.responses;

import br.com.jalrelix.imoveis.domain.ListingInfo;
import br.com.jalrelix.imoveis.domain.ResponseStatus;

import java.io.Serializable;
import java.util.List;

public class ListingsResponse implements Serializable {
	
	@com.google.gson.annotations.SerializedName("ResponseStatus")
	private ResponseStatus responseStatus;
	
	@com.google.gson.annotations.SerializedName("DadosAnuncios")
	private List<ListingInfo> listingInfo;
	
	public final List<ListingInfo> getListingInfo() {
		return listingInfo;
	}
	
	public final ResponseStatus getResponseStatus() {
		return responseStatus;
	}
}
