/*
 * Holds the listing data sent as JSON, using the annotation names as keys, and converts it to and
 * from ListingInfo. The package-private constructor copies a ListingInfo in: it picks which area
 * fields to fill from the property subtype through ListingDatabase, and it builds an
 * OfferListingAddress. toListingInfo copies the data back out. Count fields are stored as
 * BigDecimal but read as int, with null read as zero, and the IPTU and condominium values read as
 * zero when unset. The listing, client and internal codes and the raw areas are kept only so
 * toListingInfo can hand them back.
 */
package br.com.jalrelix.imoveis.domain;

import br.com.jalrelix.imoveis.database.ListingDatabase;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.math.BigDecimal;

public class ListingInfoHolder implements Serializable {
    @SerializedName("TipoImovel")
    private PostItem offerType;
    @SerializedName("SubTipoImovel")
    private PostItem subTipoImovel = new PostItem();
    @SerializedName("CategoriaImovel")
    private PostItem categoriaImovel;
    @SerializedName("DadosAnunciante")
    private PublisherInformation publisherInformation;
    private boolean preenchidaTelaSeusDaodos;
    @SerializedName("Descricao")
    private String descricao;
    @SerializedName("Quartos")
    private BigDecimal quartos;
    @SerializedName("Suites")
    private BigDecimal suites;
    @SerializedName("Vagas")
    private BigDecimal vagas;
    @SerializedName("Banheiros")
    private BigDecimal banheiros;
    @SerializedName("Endereco")
    private OfferListingAddress endereco;
    @SerializedName("Transacao")
    private String transacao;
    @SerializedName("Valor")
    private long valor;
    /**
     * Both area ints default to 0 and stay 0 when the subtype rule in the constructor does not
     * assign them.
     */
    @SerializedName("AreaUtil")
    private int areaUtil;
    @SerializedName("AreaTotal")
    private int areaTotal;
    @SerializedName("IndIsentoCondominio")
    private boolean isentoCondominio;
    @SerializedName("ValorIPTU")
    private BigDecimal valorIPTU;
    @SerializedName("PrecoCondominio")
    private BigDecimal valorCondominio;

    @SerializedName("CodPlano")
    private int codPlano;
    @SerializedName("FormaPagamento")
    private String formaPagamento;
    @SerializedName("Contrato")
    private ContratoPlano contrato;
    @SerializedName("TipoRenovacao")
    private String tipoRenovacao;
    @SerializedName("IP")
    private String ipNumber;
    @SerializedName("CodigoCupom")
    private String codigoCupom;

    @SuppressWarnings("WeakerAccess")
    public ListingInfoHolder() {
    }

    /**
     * Builds the holder from a ListingInfo. listingInfo must be non-null; a null address leaves the
     * address fields empty.
     */
    ListingInfoHolder(ListingInfo listingInfo) {
        // The long cast drops any fractional part of the source price; for example, 1500.75 would
        // be stored as 1500.
        setValor((long) listingInfo.getPrice());
        setTransacao(listingInfo.getTransaction());
        setVagas(listingInfo.getParkingLots());
        setQuartos(listingInfo.getRooms());
        setSuites(listingInfo.getSuites());
        setBanheiros(listingInfo.getBathRooms());
        setDescricao(listingInfo.getDescricao());
        setCategoriaImovel(listingInfo.getCategoryProperty());
        setSubTipoImovel(listingInfo.getSubTypeProperty());
        setOfferType(listingInfo.getTypeProperty());
        setCodPlano(listingInfo.getCodPlan());
        setFormaPagamento(listingInfo.getPaymentForm());
        setTipoRenovacao(listingInfo.getRenovationType());

        // The property subtype decides which of the area fields are sent
        final ListingDatabase database = new ListingDatabase();
        // usaTotal means the subtype uses only total area, and usaUtil means it uses total area as
        // well. Both are false when the subtype is null, so only the usable area is sent.
        final boolean usaTotal = getSubTipoImovel() != null && database.usesOnlyTotalArea(getSubTipoImovel().getCodigo());
        final boolean usaUtil = getSubTipoImovel() != null && database.usesTotalArea(getSubTipoImovel().getCodigo());

        // The raw areas are kept for toListingInfo. A value of zero or less becomes null rather
        // than a zero BigDecimal, so an unset area comes back as null.
        if (listingInfo.getTotalArea() > 0) {
            totalArea = new BigDecimal(listingInfo.getTotalArea());
        } else {
            totalArea = null;
        }

        if (listingInfo.getUsableArea() > 0) {
            usableArea = new BigDecimal(listingInfo.getUsableArea());
        } else {
            usableArea = null;
        }

        // Only-total subtypes send areaTotal alone and leave areaUtil at 0. Every other subtype
        // sends areaUtil, plus areaTotal when usaUtil holds. Example: usaTotal false, usaUtil
        // true, usable area 80 and total area 120 gives areaUtil 80 and areaTotal 120.
        if (usaTotal) {
            setAreaTotal(listingInfo.getTotalArea());
        } else {
            if (usaUtil) {
                setAreaTotal(listingInfo.getTotalArea());
            }
            setAreaUtil(listingInfo.getUsableArea());
        }

        listingCode = new BigDecimal(listingInfo.getCodListing());
        clientCode = new BigDecimal(listingInfo.getClientCode());
        listingInternalCode = listingInfo.getListingInternalCode();

        // The address object is always created and set, so getEndereco is non-null after this
        // constructor, which toListingInfo relies on. When the source has no address, the object's
        // fields stay unset.
        OfferListingAddress offerListingAddress = new OfferListingAddress();
        if (listingInfo.getAddress() != null) {
            offerListingAddress.setEstateId(listingInfo.getAddress().getCodEstado());
            offerListingAddress.setCityId(listingInfo.getAddress().getCodCidade());
            offerListingAddress.setDistrictId(listingInfo.getAddress().getCodBairroJornal());
            offerListingAddress.setCoordinates(listingInfo.getAddress().getCoordinates());
            offerListingAddress.setAddress(listingInfo.getAddress().getLogadouro());
            offerListingAddress.setNumber(listingInfo.getAddress().getNumero());
            offerListingAddress.setComplement(listingInfo.getAddress().getComplemento());
            offerListingAddress.setZip(listingInfo.getAddress().getCep());
        }
        setEndereco(offerListingAddress);

        // The contract is not taken from the source; it starts null.
        setContrato(null);

    }

    public PublisherInformation getPublisherInformation() {
        return publisherInformation;
    }

    public void setPublisherInformation(PublisherInformation publisherInformation) {
        this.publisherInformation = publisherInformation;
    }

    public PostItem getOfferType() {
        return offerType;
    }

    public void setOfferType(PostItem offerType) {
        this.offerType = offerType;
    }

    public PostItem getSubTipoImovel() {
        return subTipoImovel;
    }

    public void setSubTipoImovel(PostItem subTipoImovel) {
        this.subTipoImovel = subTipoImovel;
    }

    public PostItem getCategoriaImovel() {
        return categoriaImovel;
    }

    public void setCategoriaImovel(PostItem categoriaImovel) {
        this.categoriaImovel = categoriaImovel;
    }

    public String getDescricao() {
        return descricao;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    /**
     * intValueExact throws ArithmeticException if a value set through setBedrooms has a fraction
     * or exceeds int range; a null value reads as 0.
     */
    public int getQuartos() {
        return quartos != null ? quartos.intValueExact() : 0;
    }

    public void setQuartos(int quartos) {
        this.quartos = new BigDecimal(quartos);
    }

    /**
     * Stores the BigDecimal as given, including null, which getQuartos then reads as 0.
     */
    public void setBedrooms(BigDecimal bedrooms) {
        this.quartos = bedrooms;
    }

    public int getSuites() {
        // Unlike the other counts, intValue truncates instead of throwing, so a suites value of
        // 2.7 reads as 2.
        return suites != null ? suites.intValue() : 0;
    }

    public void setSuites(int suites) {
        this.suites = new BigDecimal(suites);
    }

    public void setSuites(BigDecimal suites) {
        this.suites = suites;
    }

    public int getVagas() {
        return vagas != null ? vagas.intValueExact() : 0;
    }

    public void setVagas(int vagas) {
        this.vagas = new BigDecimal(vagas);
    }

    public void setParkingSpots(BigDecimal parkingSpots) {
        this.vagas = parkingSpots;
    }

    public int getBanheiros() {
        return banheiros != null ? banheiros.intValueExact() : 0;
    }

    public void setBanheiros(int banheiros) {
        this.banheiros = new BigDecimal(banheiros);
    }

    public void setBathrooms(BigDecimal bathrooms) {
        this.banheiros = bathrooms;
    }

    public OfferListingAddress getEndereco() {
        return endereco;
    }

    public void setEndereco(OfferListingAddress endereco) {
        this.endereco = endereco;
    }

    public String getTransacao() {
        return transacao;
    }

    public void setTransacao(String transacao) {
        this.transacao = transacao;
    }

    public long getValor() {
        return valor;
    }

    public void setValor(long valor) {
        this.valor = valor;
    }

    public int getCodPlano() {
        return codPlano;
    }

    public void setCodPlano(int codPlano) {
        this.codPlano = codPlano;
    }

    String getFormaPagamento() {
        return formaPagamento;
    }

    public void setFormaPagamento(String formaPagamento) {
        this.formaPagamento = formaPagamento;
    }

    public ContratoPlano getContrato() {
        return contrato;
    }

    public void setContrato(ContratoPlano contrato) {
        this.contrato = contrato;
    }

    private String getTipoRenovacao() {
        return tipoRenovacao;
    }

    public void setTipoRenovacao(String tipoRenovacao) {
        this.tipoRenovacao = tipoRenovacao;
    }

    public void setIpNumber(String ipNumber) {
        this.ipNumber = ipNumber;
    }

    public int getAreaUtil() {
        return areaUtil;
    }

    public void setAreaUtil(int areaUtil) {
        this.areaUtil = areaUtil;
    }

    public int getAreaTotal() {
        return areaTotal;
    }

    public void setAreaTotal(int areaTotal) {
        this.areaTotal = areaTotal;
    }

    public void setCodigoCupom(String codigoCupom) {
        this.codigoCupom = codigoCupom;
    }

    public boolean isIsentoCondominio() {
        return isentoCondominio;
    }

    public void setIsentoCondominio(boolean isentoCondominio) {
        this.isentoCondominio = isentoCondominio;
    }

    /**
     * A null value reads as a new zero BigDecimal, so toListingInfo passes 0 rather than null.
     */
    public BigDecimal getValorCondominio() {
        return valorCondominio != null ? valorCondominio : new BigDecimal(0);
    }

    public void setValorCondominio(BigDecimal valorCondominio) {
        this.valorCondominio = valorCondominio;
    }

    public BigDecimal getValorIPTU() {
        return valorIPTU != null ? valorIPTU : new BigDecimal(0);
    }

    public void setValorIPTU(BigDecimal valorIPTU) {
        this.valorIPTU = valorIPTU;
    }

    /**
     * These five fields are assigned only by the ListingInfo constructor and read only by
     * toListingInfo; a holder made with the no-arg constructor returns them as null.
     */
    private String listingInternalCode;
    private BigDecimal clientCode;
    private BigDecimal listingCode;
    private BigDecimal totalArea;
    private BigDecimal usableArea;
    /**
     * getEndereco must be non-null; the ListingInfo constructor ensures this, but a no-arg holder
     * needs setEndereco first. Only street, zip, number and complement go back into the Address,
     * so state, city, district and coordinates are not restored. Null counts come back as 0, and
     * contract and listing date come back as null.
     */
    ListingInfo toListingInfo() {
        ListingInfo result = new ListingInfo();
        result.setCodListing(listingCode);
        result.setClientCode(clientCode);
        result.setListingInternalCode(listingInternalCode);
        result.setTotalArea(totalArea);
        result.setUsableArea(usableArea);

        Address address = new Address();
        address.setLogadouro(getEndereco().getAddress());
        address.setCep(getEndereco().getZip());
        address.setNumero(getEndereco().getNumber());
        address.setComplemento(getEndereco().getComplement());

        result.setAddress(address);
        result.setCategoryProperty(getCategoriaImovel());
        result.setTypeProperty(getOfferType());
        result.setSubTypeProperty(getSubTipoImovel());
        result.setDescription(getDescricao());
        result.setRooms(getQuartos());
        result.setSuites(getSuites());
        result.setParkingLots(getVagas());
        result.setBathRooms(getBanheiros());
        result.setPrice(getValor());
        result.setTransaction(getTransacao());
        result.setRenovationType(getTipoRenovacao());
        result.setPaymentForm(getFormaPagamento());
        result.setCodPlan(getCodPlano());
        result.setContract(null);
        result.setDtListing(null);
        result.setIsentoCondominio(isentoCondominio);
        result.setValorIPTU(getValorIPTU());
        result.setValorCondominio(getValorCondominio());

        return result;
    }

    public boolean isPreenchidaTelaSeusDaodos() {
        return preenchidaTelaSeusDaodos;
    }

    public void setPreenchidaTelaSeusDaodos(boolean preenchidaTelaSeusDaodos) {
        this.preenchidaTelaSeusDaodos = preenchidaTelaSeusDaodos;
    }
}
