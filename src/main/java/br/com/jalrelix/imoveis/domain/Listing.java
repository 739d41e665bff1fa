package br.com.jalrelix.imoveis.domain;

import gf.JsonName;

import java.util.List;

public final class Listing {
	public static final int $stable = 8;

	@JsonName("Logradouro")
	private String address;

	@JsonName("CodImobiliaria")
	private int advertiserId;

	@JsonName("DescricaoEstagioObra")
	private String buildStage;

	@JsonName("CidadeOficial")
	private String city;

	@JsonName("Cliente")
	private Cliente client;

	@JsonName("CodIntImovel")
	private String codIntImovel;

	@JsonName("CaracteristicasComum")
	private List<String> commonAreaFeatures;

	/**
	 * Numeric fields start at 0. If the JSON omits a key and nothing assigns it, 0 stands for both
	 * a missing value and a real zero.
	 */
	@JsonName("PrecoCondominio")
	private double condoPrice;

	@JsonName("AnoConstrucao")
	private int constructionYear;

	@JsonName("Coordenadas")
	private Coordinates coordinates;

	/**
	 * Also filled from the alternate key "Observacao".
	 */
	@JsonName(value = "Descricao", alternate = { "Observacao" })
	private String description;

	@JsonName("Caracteristicas")
	private List<String> features;

	@JsonName("QtdAndar")
	private int floorCount;

	@JsonName("CodImovel")
	private int id;

	@JsonName("CodigoCampanhaImovel")
	private int idCampaign;

	@JsonName("ValorIPTU")
	private double iptuValue;

	@JsonName("IndIsentoCondominio")
	private boolean isCondominiumFree;

	@JsonName("Distrato")
	private boolean isDistract;

	@JsonName("FotoPrincipal")
	private String mainPhoto;

	@JsonName("BairroOficial")
	private String neighborhood;

	@JsonName("Vagas")
	private int parking;

	@JsonName("Fotos")
	private List<HomePhoto> photos;

	@JsonName("PrecoLocacao")
	private double rentPrice;

	@JsonName("Dormitorios")
	private int rooms;

	@JsonName("PrecoVenda")
	private double sellPrice;

	@JsonName("Estado")
	private String state;

	@JsonName("SubtipoImovel")
	private String subTipo;

	@JsonName("Suites")
	private int suites;

	@JsonName("AreaTotal")
	private int totalArea;

	/**
	 * Kept as the raw string. Nothing in this class parses it into a date.
	 */
	@JsonName("DataAtualizacao")
	private String updateDate;

	@JsonName("AreaUtil")
	private int usableArea;

	/**
	 * A string identifier kept apart from the numeric id read from "CodImovel".
	 */
	@JsonName("ZapID")
	private String zapId;

	public final String getAddress() {
		return this.address;
	}

	public final int getAdvertiserId() {
		return this.advertiserId;
	}

	public final String getBuildStage() {
		return this.buildStage;
	}

	public final String getCity() {
		return this.city;
	}

	public final Cliente getClient() {
		return this.client;
	}

	public final String getCodIntImovel() {
		return this.codIntImovel;
	}

	/**
	 * The list getters return the stored list itself, so changes made by a caller show up in this
	 * Listing.
	 */
	public final List<String> getCommonAreaFeatures() {
		return this.commonAreaFeatures;
	}

	public final double getCondoPrice() {
		return this.condoPrice;
	}

	public final int getConstructionYear() {
		return this.constructionYear;
	}

	public final Coordinates getCoordinates() {
		return this.coordinates;
	}

	public final String getDescription() {
		return this.description;
	}

	public final List<String> getFeatures() {
		return this.features;
	}

	public final int getFloorCount() {
		return this.floorCount;
	}

	public final int getId() {
		return this.id;
	}

	public final int getIdCampaign() {
		return this.idCampaign;
	}

	public final double getIptuValue() {
		return this.iptuValue;
	}

	public final String getMainPhoto() {
		return this.mainPhoto;
	}

	public final String getNeighborhood() {
		return this.neighborhood;
	}

	public final int getParking() {
		return this.parking;
	}

	public final List<HomePhoto> getPhotos() {
		return this.photos;
	}

	public final double getRentPrice() {
		return this.rentPrice;
	}

	public final int getRooms() {
		return this.rooms;
	}

	public final double getSellPrice() {
		return this.sellPrice;
	}

	public final String getState() {
		return this.state;
	}

	public final String getSubTipo() {
		return this.subTipo;
	}

	public final int getSuites() {
		return this.suites;
	}

	public final int getTotalArea() {
		return this.totalArea;
	}

	public final String getUpdateDate() {
		return this.updateDate;
	}

	public final int getUsableArea() {
		return this.usableArea;
	}

	public final String getZapId() {
		return this.zapId;
	}

	public final boolean isCondominiumFree() {
		return this.isCondominiumFree;
	}

	public final boolean isDistract() {
		return this.isDistract;
	}

	/**
	 * The only setter, so coordinates can be replaced after the JSON is bound.
	 */
	public final void setCoordinates(Coordinates coordinates) {
		this.coordinates = coordinates;
	}
}
