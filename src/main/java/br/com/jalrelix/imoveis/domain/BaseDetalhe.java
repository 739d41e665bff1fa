/*
 * Gson model of a property detail whose getters tidy up what the server sent. Text fields go
 * through ViewUtils formatting, null numbers read as 0, null strings as empty and a null photo
 * list as an empty list. getUF turns a two-letter code or an unaccented state name into the
 * two-letter abbreviation. The fields themselves keep the raw values, which is what Gson reads and
 * the setters write.
 */
package br.com.jalrelix.imoveis.domain;

import br.com.jalrelix.imoveis.util.ViewUtils;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@SuppressWarnings("unused")
public class BaseDetalhe {

	/**
	 * Numeric fields are declared as Number, so callers receive whatever Number type Gson produced
	 * and convert as needed.
	 */
	@SerializedName("AreaTotal")
    private Number areaTotal;

	@SerializedName("AreaUtil")
    private Number areaUtil;

	@SerializedName("Bairro")
    private String bairro;

	@SerializedName("Cidade")
    private String cidade;

	@SerializedName("CodCliente")
    private Number codCliente;

	@SerializedName("Descricao")
    private String descricao;

	@SerializedName("Endereco")
    private String endereco;

	@SerializedName("Estado")
    private String estado;
	
	@SerializedName("Fotos")
    private List<String> fotos;

	@SerializedName("Latitude")
    private Number latitude;

	@SerializedName("Longitude")
    private Number longitude;

	@SerializedName("Numero")
    private String numero;

	@SerializedName("PrecoVenda")
    private Number precoVenda;

	@SerializedName("Quartos")
    private Number quartos;

	@SerializedName("SubTipoImovel")
    private String subTipoImovel;

	@SerializedName("Suites")
    private Number suites;

	@SerializedName("Telefone")
    private String telefone;

	@SerializedName("Vagas")
    private Number vagas;

	/**
	 * areaTotal, areaUtil, precoVenda and subTipoImovel are returned without null defaults, so
	 * they may be null.
	 */
	public Number getAreaTotal() {
		return areaTotal;
	}

	public Number getAreaUtil() {
		return areaUtil;
	}

	public String getBairro() {
		return ViewUtils.formatText(bairro);
	}

	public void setBairro(String bairro) {
		this.bairro = bairro;
	}

	public String getCidade() {
		return ViewUtils.formatText(cidade);
	}

	public void setCidade(String cidade) {
		this.cidade = cidade;
	}

	public Number getCodCliente() {
		return codCliente;
	}

	public void setCodCliente(Number codCliente) {
		this.codCliente = codCliente;
	}

	public String getDescricao() {
		// Turns null into an empty string, lowercases the whole description in the default locale,
		// then passes it to ViewUtils.capitalizeFirst.
		return ViewUtils.capitalizeFirst(NotNull(descricao).toLowerCase(Locale.getDefault()));
	}

	public void setDescricao(String descricao) {
		this.descricao = descricao;
	}

	public String getEndereco() {
		return ViewUtils.formatText(NotNull(endereco));
	}

	public void setEndereco(String endereco) {
		this.endereco = endereco;
	}

	/**
	 * estado must be non-null here and in getUF, because it is uppercased without a check.
	 */
	public String getEstado() {
		return estado.toUpperCase(Locale.getDefault());
	}

	public void setEstado(String estado) {
		this.estado = estado;
	}

	public String getUF() {
		String estadoUpper = estado.toUpperCase(Locale.getDefault());

		// Any value of length two is returned uppercased as it is, so "sp" gives "SP" without
		// checking that it is a real code.
		if (estado.length() == 2) {
			return estadoUpper;

		} else {
			// Names must match the uppercased, unaccented spelling exactly. "Sao Paulo" gives
			// "SP", but "São Paulo" or any unlisted name falls through to an empty string.
			if (estadoUpper.equals("ACRE")) {
				return "AC";
			} else if (estadoUpper.equals("ALAGOAS")) {
				return "AL";
			} else if (estadoUpper.equals("AMAZONAS")) {
				return "AM";
			} else if (estadoUpper.equals("AMAPA")) {
				return "AP";
			} else if (estadoUpper.equals("BAHIA")) {
				return "BA";
			} else if (estadoUpper.equals("CEARA")) {
				return "CE";
			} else if (estadoUpper.equals("DISTRITO FEDERAL")) {
				return "DF";
			} else if (estadoUpper.equals("ESPIRITO SANTO")) {
				return "ES";
			} else if (estadoUpper.equals("GOIAS")) {
				return "GO";
			} else if (estadoUpper.equals("MARANHAO")) {
				return "MA";
			} else if (estadoUpper.equals("MINAS GERAIS")) {
				return "MG";
			} else if (estadoUpper.equals("MATO GROSSO DO SUL")) {
				return "MS";
			} else if (estadoUpper.equals("MATO GROSSO")) {
				return "MT";
			} else if (estadoUpper.equals("PARA")) {
				return "PA";
			} else if (estadoUpper.equals("PARAIBA")) {
				return "PB";
			} else if (estadoUpper.equals("PERNAMBUCO")) {
				return "PE";
			} else if (estadoUpper.equals("PIAUI")) {
				return "PI";
			} else if (estadoUpper.equals("PARANA")) {
				return "PR";
			} else if (estadoUpper.equals("RIO DE JANEIRO")) {
				return "RJ";
			} else if (estadoUpper.equals("RIO GRANDE DO NORTE")) {
				return "RN";
			} else if (estadoUpper.equals("RONDONIA")) {
				return "RO";
			} else if (estadoUpper.equals("RORAIMA")) {
				return "RR";
			} else if (estadoUpper.equals("RIO GRANDE DO SUL")) {
				return "RS";
			} else if (estadoUpper.equals("SANTA CATARINA")) {
				return "SC";
			} else if (estadoUpper.equals("SERGIPE")) {
				return "SE";
			} else if (estadoUpper.equals("SAO PAULO")) {
				return "SP";
			} else if (estadoUpper.equals("TOCANTINS")) {
				return "TO";
			} else if (estadoUpper.equals("INTERNACIONAL")) {
				return "IN";
			}
		}

		return "";
	}

	public List<String> getFotos() {
		// A null list gives a new empty list on each call that is never stored, so anything added
		// to it is lost.
		return NotNull(fotos);
	}

	public void setFotos(List<String> fotos) {
		this.fotos = fotos;
	}

	/**
	 * List overload of NotNull; the Number and String overloads below are chosen by the argument's
	 * static type.
	 */
	private List<String> NotNull(List<String> fotos) {
		if (fotos == null) {
            return new ArrayList<>();
        }

		return fotos;
	}

	public Number getLatitude() {
		return latitude;
	}

	public void setLatitude(Number latitude) {
		this.latitude = latitude;
	}

	public Number getLongitude() {
		return longitude;
	}

	public void setLongitude(Number longitude) {
		this.longitude = longitude;
	}

	/**
	 * Always throws the checked IllegalAccessException, so numero can be set but never read
	 * through this getter.
	 */
	public String getNumero() throws IllegalAccessException {
		throw new IllegalAccessException("Este atributo n\u00e3o deve ser utilizado");
	}

	public void setNumero(String numero) {
		this.numero = numero;
	}

	public Number getPrecoVenda() {
		return precoVenda;
	}

	public Number getQuartos() {
		return NotNull(quartos);
	}

	public void setQuartos(Number quartos) {
		this.quartos = quartos;
	}

	public String getSubTipoImovel() {
		return subTipoImovel;
	}

	public Number getSuites() {
		return NotNull(suites);
	}

	public void setSuites(Number suites) {
		this.suites = suites;
	}

	public String getTelefone() {
		return NotNull(telefone);
	}

	public void setTelefone(String telefone) {
		this.telefone = telefone;
	}

	public Number getVagas() {
		return NotNull(vagas);
	}

	public void setVagas(Number vagas) {
		this.vagas = vagas;
	}

	/**
	 * Replaces null with the Integer 0, so callers must not assume any particular Number subclass.
	 */
	protected Number NotNull(Number number){
		if ( number == null )
		{
			number = 0;
		}
		
		return number;
	}
	
	protected String NotNull(String str){
		if ( str == null )
		{
			str = "";
		}
		
		return str;
	}
}
