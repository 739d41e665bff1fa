/*
 * Request body naming a listing, its client, a property type and subtype, and the chosen feature
 * codes, serialized by Gson under the keys in the annotations. It has no getters, so its values
 * leave only through serialization.
 */
package br.com.jalrelix.imoveis.domain;

import br.com.jalrelix.imoveis.responses.ApiResponse;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class FeaturePostDomain {

    @SerializedName("CodIntImovel")
    private String internalListingCode;

    @SerializedName("CodCliente")
    private int clientCode;

    @SerializedName("Caracteristicas")
    private List<Integer> featuresCode;

    @SerializedName("CodTipoImovel")
    private int offerCode;

    @SerializedName("CodSubTipoImovel")
    private int offerSubtypeCode;

    /**
     * Both constructors set this to 1; no parameter changes it.
     */
    @SerializedName("CodImobiliaria")
    private int companyCode;

    /**
     * Takes the listing code and client code from an ApiResponse; the feature list is stored as
     * given, so later changes to that list show up here.
     */
    public FeaturePostDomain(final ApiResponse apiResponse, final List<Integer> featureCodeList, final int offerCode, final int offerSubtypeCode) {
        this.internalListingCode = apiResponse.getInternalListingCode();
        this.clientCode = apiResponse.getClientCode();
        this.featuresCode = featureCodeList;
        this.offerCode = offerCode;
        this.offerSubtypeCode = offerSubtypeCode;
        this.companyCode = 1;
    }

    public FeaturePostDomain(final String internalListing, final int clientCode, final List<Integer> featureCodeList, final int offerCode, final int offerSubtypeCode) {
        this.internalListingCode = internalListing;
        this.clientCode = clientCode;
        this.featuresCode = featureCodeList;
        this.offerCode = offerCode;
        this.offerSubtypeCode = offerSubtypeCode;
        this.companyCode = 1;
    }

}
