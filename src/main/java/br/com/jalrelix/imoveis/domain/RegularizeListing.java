/*
 * Builds a regularization request from AnuncieDados and serializes it to JSON with a default Gson.
 * The listing and client codes come from its ListingInfo, while plan, payment form, security type
 * and card come from its infoHolder and that holder's publisher information.
 */
package br.com.jalrelix.imoveis.domain;

import util.Log.Logger;

import com.google.gson.annotations.SerializedName;

public class RegularizeListing {

    @SerializedName("CodAnuncie")
    private java.math.BigDecimal listingCode;
    @SerializedName("CodCliente")
    private java.math.BigDecimal clientCode;
    @SerializedName("CodPlano")
    private java.math.BigDecimal productCode;
    @SerializedName("FormaPagamento")
    private String paymentMethod;
    @SerializedName("CartaoCredito")
    private CreditCard creditCard;
    @SerializedName("TipoSeguranca")
    private String securityType = "Criptografado";

    public RegularizeListing(AnuncieDados anuncieDados){

        // Any exception, such as a null infoHolder or publisher information, is logged and
        // swallowed. Fields assigned before the failure keep their values, the rest stay null, and
        // securityType keeps its default.
        try{
            ListingInfo info = anuncieDados.toListingInfo();

            if(info != null){
                this.listingCode = new java.math.BigDecimal(info.getCodListing());
                this.clientCode = new java.math.BigDecimal(info.getClientCode());
                this.productCode = new java.math.BigDecimal(anuncieDados.infoHolder.getCodPlano());
                this.paymentMethod = anuncieDados.infoHolder.getFormaPagamento();
                this.securityType = anuncieDados.infoHolder.getPublisherInformation().getSecurityType();
                this.creditCard = anuncieDados.infoHolder.getPublisherInformation().getCreditCard();
            }
        }catch (Exception e){
            Logger.logException(e);
        }

    }

    public String toJson(){
        return new com.google.gson.Gson().toJson(this);
    }
}
