/*
 * Reports the user's location as JSON, either as coordinates or as an error code, always with the
 * permission flag. The boxed fields stay null when absent, so Gson's default settings leave them
 * out of the output.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.android.gms.maps.model.LatLng;
import com.google.gson.annotations.SerializedName;

public class LocalizacaoUsuario {
    @SerializedName("Latitude")
    public Double latitude;
    @SerializedName("Longitude")
    public Double longitude;
    @SerializedName("PermiteAutorizacao")
    public Boolean permiteAutorizacao;
    @SerializedName("Erro")
    public Integer erro;

    public LocalizacaoUsuario(LatLng local, boolean permite){
        this.permiteAutorizacao = permite;
        if(local != null){
            this.latitude = local.latitude;
            this.longitude = local.longitude;
        }
    }

    public LocalizacaoUsuario(int erro, boolean permite){
        this.erro = erro;
        this.permiteAutorizacao = permite;
    }
}
