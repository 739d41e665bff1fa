/*
 * Models a listing whose area, rooms, suites, parking, bathrooms and sale price come as minimum
 * and maximum bounds, read from JSON by Gson and passed between components as a Parcelable. Its
 * overrides of the base listing prefer these bounds and fall back to the base values when a bound
 * is unset. The *Range methods turn each pair into display text through formatRangeInformation.
 * The stage description picks a label color resource. The Parcel constructor must read fields in
 * exactly the order writeToParcel writes them, after the base class's own fields.
 */
package br.com.jalrelix.imoveis.domain;

import android.content.Context;
import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.util.GlobalUtil;

import java.util.Locale;

import com.google.gson.annotations.SerializedName;
import logging.AppLogs;

public class Campanha extends ImovelBase implements Parcelable {
    public static final Parcelable.Creator<Campanha> CREATOR = new Parcelable.Creator<Campanha>() {
        @Override // android.os.Parcelable.Creator
        public Campanha createFromParcel(Parcel parcel) {
            return new Campanha(parcel);
        }

        @Override // android.os.Parcelable.Creator
        public Campanha[] newArray(int size) {
            return new Campanha[size];
        }
    };
    @SerializedName("AreaMaxima")
    private long maxArea;
    @SerializedName("AreaMinima")
    private long minArea;
    @SerializedName("CodigoCampanha")
    private Integer codCampanha;
    @SerializedName("CodigoCampanhaImovel")
    private int codCampanhaImovel;
    @SerializedName("Descricao")
    private String description;
    @SerializedName("DescricaoEstagioObra")
    private String descricaoEstagioObra;
    @SerializedName("EstagioObra")
    public String estagioObra;
    @SerializedName("DormitoriosMaxima")
    private int maxRooms;
    @SerializedName("DormitoriosMinima")
    private int minRooms;
    @SerializedName("Empreendimento")
    private String enterprise;
    @SerializedName("PrecoVendaMaximo")
    private double sellPriceMax;
    @SerializedName("PrecoVendaMinimo")
    private double sellPriceMin;
    @SerializedName("SuitesMaxima")
    private int maxSuites;
    @SerializedName("SuitesMinima")
    private int minSuites;
    @SerializedName("VagasMaxima")
    private int maxParkingLots;
    @SerializedName("VagasMinima")
    private int minParkingLots;
    private int maxBathrooms;
    private int minBathrooms;

    public Campanha() {
    }

    /**
     * Reads fields in the same order writeToParcel writes them; a null campaign code was written
     * as 0, so it comes back as Integer 0, not null.
     */
    public Campanha(Parcel parcel) {
        super(parcel);
        this.maxArea = parcel.readLong();
        this.minArea = parcel.readLong();
        this.codCampanha = Integer.valueOf(parcel.readInt());
        this.codCampanhaImovel = parcel.readInt();
        this.description = parcel.readString();
        this.descricaoEstagioObra = parcel.readString();
        this.estagioObra = parcel.readString();
        this.maxRooms = parcel.readInt();
        this.minRooms = parcel.readInt();
        this.enterprise = parcel.readString();
        this.sellPriceMax = parcel.readDouble();
        this.sellPriceMin = parcel.readDouble();
        this.maxSuites = parcel.readInt();
        this.minSuites = parcel.readInt();
        this.maxParkingLots = parcel.readInt();
        this.minParkingLots = parcel.readInt();
        this.maxBathrooms = parcel.readInt();
        this.minBathrooms = parcel.readInt();
    }

    // Builds "min a max", or a single value, falling back when no range is set
    private String formatRangeInformation(long min, long max, long fallback) {
        // Values of zero or less count as unset. For example, min 2 and max 4 give "2 a 4", and
        // min 0 and max 4 give "4". Min 3 with max 3, or min 5 with max 2, give only the minimum.
        // Min 0, max 0 and fallback 5 give "5", and all unset give an empty string.
        StringBuilder builder = new StringBuilder();
        if (max <= 0 || max <= min) {
            if (min > 0) {
                builder.append(min);
            }
        } else {
            if (min > 0) {
                builder.append(min);
            }
            // The separator follows only a minimum, so a lone maximum is never preceded by " a ".
            if (builder.length() > 0) {
                builder.append(" a ");
            }
            builder.append(max);
        }
        // The fallback applies only when neither bound produced text, and only if it is itself
        // positive.
        if (builder.length() == 0 && fallback > 0) {
            builder.append(fallback);
        }
        return builder.toString();
    }

    @Override // android.os.Parcelable
    public int describeContents() {
        return 0;
    }

    public String getAreaUtilString() {
        // Uses super.getUsableArea so the fallback is the base listing's own area rather than one
        // derived from these bounds.
        return formatRangeInformation(getMinArea(), getMaxArea(), super.getUsableArea());
    }

    public String getBathroomsRange() {
        return formatRangeInformation(getMinBathrooms(), getMaxBathrooms(), super.getBathrooms());
    }

    public Integer getCodCampanha() {
        return this.codCampanha;
    }

    public int getCodCampanhaImovel() {
        return this.codCampanhaImovel;
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase
    public int getCodigo() {
        Integer codCampanha = this.codCampanha;
        // A campaign without a code reports 0 as its listing code.
        return codCampanha == null ? 0 : codCampanha.intValue();
    }

    public int getCorEstagioObra() {
        char stage;
        int color;
        try {
            // Lowercasing lets the stage match regardless of case; a null description throws here
            // and lands in the catch, giving the transparent color.
            String lowerCase = this.descricaoEstagioObra.toLowerCase(Locale.getDefault());
            // Each case value is the hash of one expected string, and the equals check guards
            // against another string sharing that hash. Stage 0, 1 and 2 stand for "na planta",
            // "em obras" and "pronto", and 65535 for no match.
            switch (lowerCase.hashCode()) {
                case -1094486023:
                    if (lowerCase.equals("em obras")) {
                        stage = 1;
                        break;
                    }
                    stage = 65535;
                    break;
                case -979804772:
                    if (lowerCase.equals("pronto")) {
                        stage = 2;
                        break;
                    }
                    stage = 65535;
                    break;
                case 1941933667:
                    if (lowerCase.equals("na planta")) {
                        stage = 0;
                        break;
                    }
                    stage = 65535;
                    break;
                default:
                    stage = 65535;
                    break;
            }
            // Maps "na planta" to purple_dark, "em obras" to purple_light, "pronto" to brown and
            // anything else to tarja_transparente; the result is a color resource id, not a color
            // value.
            if (stage != 0) {
                if (stage != 1) {
                    if (stage != 2) {
                        color = R.color.tarja_transparente;
                    } else {
                        color = R.color.brown;
                    }
                } else {
                    color = R.color.purple_light;
                }
                return color;
            }
            return R.color.purple_dark;
        } catch (Exception e) {
            AppLogs.logError(e);
            return R.color.tarja_transparente;
        }
    }

    public String getDescricaoEstagioObra() {
        return this.descricaoEstagioObra;
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase
    public String getDescription() {
        return this.description;
    }

    public String getEnterprise() {
        return this.enterprise;
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase
    public Location getLocation() {
        // Builds a new Location with an empty provider name from the base coordinates on every
        // call.
        Location location = new Location("");
        location.setLatitude(getCoordinates().getLatitude());
        location.setLongitude(getCoordinates().getLongitude());
        return location;
    }

    public long getMaxArea() {
        return this.maxArea;
    }

    public int getMaxBathrooms() {
        return this.maxBathrooms;
    }

    public int getMaxParkingLots() {
        return this.maxParkingLots;
    }

    public int getMaxRooms() {
        return this.maxRooms;
    }

    public int getMaxSuites() {
        return this.maxSuites;
    }

    public long getMinArea() {
        return this.minArea;
    }

    public int getMinBathrooms() {
        return this.minBathrooms;
    }

    public int getMinParkingLots() {
        return this.minParkingLots;
    }

    public int getMinRooms() {
        return this.minRooms;
    }

    public int getMinSuites() {
        return this.minSuites;
    }

    public String getPrice(Context context) {
        double priceDouble = getPriceDouble();
        // The shown price is the minimum sale price; zero or less shows the on-request label
        // instead of a formatted value.
        if (priceDouble > 0.0d) {
            return GlobalUtil.formatarValor(priceDouble);
        }
        return context.getString(R.string.lbl_on_request);
    }

    public double getPriceDouble() {
        // Uses the lower bound of the sale price range as the single price.
        return getSellPriceMin();
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase
    public int getRooms() {
        // Prefers the maximum, then the minimum, then the base listing. For example, max 3 gives
        // 3; max 0 with min 2 gives 2; both 0 fall back to super.getRooms().
        int minRooms = getMinRooms();
        if (getMaxRooms() > 0) {
            minRooms = getMaxRooms();
        } else if (minRooms <= 0) {
            minRooms = super.getRooms();
        }
        return minRooms;
    }

    public String getRoomsRange() {
        return formatRangeInformation(getMinRooms(), getMaxRooms(), super.getRooms());
    }

    public double getSellPriceMax() {
        return this.sellPriceMax;
    }

    public double getSellPriceMin() {
        return this.sellPriceMin;
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase
    public int getSuites() {
        // Same order as getRooms: maximum if positive, else minimum if positive, else the base
        // value.
        int minSuites = getMinSuites();
        if (getMaxSuites() > 0) {
            minSuites = getMaxSuites();
        } else if (minSuites <= 0) {
            minSuites = super.getSuites();
        }
        return minSuites;
    }

    public String getSuitesRange() {
        return formatRangeInformation(getMinSuites(), getMaxSuites(), super.getSuites());
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase
    public long getUsableArea() {
        // Same order as getRooms, so min 40 with max 0 gives 40, while min 40 with max 60 gives
        // 60.
        long minArea = getMinArea();
        if (getMaxArea() > 0) {
            minArea = getMaxArea();
        } else if (minArea <= 0) {
            minArea = super.getUsableArea();
        }
        return minArea;
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase
    public int getVagas() {
        // Same order as getRooms, applied to parking spaces.
        int minParkingLots = getMinParkingLots();
        if (getMaxParkingLots() > 0) {
            minParkingLots = getMaxParkingLots();
        } else if (minParkingLots <= 0) {
            minParkingLots = super.getVagas();
        }
        return minParkingLots;
    }

    public String getVagasRange() {
        return formatRangeInformation(getMinParkingLots(), getMaxParkingLots(), super.getVagas());
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase
    public double getValor(boolean ignored) {
        return getPriceDouble();
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase
    public String getValorMetroQuadrado() {
        return null;
    }

    public void setCodCampanha(int codCampanha) {
        this.codCampanha = Integer.valueOf(codCampanha);
    }

    public void setCodCampanhaImovel(int codCampanhaImovel) {
        this.codCampanhaImovel = codCampanhaImovel;
    }

    public void setDescricaoEstagioObra(String descricaoEstagioObra) {
        this.descricaoEstagioObra = descricaoEstagioObra;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEnterprise(String enterprise) {
        this.enterprise = enterprise;
    }

    public void setMaxArea(long maxArea) {
        this.maxArea = maxArea;
    }

    public void setMaxBathrooms(int maxBathrooms) {
        this.maxBathrooms = maxBathrooms;
    }

    public void setMaxParkingLots(int maxParkingLots) {
        this.maxParkingLots = maxParkingLots;
    }

    public void setMaxRooms(int maxRooms) {
        this.maxRooms = maxRooms;
    }

    public void setMaxSuites(int maxSuites) {
        this.maxSuites = maxSuites;
    }

    public void setMinArea(long minArea) {
        this.minArea = minArea;
    }

    public void setMinBathrooms(int minBathrooms) {
        this.minBathrooms = minBathrooms;
    }

    public void setMinParkingLots(int minParkingLots) {
        this.minParkingLots = minParkingLots;
    }

    public void setMinRooms(int minRooms) {
        this.minRooms = minRooms;
    }

    public void setMinSuites(int minSuites) {
        this.minSuites = minSuites;
    }

    public void setSellPriceMax(double sellPriceMax) {
        this.sellPriceMax = sellPriceMax;
    }

    public void setSellPriceMin(double sellPriceMin) {
        this.sellPriceMin = sellPriceMin;
    }

    @Override // br.com.jalrelix.imoveis.domain.ImovelBase, android.os.Parcelable
    public void writeToParcel(Parcel parcel, int flags) {
        // The base class writes first, matching the super(parcel) call that opens the Parcel
        // constructor.
        super.writeToParcel(parcel, flags);
        parcel.writeLong(this.maxArea);
        parcel.writeLong(this.minArea);
        // Null is flattened to 0 because writeInt takes a primitive; the Parcel constructor reads
        // it back as Integer 0.
        parcel.writeInt(this.codCampanha == null ? 0 : this.codCampanha.intValue());
        parcel.writeInt(this.codCampanhaImovel);
        parcel.writeString(this.description);
        parcel.writeString(this.descricaoEstagioObra);
        parcel.writeString(this.estagioObra);
        parcel.writeInt(this.maxRooms);
        parcel.writeInt(this.minRooms);
        parcel.writeString(this.enterprise);
        parcel.writeDouble(this.sellPriceMax);
        parcel.writeDouble(this.sellPriceMin);
        parcel.writeInt(this.maxSuites);
        parcel.writeInt(this.minSuites);
        parcel.writeInt(this.maxParkingLots);
        parcel.writeInt(this.minParkingLots);
        parcel.writeInt(this.maxBathrooms);
        parcel.writeInt(this.minBathrooms);
    }
}
