/*
 * Carries the publisher's identity, contact, address and credit card as JSON under the annotated
 * keys, and RegularizeListing reads its security type and card. The user code and document can be
 * set but have no getters in this class.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PublisherInformation implements Serializable {

    @SerializedName("CodUsuario")
    private int userCode;
    @SerializedName("TipoPessoa")
    private String publisherType;
    @SerializedName("Nome")
    private String name;
    /**
     * Written to JSON under "CPFCNPJ"; there is only a setter, so this class never reads the value
     * back.
     */
    @SerializedName("CPFCNPJ")
    private String document;
    @SerializedName("Email")
    private String email;
    @SerializedName("Telefone")
    private Telefone phone;
    @SerializedName("Endereco")
    private ListingAddress address;
    @SerializedName("CartaoCredito")
    private CreditCard creditCard;
    /**
     * Defaults to "Criptografado" for objects built by the implicit constructor, including
     * Gson-read objects whose JSON omits the key. RegularizeListing copies this value over its own
     * identical default.
     */
    @SerializedName("TipoSeguranca")
    private String securityType = "Criptografado";

    public void setUserCode(int userCode) {
        this.userCode = userCode;
    }

    public String getPublisherType() {
        return publisherType;
    }

    public void setPublisherType(String publisherType) {
        this.publisherType = publisherType;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setDocument(String document) {
        this.document = document;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public Telefone getPhone() {
        return phone;
    }

    public void setPhone(Telefone phone) {
        this.phone = phone;
    }

    public ListingAddress getAddress() {
        return address;
    }

    public void setAddress(ListingAddress address) {
        this.address = address;
    }

    public CreditCard getCreditCard() {
        return creditCard;
    }

    public void setCreditCard(CreditCard creditCard) {
        this.creditCard = creditCard;
    }

    public String getSecurityType() {
        return securityType;
    }

    public void setSecurityType(String securityType) {
        this.securityType = securityType;
    }
}
