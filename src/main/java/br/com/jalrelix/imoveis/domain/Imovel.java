/*
 * Models one property listing on top of ImovelBase, adding the agency code, ID, rent and sale
 * flags, prices, condominium and IPTU values, which Gson fills from JSON keys. For Parcelable, the
 * base class writes and reads its own fields first, and this class then handles its fields in one
 * fixed order. Price logic builds on these fields: getPrecoDouble picks the sale or rent price
 * from the business type and the listing's flags, getPrice formats that value, and
 * getValorMetroQuadrado works out a price per area from getArea when the base class gives none.
 */
package br.com.jalrelix.imoveis.domain;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.util.GlobalUtil;

import com.google.gson.annotations.SerializedName;

public class Imovel extends ImovelBase implements Parcelable {

    public static final Creator<Imovel> CREATOR = new Creator<Imovel>() {
        @Override
        public Imovel createFromParcel(Parcel in) {
            return new Imovel(in);
        }

        @Override
        public Imovel[] newArray(int size) {
            return new Imovel[size];
        }
    };
    @SerializedName("CodImobiliaria")
    private int realStateId;
    @SerializedName("CodImovel")
    private int id;
    @SerializedName("IndicadorLocacao")
    private boolean isForRent;
    @SerializedName("Observacao")
    private String description;
    @SerializedName("PrecoCondominio")
    private double condoPrice;
    @SerializedName("PrecoLocacao")
    private double precoLocacao;
    @SerializedName("PrecoVenda")
    private double precoVenda;
    @SerializedName("TipoImovel")
    private String type;
    @SerializedName("ValorIPTU")
    private double iptuValue;
    @SerializedName("ZapID")
    private String zapId;
    @SerializedName("IndDistrato")
    private boolean indDistrato;
    @SerializedName("IndIsentoCondominio")
    private boolean isentoCondominio;
    @SerializedName("IndicadorLocacaoTemporada")
    private boolean isSeasonRent;

    public Imovel() {
    }

    /**
     * super(in) must run first because writeToParcel writes the base fields before these, and the
     * reads below must keep the write order at 466–478.
     */
    public Imovel(Parcel in) {
        super(in);
        realStateId = in.readInt();
        id = in.readInt();
        isForRent = in.readByte() != 0;
        description = in.readString();
        condoPrice = in.readDouble();
        precoLocacao = in.readDouble();
        precoVenda = in.readDouble();
        type = in.readString();
        iptuValue = in.readDouble();
        zapId = in.readString();
        indDistrato = in.readByte() != 0;
        isentoCondominio = in.readByte() != 0;
        isSeasonRent = in.readByte() != 0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String formatCondoPrice() {
        return GlobalUtil.formatarValor(getCondoPrice());
    }

    public String formatIptuValue() {
        return GlobalUtil.formatarValor(getIptuValue());
    }

    @Override
    public long getArea() {
        // A rural type, matched without regard to case, uses total area and falls back to usable
        // area when total is 0; any other type, including null, does the opposite. For example,
        // type "Rural" with total 0 and usable 500 gives 500.
        return this.getType() != null && this.getType().equalsIgnoreCase("rural")
                ? (this.getTotalArea() == 0L ? this.getUsableArea() : this.getTotalArea())
                : (this.getUsableArea() == 0L ? this.getTotalArea() : this.getUsableArea());
    }

    @Override
    public int getCodigo() {
        return id;
    }

    public double getCondoPrice() {
        return condoPrice;
    }

    @Override
    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getIdString() {
        return String.valueOf(id);
    }

    public double getIptuValue() {
        return iptuValue;
    }

    public boolean getIsentoCondominio() {
        return isentoCondominio;
    }

    @Override
    public Location getLocation() {
        // The provider name is empty, and only latitude and longitude are copied from the base
        // class's coordinates.
        Location location = new Location("");
        location.setLatitude(getCoordinates().getLatitude());
        location.setLongitude(getCoordinates().getLongitude());
        return location;
    }

    /**
     * negocio must not be null, since equals is called on it. A match uses the requested price;
     * otherwise the listing's own flags decide. For example, "Venda" on a listing not for sale
     * skips the first branch and, at 339, returns precoLocacao.
     */
    public double getPrecoDouble(String negocio) {
        if (negocio.equals("Venda") && isForSale()) {
            return precoVenda;
        } else if ((negocio.equals("Locacao") && isForRent())
                || (negocio.equals("Locacao") && isSeasonRent())) {
            return precoLocacao;
        }

        return isForSale() ? precoVenda : precoLocacao;
    }

    public double getPrecoLocacao() {
        return precoLocacao;
    }

    public double getPrecoVenda() {
        return precoVenda;
    }

    public String getPrice(String negocio) {
        return GlobalUtil.formatarValor(getPrecoDouble(negocio));
    }

    public int getRealStateId() {
        return realStateId;
    }

    public int getTipoImovelCor() {
        // Returns a color resource ID, not a color value, and highlighted listings of either kind
        // share the gray one.
        if (isSuperDestaque() || isDestaque()) {
            return R.color.gray_44;
        } else {
            return R.color.primary;
        }
    }

    public String getType() {
        return type;
    }

    @Override
    public double getValor(boolean isForRent) {
        // The caller's flag alone picks the price; the listing's own isForRent field, which the
        // parameter shadows, is not checked.
        return isForRent ? getPrecoLocacao() : getPrecoVenda();
    }

    @Override
    public String getValorMetroQuadrado() {
        // A non-empty value from the base class wins. Otherwise the sale price is used, or the
        // rent price when sale is 0. For example, sale 0, rent 2000 and area 50 give 40.0 before
        // formatting.
        String valorMetro2 = super.getValorMetroQuadrado();
        if (valorMetro2 == null || valorMetro2.length() == 0) {
            double valor = getPrecoVenda();
            if (valor == 0) {
                valor = getPrecoLocacao();
            }
            // When neither price is positive, the base class's value is returned as it is, null or
            // empty.
            if (valor > 0) {
                long area = getArea();
                // A double divided by a long is floating-point division, so no rounding happens
                // here; 300000 over 75 gives 4000.0.
                double valorM2 = valor / area;
                if (valorM2 > 0) {
                    return GlobalUtil.formatarValor(valorM2);
                }
                // A price per area that is not positive gives null, not an empty string.
                valorMetro2 = null;
            }
        }
        return valorMetro2;
    }

    public String getZapId() {
        return zapId;
    }

    public boolean isForRent() {
        return isForRent;
    }

    public boolean isIndDistrato() {
        return indDistrato;
    }

    public boolean isSeasonRent() {
        return isSeasonRent;
    }

    public void setCondoPrice(double condoPrice) {
        this.condoPrice = condoPrice;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setForRent(boolean forRent) {
        isForRent = forRent;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndDistrato(boolean indDistrato) {
        this.indDistrato = indDistrato;
    }

    public void setIptuValue(double iptuValue) {
        this.iptuValue = iptuValue;
    }

    public void setIsentoCondominio(boolean isentoCondominio) {
        this.isentoCondominio = isentoCondominio;
    }

    public void setPrecoLocacao(double precoLocacao) {
        this.precoLocacao = precoLocacao;
    }

    public void setPrecoVenda(double precoVenda) {
        this.precoVenda = precoVenda;
    }

    public void setRealStateId(int realStateId) {
        this.realStateId = realStateId;
    }

    public void setSeasonRent(boolean seasonRent) {
        isSeasonRent = seasonRent;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setZapId(String zapId) {
        this.zapId = zapId;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The base class's fields go first, matching super(in) in the Parcel constructor.
        super.writeToParcel(dest, flags);
        dest.writeInt(realStateId);
        dest.writeInt(id);
        // Each boolean is written as one byte, 1 or 0, and read back with != 0.
        dest.writeByte((byte) (isForRent ? 1 : 0));
        dest.writeString(description);
        dest.writeDouble(condoPrice);
        dest.writeDouble(precoLocacao);
        dest.writeDouble(precoVenda);
        dest.writeString(type);
        dest.writeDouble(iptuValue);
        dest.writeString(zapId);
        dest.writeByte((byte) (indDistrato ? 1 : 0));
        dest.writeByte((byte) (isentoCondominio ? 1 : 0));
        dest.writeByte((byte) (isSeasonRent ? 1 : 0));
    }
}
