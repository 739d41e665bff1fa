/*
 * Models a property listing that Gson fills from JSON through @SerializedName mappings and that
 * Android components pass to each other as a Parcelable. The Parcel constructor reads fields in
 * exactly the order writeToParcel writes them, so the two must always change together. tourVideo,
 * videos and isContacted are not in that sequence, so they return to their defaults after
 * unparceling. Most members are plain accessors. The rest derive display data: photo URLs with a
 * {tipo} size placeholder filled in, a share link, a fallback area and a parsed update date, and
 * several of these branch on whether the instance is a Campanha or an Imovel.
 */
package br.com.jalrelix.imoveis.domain;

import android.location.Location;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.google.gson.annotations.SerializedName;

public class ImovelBase
implements Parcelable {
    public static final String OFFER = "oferta";
    public static final String URL_PREFIX = "https://www.realty-portal.example/";
    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates an array of
     * nulls.
     */
    public static final Parcelable.Creator<ImovelBase> CREATOR = new Parcelable.Creator<ImovelBase>(){

        @Override
        public ImovelBase createFromParcel(Parcel parcel) {
            return new ImovelBase(parcel);
        }

        @Override
        public ImovelBase[] newArray(int size) {
            return new ImovelBase[size];
        }
    };
    private int bathrooms;
    @SerializedName(value="AnoConstrucao")
    private int constructionYear;
    @SerializedName(value="CaracteristicasComum")
    private List<String> commomAreaFeatures;
    @SerializedName(value="OfertaNova")
    private boolean newOffer;
    protected String tourVideo;
    @SerializedName(value="Videos")
    protected List<Video> videos;
    @SerializedName(value="Cliente")
    protected Cliente client;
    @SerializedName(value="Categoria")
    protected String categoria;
    @SerializedName(value="CodInternoImobiliaria")
    protected String codInternoImobiliaria;
    @SerializedName(value="DataAtualizacao")
    protected String updateDate;
    @SerializedName(value="Coordenadas")
    protected Coordinates coordinates;
    @SerializedName(value="Endereco")
    protected Address address;
    @SerializedName(value="Fotos")
    protected List<HomePhoto> photos;
    @SerializedName(value="IDListingsv4")
    private String listingId;
    @SerializedName(value="SubtipoImovel")
    protected String subTipo;
    @SerializedName(value="SubTipoOferta")
    protected String subTipoOferta;
    @SerializedName(value="Url")
    protected String url;
    @SerializedName(value="UrlPin")
    protected String urlPin;
    @SerializedName(value="ValorMetroQuadrado")
    protected String valorMetroQuadrado;
    @SerializedName(value="AreaUtil")
    protected long usableArea;
    @SerializedName(value="AreaTotal")
    protected long totalArea;
    @SerializedName(value="Dormitorios")
    protected int rooms;
    @SerializedName(value="Suites")
    protected int suites;
    @SerializedName(value="Vagas")
    protected int vagas;
    @SerializedName(value="IndicadorVenda")
    protected boolean isForSale;
    @SerializedName(value="QtdAndar")
    private int floorCount;
    private int codigo;
    @SerializedName(value="Caracteristicas")
    private List<String> features;
    private boolean favorite;
    private String whatsappNumber;
    private boolean isContacted;
    private ImovelMetadata metadata;

    /**
     * Uses only the first photo, not the one flagged principal, and puts the given size token in
     * place of the {tipo} placeholder; with no photos the result is an empty string. For example
     * "a{tipo}.jpg" with size "_p" gives "a_p.jpg".
     */
    public String getHomePhoto(String size) {
        String photoUrl = this.getPhotos() != null && this.getPhotos().size() > 0 ? this.getPhotos().get(0).getUrlImagem() : "";
        return photoUrl.replace("{tipo}", size);
    }

    public ImovelBase() {
    }

    /**
     * A Parcel carries no field names, so this order must match writeToParcel one for one.
     * Booleans travel as a byte, and any nonzero byte reads as true. Client, coordinates and
     * address come back as Serializable objects, and photos come back through HomePhoto.CREATOR.
     */
    public ImovelBase(Parcel parcel) {
        this.totalArea = parcel.readLong();
        this.usableArea = parcel.readLong();
        this.categoria = parcel.readString();
        this.client = (Cliente)parcel.readSerializable();
        this.codInternoImobiliaria = parcel.readString();
        this.coordinates = (Coordinates)parcel.readSerializable();
        this.updateDate = parcel.readString();
        this.rooms = parcel.readInt();
        this.address = (Address)parcel.readSerializable();
        this.photos = parcel.createTypedArrayList(HomePhoto.CREATOR);
        this.isForSale = parcel.readByte() != 0;
        this.subTipo = parcel.readString();
        this.subTipoOferta = parcel.readString();
        this.suites = parcel.readInt();
        this.url = parcel.readString();
        this.urlPin = parcel.readString();
        this.vagas = parcel.readInt();
        this.valorMetroQuadrado = parcel.readString();
        this.newOffer = parcel.readByte() != 0;
        this.codigo = parcel.readInt();
        this.features = parcel.createStringArrayList();
        this.commomAreaFeatures = parcel.createStringArrayList();
        this.floorCount = parcel.readInt();
        this.constructionYear = parcel.readInt();
        this.listingId = parcel.readString();
        this.favorite = parcel.readByte() != 0;
        // Passes ImovelMetadata's class loader so the nested parcelable can be resolved when it is
        // unmarshalled.
        this.metadata = (ImovelMetadata)parcel.readParcelable(ImovelMetadata.class.getClassLoader());
        this.whatsappNumber = parcel.readString();
        this.bathrooms = parcel.readInt();
    }

    /**
     * Same as getHomePhoto(size) with the fixed size token "_gg".
     */
    public String getHomePhoto() {
        return this.getHomePhoto("_gg");
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public Address getAddress() {
        return this.address;
    }

    /**
     * Prefers usable area and falls back to total area only when usable area is exactly zero. For
     * example, usable 0 and total 120 gives 120, while usable 80 and total 120 gives 80.
     */
    public long getArea() {
        long area = this.getUsableArea();
        if (area == 0L) {
            area = this.getTotalArea();
        }
        return area;
    }

    public int getBathrooms() {
        return this.bathrooms;
    }

    public String getCategoria() {
        return this.categoria;
    }

    public Cliente getClient() {
        return this.client;
    }

    public String getCodInternoImobiliaria() {
        return this.codInternoImobiliaria;
    }

    public int getCodigo() {
        return this.codigo;
    }

    public List<String> getCommomAreaFeatures() {
        return this.commomAreaFeatures;
    }

    public int getConstructionYear() {
        return this.constructionYear;
    }

    /**
     * Never returns null. When no coordinates are set, each call builds a new Coordinates that is
     * not stored, so any change made to it is lost.
     */
    public Coordinates getCoordinates() {
        Coordinates current = this.coordinates;
        if (current == null) {
            current = new Coordinates();
        }
        return current;
    }

    /**
     * The base class always returns null here.
     */
    public String getDescription() {
        return null;
    }

    public List<String> getFeatures() {
        return this.features;
    }

    public int getFloorCount() {
        return this.floorCount;
    }

    /**
     * Looks for the first photo flagged principal, then sets size "_gg" and encodes spaces as %20.
     * For example "x{tipo} y.jpg" becomes "x_gg%20y.jpg". A null photo list gives "".
     */
    public String getFotoPrincipal() {
        if (this.photos == null) {
            return "";
        }
        String principalUrl = "";
        for (HomePhoto homePhoto : this.photos) {
            if (!homePhoto.isPrincipal()) continue;
            principalUrl = homePhoto.getUrlImagem();
            break;
        }
        // Falls back to the first photo when no main photo has a URL
        if ((principalUrl == null || principalUrl.isEmpty()) && !this.photos.isEmpty()) {
            principalUrl = this.photos.get(0).getUrlImagem();
        }
        String photoUrl = principalUrl != null ? principalUrl : "";
        return photoUrl.replace("{tipo}", "_gg").replace(" ", "%20");
    }

    /**
     * Builds one Uri per photo in list order, replacing {tipo} with "_" plus the trimmed size, or
     * with nothing when size is null or blank. For example size " m " gives "_m", so "a{tipo}.jpg"
     * becomes "a_m.jpg". The loop iterates getPhotos() directly, so photos must be set.
     */
    public List<Uri> getImagesOfSize(String size) {
        ArrayList<Uri> uris = new ArrayList<Uri>();
        String suffix = TextUtils.isEmpty(size == null ? null : size.trim()) ? "" : "_".concat(size.trim());
        for (HomePhoto homePhoto : this.getPhotos()) {
            uris.add(Uri.parse(homePhoto.getUrlImagem().replace("{tipo}", suffix)));
        }
        return uris;
    }

    /**
     * Returns the same URLs as getImagesOfSize, converted back to strings through Uri.toString.
     */
    public List<String> getImagesUrlOfSize(String size) {
        List<Uri> imagesOfSize = this.getImagesOfSize(size);
        ArrayList<String> urls = new ArrayList<String>();
        for (Uri uri : imagesOfSize) {
            urls.add(uri.toString());
        }
        return urls;
    }

    public String getListingId() {
        return this.listingId;
    }

    /**
     * Campanha instances report DEVELOPMENT; any other subclass, or a plain ImovelBase, reports
     * USED.
     */
    public String getListingType() {
        return this instanceof Campanha ? "DEVELOPMENT" : "USED";
    }

    /**
     * The provider name is empty. Latitude and longitude come from getCoordinates, so a listing
     * without coordinates yields whatever a fresh Coordinates holds.
     */
    public Location getLocation() {
        Location location = new Location("");
        location.setLatitude(this.getCoordinates().getLatitude());
        location.setLongitude(this.getCoordinates().getLongitude());
        return location;
    }

    public ImovelMetadata getMetadata() {
        return this.metadata;
    }

    public List<HomePhoto> getPhotos() {
        return this.photos;
    }

    public int getRooms() {
        return this.rooms;
    }

    /**
     * Returns the stored url when it is non-empty; otherwise joins URL_PREFIX, a path,
     * "/ficha/ID-" and a listing code. A Campanha uses its campaign code and the path
     * "extra_is_development". Any other instance is cast to Imovel and uses its id under "oferta",
     * so an Imovel with id 42 gets URL_PREFIX + "oferta/ficha/ID-42". Here a non-Campanha instance
     * must be an Imovel, or the cast throws ClassCastException.
     */
    public String getSharedUrl() {
        String sharedUrl;
        if (TextUtils.isEmpty(this.url)) {
            int listingCode;
            String path;
            if (this instanceof Campanha) {
                listingCode = ((Campanha)this).getCodCampanha();
                path = "EXTRA_IS_DEVELOPMENT".toLowerCase();
            } else {
                listingCode = ((Imovel)this).getId();
                path = "oferta";
            }
            sharedUrl = URL_PREFIX + path + "/ficha/ID-" + listingCode;
        } else {
            sharedUrl = this.url;
        }
        return sharedUrl;
    }

    /**
     * When the category contains "cobertura" in any case, "Padrão" in the subtype is replaced by
     * the category itself. For example, category "Cobertura" with subtype "Apartamento Padrão"
     * gives "Apartamento Cobertura". Any other category, or a null category or subtype, returns
     * the stored subtype unchanged. Lowercasing uses the device's default locale.
     */
    public String getSubTipo() {
        String category = this.categoria;
        if (category != null && this.subTipo != null && category.toLowerCase(Locale.getDefault()).contains("cobertura")) {
            return this.subTipo.replace("Padr\u00e3o", this.categoria);
        }
        return this.subTipo;
    }

    public String getSubTipoOferta() {
        return this.subTipoOferta;
    }

    public int getSuites() {
        return this.suites;
    }

    public long getTotalArea() {
        return this.totalArea;
    }

    public String getTourVideo() {
        return this.tourVideo;
    }

    /**
     * Returns RENTAL only when the instance is an Imovel whose isForRent is true; anything else,
     * including a Campanha, is SALE.
     */
    public String getTransactionType() {
        return this instanceof Imovel && ((Imovel)this).isForRent() ? "RENTAL" : "SALE";
    }

    /**
     * Expects the "/Date(millis)/" form. Both wrappers are stripped and what remains is parsed as
     * epoch milliseconds, so "/Date(1000)/" becomes one second after the epoch. Any other leftover
     * character makes Long.parseLong throw NumberFormatException; a null field gives null.
     */
    public Date getUpdateDate() {
        String date = this.updateDate;
        return date != null ? new Date(Long.parseLong(date.replace("/Date(", "").replace(")/", ""))) : null;
    }

    public String getUrl() {
        return this.url;
    }

    /**
     * Unlike getFotoPrincipal, this keeps scanning after a match, so the last principal photo
     * wins. It never falls back to the first photo and uses size "_m". With no principal photo it
     * returns "".
     */
    public String getUrlFotoPrincipal() {
        if (this.photos == null) {
            return "";
        }
        String principalUrl = "";
        for (HomePhoto homePhoto : this.photos) {
            if (!homePhoto.isPrincipal()) continue;
            principalUrl = homePhoto.getUrlImagem();
        }
        if (principalUrl == null) {
            principalUrl = "";
        }
        return principalUrl.replace("{tipo}", "_m").replace(" ", "%20");
    }

    public String getUrlPin() {
        return this.urlPin;
    }

    public long getUsableArea() {
        return this.usableArea;
    }

    public int getVagas() {
        return this.vagas;
    }

    /**
     * The base class returns 0.0 for either value of the flag.
     */
    public double getValor(boolean forRent) {
        return 0.0;
    }

    public String getValorMetroQuadrado() {
        return this.valorMetroQuadrado;
    }

    public List<Video> getVideos() {
        return this.videos;
    }

    public String getWhatsappNumber() {
        return this.whatsappNumber;
    }

    public boolean isContacted() {
        return this.isContacted;
    }

    /**
     * Case-insensitive exact match against "destaque"; the two super variants that isSuperDestaque
     * accepts do not match here.
     */
    public boolean isDestaque() {
        return this.getSubTipoOferta() != null && this.getSubTipoOferta().equalsIgnoreCase("destaque");
    }

    public boolean isFavorite() {
        return this.favorite;
    }

    public boolean isForSale() {
        return this.isForSale;
    }

    /**
     * Accepts both spellings, "superdestaque" and "SUPER_DESTAQUE", ignoring case.
     */
    public boolean isSuperDestaque() {
        return this.getSubTipoOferta() != null && (this.getSubTipoOferta().equalsIgnoreCase("superdestaque") || this.getSubTipoOferta().equalsIgnoreCase("SUPER_DESTAQUE"));
    }

    public boolean ofertaNova() {
        return this.newOffer;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    public void setBathrooms(int bathrooms) {
        this.bathrooms = bathrooms;
    }

    public void setCategoria(String categoria) {
        this.categoria = categoria;
    }

    public void setClient(Cliente cliente) {
        this.client = cliente;
    }

    public void setCodInternoImobiliaria(String codInternoImobiliaria) {
        this.codInternoImobiliaria = codInternoImobiliaria;
    }

    public void setCodigo(int codigo) {
        this.codigo = codigo;
    }

    public void setCommomAreaFeatures(List<String> commomAreaFeatures) {
        this.commomAreaFeatures = commomAreaFeatures;
    }

    public void setConstructionYear(int constructionYear) {
        this.constructionYear = constructionYear;
    }

    public void setContacted(boolean contacted) {
        this.isContacted = contacted;
    }

    public void setCoordinates(Coordinates coordinates) {
        this.coordinates = coordinates;
    }

    public void setFavorite(boolean favorite) {
        this.favorite = favorite;
    }

    public void setFeatures(List<String> features) {
        this.features = features;
    }

    public void setFloorCount(int floorCount) {
        this.floorCount = floorCount;
    }

    public void setForSale(boolean forSale) {
        this.isForSale = forSale;
    }

    public void setListingId(String listingId) {
        this.listingId = listingId;
    }

    public void setMetadata(ImovelMetadata imovelMetadata) {
        this.metadata = imovelMetadata;
    }

    public void setPhotos(List<HomePhoto> photos) {
        this.photos = photos;
    }

    public void setRooms(int rooms) {
        this.rooms = rooms;
    }

    public void setSubTipo(String subTipo) {
        this.subTipo = subTipo;
    }

    public void setSubTipoOferta(String subTipoOferta) {
        this.subTipoOferta = subTipoOferta;
    }

    public void setSuites(int suites) {
        this.suites = suites;
    }

    public void setTotalArea(long totalArea) {
        this.totalArea = totalArea;
    }

    public void setTourVideo(String tourVideo) {
        this.tourVideo = tourVideo;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    /**
     * Stores into urlPin, which getUrlPin reads back.
     */
    public void setUrlImagemPin(String urlPin) {
        this.urlPin = urlPin;
    }

    public void setUsableArea(long usableArea) {
        this.usableArea = usableArea;
    }

    public void setVagas(int vagas) {
        this.vagas = vagas;
    }

    public void setVideos(List<Video> videos) {
        this.videos = videos;
    }

    public void setWhatsappNumber(String whatsappNumber) {
        this.whatsappNumber = whatsappNumber;
    }

    /**
     * Writes the sequence that the Parcel constructor reads. Adding, removing or reordering a
     * field here without the same change there shifts every later value. writeTypedList relies on
     * HomePhoto being Parcelable, and writeSerializable needs client, coordinates and address to
     * be Serializable.
     */
    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeLong(this.totalArea);
        parcel.writeLong(this.usableArea);
        parcel.writeString(this.categoria);
        parcel.writeSerializable(this.client);
        parcel.writeString(this.codInternoImobiliaria);
        parcel.writeSerializable(this.coordinates);
        parcel.writeString(this.updateDate);
        parcel.writeInt(this.rooms);
        parcel.writeSerializable(this.address);
        parcel.writeTypedList(this.photos);
        parcel.writeByte((byte)(this.isForSale ? 1 : 0));
        parcel.writeString(this.subTipo);
        parcel.writeString(this.subTipoOferta);
        parcel.writeInt(this.suites);
        parcel.writeString(this.url);
        parcel.writeString(this.urlPin);
        parcel.writeInt(this.vagas);
        parcel.writeString(this.valorMetroQuadrado);
        parcel.writeByte((byte)(this.newOffer ? 1 : 0));
        parcel.writeInt(this.codigo);
        parcel.writeStringList(this.features);
        parcel.writeStringList(this.commomAreaFeatures);
        parcel.writeInt(this.floorCount);
        parcel.writeInt(this.constructionYear);
        parcel.writeString(this.listingId);
        parcel.writeByte((byte)(this.favorite ? 1 : 0));
        parcel.writeParcelable(this.metadata, flags);
        parcel.writeString(this.whatsappNumber);
        parcel.writeInt(this.bathrooms);
    }
}
