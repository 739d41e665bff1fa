/*
 * Gson model of one address lookup result: codes and names for city, state and district, plus the
 * street name and the street type. getCompleteAddress joins the street type, or its acronym as a
 * fallback, to the street name.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

public class AddressItem {

    @SerializedName("CodCidade")
    private int codCity;

    @SerializedName("Cidade")
    private String city;

    @SerializedName("CodEstado")
    private int codState;

    @SerializedName("UF")
    private String uf;

    @SerializedName("Estado")
    private String state;

    @SerializedName("CodBairroJornal")
    private int codDistrict;

    @SerializedName("Bairro")
    private String district;

    @SerializedName("Logradouro")
    private String address;

    @SerializedName("TipoLogradouro")
    private String addressType;

    @SerializedName("SiglaTipoLogradouro")
    private String addressTypeAcronym;

    /**
     * Uses the first non-blank, trimmed value of addressType or addressTypeAcronym, joined by a
     * space to the trimmed street. With neither present it returns the street alone. For example,
     * addressType " Rua " and address "Augusta " give "Rua Augusta", and a blank type with acronym
     * "R." gives "R. Augusta". address must be non-null, because it is trimmed in every branch.
     */
    public String getCompleteAddress() {
        String addressType = null;
        if (this.getAddressType() != null && !this.getAddressType().trim().equals("")) {
            addressType = this.getAddressType().trim();
        } else if (this.getAddressTypeAcronym() != null && !this.getAddressTypeAcronym().trim().equals("")) {
            addressType = this.getAddressTypeAcronym().trim();
        }
        if (addressType == null) {
            return this.getAddress().trim();
        }
        return addressType + " " + this.getAddress().trim();
    }

    public String getAddressType() {
        return addressType;
    }

    public String getAddressTypeAcronym() {
        return addressTypeAcronym;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public int getCodDistrict() {
        return codDistrict;
    }

    public String getDistrict() {
        return district;
    }

    public int getCodCity() {
        return codCity;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getCodState() {
        return codState;
    }

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getUf() {
        return uf;
    }

    public void setUf(String uf) {
        this.uf = uf;
    }
}
