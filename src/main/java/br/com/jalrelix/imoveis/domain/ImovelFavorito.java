/*
 * Represents a favorited listing read by Gson, with the user's rating, comment, contact and visit
 * flags, tags and dates, wrapping either an Imovel or a Campanha. The address, photo, coordinate,
 * price and subtype getters and getContentValues use the Imovel when present and otherwise fall
 * back to the Campanha, so at least one of the two must be set. Date fields arrive as strings and
 * are parsed on each read, and getContentValues turns the entry into a row keyed by the Columns
 * names.
 */
package br.com.jalrelix.imoveis.domain;

import android.content.ContentValues;

import br.com.jalrelix.imoveis.R;
import br.com.jalrelix.imoveis.util.GlobalUtil;
import br.com.jalrelix.imoveis.util.Util;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

public class ImovelFavorito implements Serializable {

	@SerializedName("Avaliacao")
	protected String avaliacao;

	@SerializedName("Campanha")
	protected Campanha campanha;

	@SerializedName("Comentario")
	protected String comentario;

	/**
	 * The field name differs from the JSON key Contatado; it is exposed through isContatado and
	 * setContatado.
	 */
	@SerializedName("Contatado")
	protected boolean contado;

	@SerializedName("DataAtualizacao")
	protected String dataAtualizacao;

	@SerializedName("DataCadastro")
	protected String dataCadastro;

	@SerializedName("ID")
	protected String id;

	@SerializedName("Imovel")
	protected Imovel imovel;

	@SerializedName("Origem")
	protected String origem;

	@SerializedName("Tags")
	protected List<String> tags;

	@SerializedName("Tipo")
	protected String tipo;

	@SerializedName("Transacao")
	protected String transacao;

	@SerializedName("Visitado")
	protected boolean visitado;

	/**
	 * Calls getCampanha without a null check, so a favorite with neither Imovel nor Campanha
	 * throws NullPointerException here, as do the other fallback getters.
	 */
	public String getAdress() {
		if (getImovel() != null)
			return getImovel().getAddress().getLogradouroBairro();
		else
			return getCampanha().getAddress().getLogradouroBairro();
	}

	public String getAvaliacao() {
		return avaliacao;
	}

	/**
	 * Returns 0 for NaoInformado, compared ignoring case, or for an empty string, and a null
	 * rating throws. The switch is case-sensitive and any other value maps to the good-rating
	 * drawable, for example NaoGostei gives btn_rating_bad.
	 */
	public int getAvaliacaoResourceId() {
		if (getAvaliacao().equalsIgnoreCase("NaoInformado") || getAvaliacao().equalsIgnoreCase("")) {
			return 0;
		}
		switch (getAvaliacao()) {
		case "Indiferente":
			return R.drawable.btn_rating_medium;
		case "NaoGostei":
			return R.drawable.btn_rating_bad;
		default:
			return R.drawable.btn_rating_good;
		}
	}

	public Campanha getCampanha() {
		return campanha;
	}

	public String getComentario() {
		return this.comentario != null ? this.comentario : "";
	}

	public ContentValues getContentValues() {
		// Both sides are assigned to the common type ImovelBase, so coordinates and main photo
		// come from whichever is present; null coordinates throw.
		ImovelBase imovel = getImovel() == null ? getCampanha() : getImovel();

		ContentValues values = new ContentValues();
		// The same id goes into both the _id and oferta_id columns.
		values.put("_id", id);
		values.put(Columns.FavoritoID, getId());
		values.put(Columns.Latitude, imovel.getCoordinates().getLatitude());
		values.put(Columns.Longitude, imovel.getCoordinates().getLongitude());
		values.put(Columns.FotoPrincipal, imovel.getUrlFotoPrincipal());
		return values;
	}

	/**
	 * Strips the /Date( and )/ wrappers and parses the remainder as epoch milliseconds, e.g.
	 * /Date(1500000000000)/ becomes 1500000000000; leftover text makes Long.parseLong throw
	 * NumberFormatException, and a null string returns null.
	 */
	public Date getDataAtualizacao() {
		return this.dataAtualizacao == null ? null
				: new Date(Long.parseLong(this.dataAtualizacao.replace("/Date(", "").replace(")/", "")));
	}

	/**
	 * Falls back to the registration date when no update date is set, with the same text prefix
	 * either way.
	 */
	public String getDataAtualizacaoTexto() {
		return getDataAtualizacao() != null ? "Atualizado há " + Util.calculateDateDifference(getDataAtualizacao())
				: "Atualizado há " + Util.calculateDateDifference(getDataCadastro());
	}

	public Date getDataCadastro() {
		return this.dataCadastro == null ? null
				: new Date(Long.parseLong(this.dataCadastro.replace("/Date(", "").replace(")/", "")));
	}

	public String getHomePhoto() {
		if (getImovel() != null)
			return getImovel().getHomePhoto("_gg");
		else
			return getCampanha().getHomePhoto("_grande");
	}

	public String getId() {
		return this.id;
	}

	public Imovel getImovel() {
		return this.imovel;
	}

	public double getLatitude() {
		if (getImovel() != null)
			return getImovel().getCoordinates().getLatitude();
		else
			return getCampanha().getCoordinates().getLatitude();
	}

	public double getLongitude() {
		if (getImovel() != null)
			return getImovel().getCoordinates().getLongitude();
		else
			return getCampanha().getCoordinates().getLongitude();
	}

	public String getOrigem() {
		return this.origem;
	}

	public String getPrice() {
		if (getImovel() != null)
			return GlobalUtil.formatarValor(getImovel().getValor(getImovel().isForRent()));
		else {
			// A campaign value of exactly 0.0 is shown as sob consulta instead of a formatted
			// amount, and campaigns always use the non-rent value.
			return getCampanha().getValor(false) == 0.0 ? "sob consulta"
					: GlobalUtil.formatarValor(getCampanha().getValor(false));
		}
	}

	public String getSubTipo() {
		if (getImovel() != null)
			return getImovel().getSubTipo();
		else
			return getCampanha().getSubTipo();
	}

	public String getTipo() {
		return this.tipo;
	}

	public String getTransacao() {
		return this.transacao;
	}

	public boolean isContatado() {
		return contado;
	}

	public boolean isVisitado() {
		return visitado;
	}

	public void setAvaliacao(String avaliacao) {
		this.avaliacao = avaliacao;
	}

	public void setCampanha(Campanha campanha) {
		this.campanha = campanha;
	}

	public void setContatado(boolean contado) {
		this.contado = contado;
	}

	public void setId(String id) {
		this.id = id;
	}

	public void setImovel(Imovel imovel) {
		this.imovel = imovel;
	}

	public void setOrigem(String origem) {
		this.origem = origem;
	}

	public void setTipo(String tipo) {
		this.tipo = tipo;
	}

	public void setTransacao(String transacao) {
		this.transacao = transacao;
	}

	public void setVisitado(boolean visitado) {
		this.visitado = visitado;
	}

	public static class Columns {

		public static final String FavoritoID = "oferta_id";
		public static final String FotoPrincipal = "url_foto_principal";
		public static final String Latitude = "latitude";
		public static final String Longitude = "longitude";
	}

}
