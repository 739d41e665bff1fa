/*
 * Holds one listing photo whose fields Gson fills from the JSON keys in the SerializedName
 * annotations, and lets it travel between Android components as either Serializable or Parcelable.
 * The Parcel constructor, used by CREATOR, reads the fields back in the same order writeToParcel
 * writes them, so the two must change together. getUrlImagem changes the stored URL outside
 * release builds and hides a null URL from callers.
 */
package br.com.jalrelix.imoveis.domain;

import android.os.Parcel;
import android.os.Parcelable;

import br.com.jalrelix.imoveis.util.Util;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class HomePhoto implements Serializable, Parcelable {

    @SerializedName("UrlImagem")
    protected String urlImagem;

    @SerializedName("Principal")
    protected boolean principal;

    @SerializedName("Descricao")
    protected String descricao;

    @SerializedName("Origem")
    protected String origem;

    @SerializedName("CodImovelFoto")
    protected int codImagem;

    @SerializedName("PrioridadeFoto")
    protected int prioridadeFoto;

    public HomePhoto() {
    }

    /**
     * Reads must follow the write order at 104–109 exactly; any byte other than 0 becomes true.
     * prioridadeFoto has no getter or setter here, so it is kept only through JSON and this parcel
     * round trip.
     */
    private HomePhoto(Parcel in) {
        urlImagem = in.readString();
        principal = in.readByte() != 0;
        descricao = in.readString();
        origem = in.readString();
        codImagem = in.readInt();
        prioridadeFoto = in.readInt();
    }

    public static final Creator<HomePhoto> CREATOR = new Creator<HomePhoto>() {
        @Override
        public HomePhoto createFromParcel(Parcel in) {
            return new HomePhoto(in);
        }

        @Override
        public HomePhoto[] newArray(int size) {
            return new HomePhoto[size];
        }
    };

    public int getCodImagem() {
        return codImagem;
    }

    public String getDescricao() {
        return descricao;
    }

    public String getOrigem() {
        return origem;
    }

    public String getUrlImagem() {
        // Outside release builds, point staging image URLs at the production image host
        if (!Util.isRelease() && this.urlImagem != null) {
            // The getter writes the rewritten URL back into the field, so a later writeToParcel or
            // serialization carries the production host, not the original one; replace changes
            // every occurrence of the prefix.
            this.urlImagem = this.urlImagem.replace("https://homol.imagens", "https://imagens");
        }
        // Callers always get a non-null String, while the field itself stays null, so
        // writeToParcel still writes null.
        return urlImagem == null ? "" : urlImagem;
    }

    public boolean isPrincipal() {
        return principal;
    }

    public void setDescricao(String descricao) {
        this.descricao = descricao;
    }

    public void setOrigem(String origem) {
        this.origem = origem;
    }

    public void setPrincipal(boolean principal) {
        this.principal = principal;
    }

    public void setUrlImagem(String urlImagem) {
        this.urlImagem = urlImagem;
    }

    @Override
    public int describeContents() {
        // Returning 0 says the parcel holds no special objects such as file descriptors.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(urlImagem);
        // Parcel is given the boolean as one byte, 1 or 0, which the constructor turns back into a
        // boolean with != 0.
        dest.writeByte((byte) (principal ? 1 : 0));
        dest.writeString(descricao);
        dest.writeString(origem);
        dest.writeInt(codImagem);
        dest.writeInt(prioridadeFoto);
    }
}
