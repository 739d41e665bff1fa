/*
 * Holds a lead (a contact request about a listing or a campaign) and turns it into JSON with Gson.
 * The constructor fills the user's contact data, the origin "Ficha", the session identifier, the
 * IP, the partner product code and a location status from the global state. `setCampanhaOuOferta`
 * then fills either the property fields or the campaign fields, depending on the model's runtime
 * type. The preference flags must be set before `setTexto`, because they are read only at that
 * moment. `toJson` relies on `tipoOferta` already being set.
 */
package br.com.jalrelix.imoveis.domain;

import br.com.jalrelix.imoveis.dto.ParamsSERP;
import br.com.jalrelix.imoveis.enums.StatusLocalizacao;
import br.com.jalrelix.imoveis.global.GlobalLocation;
import br.com.jalrelix.imoveis.util.SessionUtils;
import br.com.jalrelix.imoveis.util.ViewUtils;

import com.google.gson.ExclusionStrategy;
import com.google.gson.FieldAttributes;
import com.google.gson.GsonBuilder;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Representação de um lead de interesse.
 */
public class LeadModel implements Serializable{

    @SerializedName("ImovelID")
    protected int imovelId;
    @SerializedName("CodImobiliaria")
    protected int codImobiliaria;
    @SerializedName("CodIntImovel")
    protected String codIntImovel;
    @SerializedName("CodProdutoParceiro")
    protected String codProdutoParceiro;
    /**
     * Gson skips transient fields by default, so these flags never reach the JSON. They only
     * matter through the sentence `setTexto` appends.
     */
    protected transient boolean preferenciaEmail;
    protected transient boolean preferenciaTelefone;
    protected transient boolean preferenciaWhats;
    @SerializedName("Texto")
    protected String texto;
    @SerializedName("IP")
    protected String ip;
    @SerializedName("UserAgent")
    protected String userAgent;
    @SerializedName("OrigemLead")
    protected String origemLead;
    @SerializedName("Transacao")
    protected String transacao;
    @SerializedName("IdentificadorNavegacao")
    protected String identificador;
    @SerializedName("Usuario")
    protected LeadUser usuario;
    @SerializedName("TipoOferta")
    protected String tipoOferta;
    @SerializedName("CodCampanhaImovel")
    protected int codCampanhaImovel;
    @SerializedName("IndiceContatoCampanha")
    protected int indiceContatoCampanha;

    /**
     * Filled by the full constructor from location permission and `GlobalLocation`. It carries
     * either the location or a status id, plus a boolean flag.
     */
    @SerializedName("LocalizacaoUsuario")
    protected LocalizacaoUsuario localizacaoUsuario;

    public LeadModel(){}

    /**
     * Builds a complete form lead; the no-arg constructor leaves every field at its default. The
     * IP and session identifier are read once here, so later changes to them are not reflected.
     */
    public LeadModel(String email, String nome, String ddd, String telefone, boolean receberOfertas){

        // The user object must exist first, because the following lines reach it through
        // `getUsuario()`. Likewise, the `Telefone` must be created before its DDD and number are
        // set.
        this.setUsuario(new LeadUser());
        this.getUsuario().setEmail(email);
        this.getUsuario().setNome(nome);
        this.getUsuario().setTelefone(new Telefone());
        this.getUsuario().getTelefone().setDdd(ddd);
        this.getUsuario().getTelefone().setNumero(telefone);
        this.getUsuario().setReceberOfertas(receberOfertas);
        this.setUserAgent("");
        this.setOrigemLead("Ficha");
        this.setIdentificador(SessionUtils.sessionIdentifier);
        this.setIp(ViewUtils.getIpAddress());

        // Zero means there is no partner product, so the field stays null. Gson omits null fields
        // by default, so it is left out of the JSON.
        if (ParamsSERP.codProdutoParceiro != 0){
            this.setCodProdutoParceiro(String.valueOf(ParamsSERP.codProdutoParceiro));
        }

        // If permission is denied, the denial status id is stored with the flag false. Otherwise
        // the flag is true and the value is chosen from `GlobalLocation.status`: the actual
        // location on `SUCESSO`, the `ERRO_AO_OBTER` id on `NAO_OBTIDA`, or that status's own id
        // for any other value.
        if(!ViewUtils.isLocationPermitted()) {
            this.setLocalizacaoUsuario(new LocalizacaoUsuario(StatusLocalizacao.ERRO_USUARIO_NAO_PERMITE.getId(), false));
        } else {
            if(GlobalLocation.status == StatusLocalizacao.SUCESSO) {
                this.setLocalizacaoUsuario(new LocalizacaoUsuario(GlobalLocation.location, true));
            } else if(GlobalLocation.status == StatusLocalizacao.NAO_OBTIDA) {
                this.setLocalizacaoUsuario(new LocalizacaoUsuario(StatusLocalizacao.ERRO_AO_OBTER.getId(), true));
            } else {
                this.setLocalizacaoUsuario(new LocalizacaoUsuario(GlobalLocation.status.getId(), true));
            }
        }
    }

    public void setCodProdutoParceiro(String codProdutoParceiro) {
        this.codProdutoParceiro = codProdutoParceiro;
    }

    public void setLocalizacaoUsuario(LocalizacaoUsuario localizacaoUsuario) {
        this.localizacaoUsuario = localizacaoUsuario;
    }


    public LeadUser getUsuario() {
        return usuario;
    }

    public void setUsuario(LeadUser usuario) {
        this.usuario = usuario;
    }

    public int getImovelId() {
        return imovelId;
    }

    public void setImovelId(int imovelId) {
        this.imovelId = imovelId;
    }

    public void setCodImobiliaria(int codImobiliaria) {
        this.codImobiliaria = codImobiliaria;
    }

    public void setCodIntImovel(String codIntImovel) {
        this.codIntImovel = codIntImovel;
    }

    public String getTransacao() {
        return transacao;
    }

    public void setTransacao(String transacao) {
        this.transacao = transacao;
    }

    /**
     * The preference text is built only from the flags as they are at the time of this call. For
     * example, with e-mail and WhatsApp on and texto "Olá", the result is "Olá", a newline, then
     * "O cliente deseja ser contactado por: E-mail ou WhatsApp.". With no flags on, the text is
     * stored unchanged.
     */
    public void setTexto(String texto) {
        if (isPreferenciaEmail() || isPreferenciaTelefone() || isPreferenciaWhats()) {
            StringBuilder sb = new StringBuilder();
            List<String> preferencias = new ArrayList<>();

            if(isPreferenciaEmail()) {
                preferencias.add("E-mail");
            }
            if(isPreferenciaTelefone()) {
                preferencias.add("Telefone");
            }
            if(isPreferenciaWhats()) {
                preferencias.add("WhatsApp");
            }

            StringBuilder prefString = new StringBuilder();
            for (int i = 0; i < preferencias.size(); i++) {
                // "ou" goes before the last item and ", " before any other item after the first.
                // So all three flags give "E-mail, Telefone ou WhatsApp", and a single flag gives
                // its name with no separator.
                if (preferencias.size() > 1 && i > 0) {
                    if (i == preferencias.size() - 1) {
                        prefString.append(" ou ");
                    }
                    else {
                        prefString.append(", ");
                    }
                }
                prefString.append(preferencias.get(i));
            }
            this.texto = sb.append(texto).append("\n"+"O cliente deseja ser contactado por: ").append(prefString.toString()).append(".").toString();

        }
        else{
            this.texto = texto;
        }
    }

    public void setIp(String ip) {
        this.ip = ip;
    }

    public void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    public void setOrigemLead(String origemLead) {
        this.origemLead = origemLead;
    }

    public String getIdentificador() {
        return identificador;
    }

    public void setIdentificador(String identificador) {
        this.identificador = identificador;
    }

    public String getTipoOferta() {
        return tipoOferta;
    }

    public void setTipoOferta(String tipoOferta) {
        this.tipoOferta = tipoOferta;
    }

    public int getCodCampanhaImovel() {
        return codCampanhaImovel;
    }

    public void setCodCampanhaImovel(int codCampanhaImovel) {
        this.codCampanhaImovel = codCampanhaImovel;
    }

    public void setIndiceContatoCampanha(int indiceContatoCampanha) {
        this.indiceContatoCampanha = indiceContatoCampanha;
    }

    public boolean isPreferenciaEmail() {
        return preferenciaEmail;
    }

    public void setPreferenciaEmail(boolean preferenciaEmail) {
        this.preferenciaEmail = preferenciaEmail;
    }

    public boolean isPreferenciaTelefone() {
        return preferenciaTelefone;
    }

    public void setPreferenciaTelefone(boolean preferenciaTelefone) {
        this.preferenciaTelefone = preferenciaTelefone;
    }

    public boolean isPreferenciaWhats() {
        return preferenciaWhats;
    }

    public void setPreferenciaWhats(boolean preferenciaWhats) {
        this.preferenciaWhats = preferenciaWhats;
    }

    //Verifica se tem necessidade de enviar mensagem para Imovel ou Campanha
    public void setCampanhaOuOferta(ImovelBase model, boolean isImovelDetalhe, int indiceCarrousel){
        // A null model fails both instanceof checks and casts to a null `Campanha`, so nothing is
        // set. Any non-null model that is not an `Imovel` is cast to `Campanha`.
        Imovel imovelDetalhe = model instanceof Imovel ? (Imovel) model : null;
        Campanha imovelFicha = model instanceof Imovel ? null : (Campanha) model;

        // An `Imovel` passed with `isImovelDetalhe` false fails this test. It also leaves
        // `imovelFicha` null, so neither branch runs.
        if(isImovelDetalhe && imovelDetalhe != null){
            this.setCodIntImovel(imovelDetalhe.getCodInternoImobiliaria());
            this.setImovelId(imovelDetalhe.getId());
            this.setCodImobiliaria(imovelDetalhe.getRealStateId());
            this.setCodIntImovel(imovelDetalhe.getCodInternoImobiliaria());
            // The transaction comes from the shared search parameters, not from the property
            // itself.
            this.setTransacao(ParamsSERP.Transacao);
            this.setTipoOferta("Imovel");
        }
        else if(imovelFicha!=null){
            // For campaigns, `imovelId` holds the campaign code, and the carousel index becomes
            // the contact index. That contact index is serialized only when the offer type is not
            // "Imovel".
            this.setImovelId(imovelFicha.getCodCampanha());
            this.setCodCampanhaImovel(imovelFicha.getCodCampanhaImovel());
            this.setIndiceContatoCampanha(indiceCarrousel);
            this.setTransacao("Lancamentos");
            this.setTipoOferta("CampanhaImovel");
        }
    }

    public String toJson(){
        GsonBuilder builder = new GsonBuilder();

        builder.setExclusionStrategies(new ExclusionStrategy() {
            @Override
            public boolean shouldSkipField(FieldAttributes f) {
                switch (f.getName().toLowerCase(Locale.ROOT)) {
                    // Zero ids are treated as absent. For example, a property lead with
                    // `codCampanhaImovel` 0 has no `CodCampanhaImovel` key in its output.
                    case "codcampanhaimovel": return getCodCampanhaImovel() == 0;
                    case "imovelid": return getImovelId() == 0;
                    // This reads `tipoOferta`, so `setCampanhaOuOferta` or `setTipoOferta` must
                    // have run before serializing.
                    case "indicecontatocampanha": return getTipoOferta().equalsIgnoreCase("imovel");
                }
                // Every other field is written; transient fields are already excluded by Gson's
                // default modifier rule.
                return false;
            }
            @Override
            public boolean shouldSkipClass(Class<?> clazz) {
                return false;
            }
        });
        return builder.create().toJson(this);
    }
}
