/*
 * Read-only listing record filled by Gson from Portuguese-keyed JSON: address and location, sell,
 * rent, condo and IPTU prices, areas, room, suite and parking counts, features, photos, client and
 * identifiers. Only the coordinates have a setter; every other field keeps what deserialization
 * put there. Numeric and boolean fields default to 0 or false when their key is absent, while
 * String, list and object fields stay null.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Listing {
	public static final int $stable = 8;

	@SerializedName("Logradouro")
	private String address;

	@SerializedName("CodImobiliaria")
	private int advertiserId;

	@SerializedName("DescricaoEstagioObra")
	private String buildStage;

	@SerializedName("CidadeOficial")
	private String city;

	@SerializedName("Cliente")
	private Cliente client;

	@SerializedName("CodIntImovel")
	private String codIntImovel;

	@SerializedName("CaracteristicasComum")
	private List<String> commonAreaFeatures;

	@SerializedName("PrecoCondominio")
	private double condoPrice;

	@SerializedName("AnoConstrucao")
	private int constructionYear;

	@SerializedName("Coordenadas")
	private Coordinates coordinates;

	/**
	 * Accepts either Descricao or Observacao as the key; if the JSON holds both, Gson keeps the
	 * one it reads last.
	 */
	@SerializedName(value = "Descricao", alternate = { "Observacao" })
	private String description;

	@SerializedName("Caracteristicas")
	private List<String> features;

	@SerializedName("QtdAndar")
	private int floorCount;

	@SerializedName("CodImovel")
	private int id;

	@SerializedName("CodigoCampanhaImovel")
	private int idCampaign;

	@SerializedName("ValorIPTU")
	private double iptuValue;

	/**
	 * Read through isCondominiumFree and isDistract; an absent key yields false.
	 */
	@SerializedName("IndIsentoCondominio")
	private boolean isCondominiumFree;

	@SerializedName("Distrato")
	private boolean isDistract;

	@SerializedName("FotoPrincipal")
	private String mainPhoto;

	@SerializedName("BairroOficial")
	private String neighborhood;

	@SerializedName("Vagas")
	private int parking;

	@SerializedName("Fotos")
	private List<HomePhoto> photos;

	/**
	 * Rent and sell prices are held separately, and a missing key leaves 0.0, which cannot be told
	 * apart from a real zero price.
	 */
	@SerializedName("PrecoLocacao")
	private double rentPrice;

	@SerializedName("Dormitorios")
	private int rooms;

	@SerializedName("PrecoVenda")
	private double sellPrice;

	@SerializedName("Estado")
	private String state;

	@SerializedName("SubtipoImovel")
	private String subTipo;

	@SerializedName("Suites")
	private int suites;

	/**
	 * Total and usable areas are int fields, unlike the double prices.
	 */
	@SerializedName("AreaTotal")
	private int totalArea;

	/**
	 * Kept as the raw JSON string; unlike ImovelFavorito with the same key, this class never
	 * parses it into a Date.
	 */
	@SerializedName("DataAtualizacao")
	private String updateDate;

	@SerializedName("AreaUtil")
	private int usableArea;

	@SerializedName("ZapID")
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
	 * Returns the field's own list, not a copy, so changes made by the caller show up in this
	 * object; the same holds for getFeatures and getPhotos.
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
	 * The only field that can change after Gson builds the object.
	 */
	public final void setCoordinates(Coordinates coordinates) {
		this.coordinates = coordinates;
	}
}
