/*
 * Holds a listing's data as mapped by Gson from Portuguese JSON keys. Getters turn the
 * `BigDecimal` areas and codes into ints, returning 0 when null. The condominium and IPTU values
 * come back as a zero `BigDecimal` when null. The textual status is exposed as a boolean through
 * `isActive` and `setActive`.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ListingInfo implements Serializable {

    @SerializedName(value = "TipoImovel")
    private PostItem typeProperty;

    @SerializedName(value = "SubTipoImovel")
    private PostItem subTypeProperty;

    @SerializedName(value = "CategoriaImovel")
    private PostItem categoryProperty;

    /**
     * Stored as `BigDecimal` so any JSON number parses, but `getUsableArea` returns it as an int.
     */
    @SerializedName(value = "AreaUtil")
    private BigDecimal usableArea;

    @SerializedName(value = "AreaTotal")
    private BigDecimal totalArea;

    @SerializedName(value = "Caracteristicas")
    private List<PostItem> othersFeatures;

    @SerializedName(value = "Endereco")
    private Address address;

    @SerializedName(value = "Fotos")
    private List<HomePhoto> photos;

    @SerializedName(value = "Descricao")
    private String description;

    @SerializedName(value = "Quartos")
    private int rooms;

    @SerializedName(value = "Suites")
    private int suites;

    @SerializedName(value = "Vagas")
    private int parkingLots;

    @SerializedName(value = "Banheiros")
    private int bathRooms;

    @SerializedName(value = "Transacao")
    private String transaction;

    @SerializedName(value = "FotoPrincipal")
    private String coverPhoto;

    /**
     * Kept as a double, unlike the condominium and IPTU amounts, which are `BigDecimal`.
     */
    @SerializedName(value = "Valor")
    private double price;

    @SerializedName(value = "CodPlano")
    private int codPlan;

    /**
     * Exposed as an int by `getCodListing`, under the same exact-conversion rule as the areas.
     */
    @SerializedName(value = "CodAnuncie")
    private BigDecimal codListing;

    @SerializedName(value = "CodIntImovel")
    private String listingInternalCode;

    @SerializedName(value = "DataAnuncio")
    private Date dtListing;

    @SerializedName(value = "FormaPagamento")
    private String paymentForm;

    @SerializedName(value = "Regularizar")
    private boolean regularizate;

    @SerializedName(value = "Contrato")
    private ContratoPlano contract;

    @SerializedName(value = "TipoRenovacao")
    private String renovationType;

    @SerializedName(value = "CodCliente")
    private BigDecimal clientCode;

    /**
     * Free text; only "ativo", in any case, counts as active in `isActive`.
     */
    @SerializedName(value = "Status")
    private String status;

    @SerializedName(value = "IndIsentoCondominio")
    private boolean isentoCondominio;

    @SerializedName(value = "PrecoCondominio")
    private BigDecimal valorCondominio;

    @SerializedName(value = "ValorIPTU")
    private BigDecimal valorIPTU;

    public ListingInfo(){ }

    public List<PostItem> getOthersFeatures() {
        return othersFeatures;
    }

    public void setOthersFeatures(List<PostItem> othersFeatures) {
        this.othersFeatures = othersFeatures;
    }

    public PostItem getTypeProperty() {
        return typeProperty;
    }

    public void setTypeProperty(PostItem typeProperty) {
        this.typeProperty = typeProperty;
    }

    public PostItem getSubTypeProperty() {
        return subTypeProperty;
    }

    public void setSubTypeProperty(PostItem subTypeProperty) {
        this.subTypeProperty = subTypeProperty;
    }

    public PostItem getCategoryProperty() {
        return categoryProperty;
    }

    public void setCategoryProperty(PostItem categoryProperty) {
        this.categoryProperty = categoryProperty;
    }

    public List<HomePhoto> getPhotos() {
        return photos;
    }

    public void setPhotos(List<HomePhoto> photos) {
        this.photos = photos;
    }

    public String getDescricao() {
        return description;
    }

    /**
     * `intValueExact` requires a zero fractional part and an int-range value, otherwise it throws
     * `ArithmeticException`. For example, 75.0 gives 75, while 75.5 throws. Null gives 0.
     */
    public int getUsableArea() {
        return usableArea != null ? usableArea.intValueExact() : 0;
    }

    public void setUsableArea(BigDecimal usableArea) {
        this.usableArea = usableArea;
    }

    /**
     * Same conversion as `getUsableArea`: null gives 0, and a fractional or out-of-range value
     * throws `ArithmeticException`.
     */
    public int getTotalArea() {
        return totalArea != null ? totalArea.intValueExact() : 0;
    }

    public void setTotalArea(BigDecimal totalArea) {
        this.totalArea = totalArea;
    }

    public int getRooms() {
        return rooms;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public int getSuites() {
        return suites;
    }

    public void setSuites(int suites) {
        this.suites = suites;
    }

    public int getParkingLots() {
        return parkingLots;
    }

    public void setParkingLots(int parkingLots) {
        this.parkingLots = parkingLots;
    }

    public int getBathRooms() {
        return bathRooms;
    }

    public void setBathRooms(int bathRooms) {
        this.bathRooms = bathRooms;
    }

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public String getTransaction() {
        return transaction;
    }

    public void setTransaction(String transaction) {
        this.transaction = transaction;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public int getCodPlan() {
        return codPlan;
    }

    public void setCodPlan(int codPlan) {
        this.codPlan = codPlan;
    }

    /**
     * Null gives 0; a code beyond the int range throws `ArithmeticException` rather than being
     * truncated.
     */
    public int getCodListing() {
        return codListing != null ? codListing.intValueExact() : 0;
    }

    public void setCodListing(BigDecimal codListing) {
        this.codListing = codListing;
    }

    public void setDtListing(Date dtListing) {
        this.dtListing = dtListing;
    }

    public String getPaymentForm() {
        return paymentForm;
    }

    public void setPaymentForm(String paymentForm) {
        this.paymentForm = paymentForm;
    }

    public ContratoPlano getContract() {
        return contract;
    }

    public void setContract(ContratoPlano contract) {
        this.contract = contract;
    }

    public String getRenovationType() {
        return renovationType;
    }

    public void setRenovationType(String renovationType) {
        this.renovationType = renovationType;
    }

    public String getCoverPhoto() {
        return coverPhoto;
    }

    public void setCoverPhoto(String coverPhoto) {
        this.coverPhoto = coverPhoto;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Converted exactly like the listing code, so null gives 0.
     */
    public int getClientCode() {
        return clientCode != null ? clientCode.intValueExact() : 0;
    }

    public void setClientCode(BigDecimal clientCode) {
        this.clientCode = clientCode;
    }

    /**
     * The check is case-insensitive, using the root locale so that locale-specific case rules do
     * not change the result: "ATIVO" gives true, while "inativo" or any other text gives false.
     * Status must be non-null, whether set by JSON or by `setActive`.
     */
    public boolean isActive() {
        return getStatus().toLowerCase(Locale.ROOT).equals("ativo");
    }

    /**
     * Writes the lowercase words, so `isActive` returns exactly the value passed here.
     */
    public void setActive(boolean active) {
        this.status = (active ? "ativo" : "inativo");
    }

    public boolean isRegularizate() {
        return regularizate;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getListingInternalCode() {
        return listingInternalCode;
    }

    public void setListingInternalCode(String listingInternalCode) {
        this.listingInternalCode = listingInternalCode;
    }

    public boolean isIsentoCondominio() {
        return isentoCondominio;
    }

    public void setIsentoCondominio(boolean isentoCondominio) {
        this.isentoCondominio = isentoCondominio;
    }

    public BigDecimal getValorCondominio() {
        // Returns a new zero with scale 0 when null. Compare results with `compareTo`, because
        // `equals` on `BigDecimal` also compares scale, so 0.00 does not equal this zero.
        return valorCondominio != null ? valorCondominio : new BigDecimal(0);
    }

    public void setValorCondominio(BigDecimal valorCondominio) {
        this.valorCondominio = valorCondominio;
    }

    public BigDecimal getValorIPTU() {
        // Same null-to-zero rule as the condominium value; the stored field itself stays null.
        return valorIPTU != null ? valorIPTU : new BigDecimal(0);
    }

    public void setValorIPTU(BigDecimal valorIPTU) {
        this.valorIPTU = valorIPTU;
    }
}
