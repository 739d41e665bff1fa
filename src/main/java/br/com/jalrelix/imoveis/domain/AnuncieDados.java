/*
 * Holds the editable state of a listing while it is being composed, serialized by Gson under short
 * keys, and converts to and from ListingInfo. The ListingInfo constructor splits the address into
 * city, district and state PostItems, the other features into parallel code and description lists,
 * and the photos into selectedImages. toListingInfo reverses this mapping onto the ListingInfo
 * built by infoHolder. The default constructor leaves the three PostItems and completeAddress
 * null, so they must be set before toListingInfo is called.
 */
package br.com.jalrelix.imoveis.domain;

import br.com.jalrelix.imoveis.util.ViewUtils;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.text.WordUtils;

public class AnuncieDados {

    @SerializedName("ih")
    public ListingInfoHolder infoHolder;

    @SerializedName("fd")
    public ArrayList<Integer> listOtherFeatures;

    @SerializedName("fc")
    public ArrayList<String> listDescOtherFeatures;

    @SerializedName("si")
    public List<HomePhoto> selectedImages;

    @SerializedName("sis")
    public List<HomePhoto> imagesFromServer;

    @SerializedName("ll")
    public LatLng latLng;

    @SerializedName("ca")
    public String completeAddress;

    @SerializedName("ct")
    public PostItem itemCity;

    @SerializedName("dt")
    public PostItem itemDistrict;

    @SerializedName("uf")
    public PostItem itemUf;

    /**
     * addressTypeCode and districtCode are filled only from a ListingInfo address, and
     * toListingInfo writes them back only when they are non-null.
     */
    private BigDecimal addressTypeCode;

    private BigDecimal districtCode;

    public AnuncieDados() {
        this.infoHolder = new ListingInfoHolder();
        this.listOtherFeatures = new ArrayList<>();
        this.listDescOtherFeatures = new ArrayList<>();
        this.selectedImages = new ArrayList<>();
        this.imagesFromServer = new ArrayList<>();
        // Coordinates default to (0, 0), which toListingInfo writes back unchanged if they are
        // never replaced.
        this.latLng = new LatLng(0, 0);
        this.completeAddress = null;
    }

    public AnuncieDados(ListingInfo listingInfo) {
        this.infoHolder = new ListingInfoHolder(listingInfo);
        if (listingInfo.getAddress() != null) {
            this.addressTypeCode = new BigDecimal(listingInfo.getAddress().getCodTipoLogradouro());
            this.districtCode = new BigDecimal(listingInfo.getAddress().getCodBairro());
        }

        this.listOtherFeatures = new ArrayList<>();
        this.listDescOtherFeatures = new ArrayList<>();
        if (listingInfo.getOthersFeatures() != null) {
            // Codes and descriptions are appended together, so index i in both lists refers to the
            // same feature; toListingInfo relies on this.
            for (PostItem postItem : listingInfo.getOthersFeatures()) {
                this.listOtherFeatures.add(postItem.getCodigo());
                this.listDescOtherFeatures.add(postItem.getDescricao());
            }
        }

        this.selectedImages = new ArrayList<>();
        this.imagesFromServer = new ArrayList<>();
        this.latLng = new LatLng(0, 0);

        if (listingInfo.getAddress() != null) {
            if (listingInfo.getAddress().getCoordinates() != null) {
                this.latLng = new LatLng(listingInfo.getAddress().getCoordinates().getLatitude(), listingInfo.getAddress().getCoordinates().getLongitude());
            }
            this.itemDistrict = new PostItem(listingInfo.getAddress().getCodBairroJornal(), listingInfo.getAddress().getBairro());
            this.itemCity = new PostItem(listingInfo.getAddress().getCodCidade(), listingInfo.getAddress().getCidade());
            this.itemUf = new PostItem(listingInfo.getAddress().getCodEstado(), listingInfo.getAddress().getEstado());
        }

        if (listingInfo.getPhotos() != null) {
            this.selectedImages.addAll(listingInfo.getPhotos());
        }

        // Only the first photo's URL is tested. If it is a URL, the whole photo list is also
        // copied into imagesFromServer.
        if (this.selectedImages.size() > 0 && ViewUtils.isUrl(this.selectedImages.get(0).getUrlImagem())) {
            // Essas fotos sao do servidor não da galeria
            this.imagesFromServer.addAll(listingInfo.getPhotos());
        }

        // IPTU and condominium values are copied only when positive, and the exemption flag only
        // when true; otherwise infoHolder keeps its own values.
        if (listingInfo.getValorIPTU() != null && listingInfo.getValorIPTU().doubleValue() > 0) {
            this.infoHolder.setValorIPTU(listingInfo.getValorIPTU());
        }
        if (listingInfo.getValorCondominio() != null && listingInfo.getValorCondominio().doubleValue() > 0) {
            this.infoHolder.setValorCondominio(listingInfo.getValorCondominio());
        }
        if (listingInfo.isIsentoCondominio()) {
            this.infoHolder.setIsentoCondominio(listingInfo.isIsentoCondominio());
        }

        if (listingInfo.getAddress() != null) {
            // capitalizeFully is applied only to the street and city part, so the state
            // description is appended as given. For example, street "RUA X", city "SAO PAULO" and
            // state "SP" give "Rua X - Sao Paulo - SP".
            this.completeAddress = WordUtils.capitalizeFully(this.infoHolder.getEndereco().getAddress() + " - " + this.itemCity.getDescricao() + " - ") + this.itemUf.getDescricao();
        }
    }

    public ListingInfo toListingInfo() {
        ListingInfo listingInfo = this.infoHolder.toListingInfo();
        // itemDistrict, itemCity, itemUf and the address of infoHolder's ListingInfo must all be
        // non-null here, or a NullPointerException is thrown.
        listingInfo.getAddress().setBairro(this.itemDistrict.getDescricao());
        listingInfo.getAddress().setCodBairroJornal(this.itemDistrict.getCodigo());
        listingInfo.getAddress().setCidade(this.itemCity.getDescricao());
        listingInfo.getAddress().setCodCidade(this.itemCity.getCodigo());
        listingInfo.getAddress().setEstado(this.itemUf.getDescricao());
        listingInfo.getAddress().setCodEstado(this.itemUf.getCodigo());

        Coordinates coordinates = new Coordinates();
        coordinates.setLatitude(this.latLng.latitude);
        coordinates.setLongitude(this.latLng.longitude);
        listingInfo.getAddress().setCoordinates(coordinates);

        if (this.addressTypeCode != null) {
            // intValueExact throws ArithmeticException if the stored code has a fraction or lies
            // outside the int range.
            listingInfo.getAddress().setCodTipoLogradouro(this.addressTypeCode.intValueExact());
        }
        if (this.districtCode != null) {
            listingInfo.getAddress().setCodBairro(this.districtCode.intValueExact());
        }

        listingInfo.setOthersFeatures(new ArrayList<>());
        // Features are rebuilt only when both lists are non-empty and of equal size; otherwise the
        // listing gets an empty feature list.
        if (listOtherFeatures.size() > 0 && listOtherFeatures.size() == listDescOtherFeatures.size()) {
            for (int i = 0; i < listOtherFeatures.size(); i++) {
                listingInfo.getOthersFeatures().add(new PostItem(listOtherFeatures.get(i), listDescOtherFeatures.get(i)));
            }
        }

        // Photos and the cover photo are cleared, so the returned ListingInfo carries no images.
        listingInfo.setPhotos(null);
        listingInfo.setCoverPhoto(null);

        listingInfo.setIsentoCondominio(this.infoHolder.isIsentoCondominio());
        listingInfo.setValorCondominio(this.infoHolder.getValorCondominio());
        listingInfo.setValorIPTU(this.infoHolder.getValorIPTU());
        listingInfo.setIsentoCondominio(this.infoHolder.isIsentoCondominio());

        return listingInfo;
    }
}
