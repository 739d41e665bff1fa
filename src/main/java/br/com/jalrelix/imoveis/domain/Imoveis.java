/*
 * Models a listings search response: a page of regular listings, a list of super-highlighted
 * listings, campaigns and a response status, each read by Gson from its JSON key. Every part
 * starts as an empty object, so a key missing from the JSON leaves a usable empty result. Callers
 * read page counts and listing IDs from it, while the overall total is stored separately through
 * setTotalListing.
 */
package br.com.jalrelix.imoveis.domain;

import java.util.ArrayList;

import com.google.gson.annotations.SerializedName;

public class Imoveis {

    @SerializedName("Imoveis")
    private ResultadoImoveis imovelResponse = new ResultadoImoveis();

    @SerializedName("ImoveisSuperDestaque")
    private ResultadoImoveis superDestaqueResponse = new ResultadoImoveis();

    @SerializedName("Campanhas")
    private ResultadoLancamentos campanhaResponse = new ResultadoLancamentos();

    @SerializedName("ResponseStatus")
    private ResponseStatus responseStatus = new ResponseStatus();

    /**
     * Has no SerializedName, so it is separate from the JSON parts and is not derived from the
     * page lists; getTotalListingPage counts only what this page holds.
     */
    private int totalListing = 0;


    public ResultadoLancamentos getCampanhaResponse() {
        return campanhaResponse;
    }

    public int getImoveisSize() {
        return imovelResponse.getImoveis().size();
    }

    public ResultadoImoveis getImovelResponse() {
        return imovelResponse;
    }

    /**
     * Regular listing IDs come first and are added as they are, even when null, while campaign IDs
     * are added only when non-null. Super-highlighted listings are not included. For example, 3
     * listings and 2 campaigns, one with a null ID, give 4 entries.
     */
    public ArrayList<String> getListingsIds(){
        ArrayList<String> list = new ArrayList<>();
        for (Imovel imovel : imovelResponse.getImoveis()){
            list.add(imovel.getListingId());
        }

        for (Campanha campanha : campanhaResponse.getCampanhas()){
            if (campanha.getListingId() != null) list.add(campanha.getListingId());
        }

        return list;
    }

    public ResponseStatus getResponseStatus() {
        return responseStatus;
    }

    public ResultadoImoveis getSuperDestaqueResponse() {
        return superDestaqueResponse;
    }

    public int getTotalListing() {
        return totalListing;
    }

    /**
     * Counts every item on this page across all three lists, for example 20 listings, 2
     * super-highlighted and 1 campaign give 23.
     */
    public int getTotalListingPage() {
        int size = imovelResponse.getImoveis().size();
        int superDestaqueSize = superDestaqueResponse.getImoveis().size();
        int campanhasSize = campanhaResponse.getCampanhas().size();
        return size + superDestaqueSize + campanhasSize;
    }

    public void setCampanhaResponse(ResultadoLancamentos campanhaResponse) {
        this.campanhaResponse = campanhaResponse;
    }

    public void setImovelResponse(ResultadoImoveis imovelResponse) {
        this.imovelResponse = imovelResponse;
    }

    public void setResponseStatus(ResponseStatus responseStatus) {
        this.responseStatus = responseStatus;
    }

    public void setSuperDestaqueResponse(ResultadoImoveis superDestaqueResponse) {
        this.superDestaqueResponse = superDestaqueResponse;
    }

    public void setTotalListing(int totalListing) {
        this.totalListing = totalListing;
    }

}
