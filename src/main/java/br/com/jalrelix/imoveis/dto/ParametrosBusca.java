/*
 * Holds the filters of a property search, fills them from a saved search, and turns them into a
 * query URL for the listings API and into a slash-separated tracking path. The constructor copies
 * the saved search's values. The lazy list getters give both output builders empty lists in place
 * of null. proxPagina advances the page number that getAPIUrl sends. getAPIUrl also reads shared
 * state outside this object: the central point in ParamsSERP, the user location and the global
 * page-size settings.
 */
package br.com.jalrelix.imoveis.dto;

import logging.Log.Logger;

import android.net.Uri;

import br.com.jalrelix.imoveis.domain.BuscaSalvaAPI;
import br.com.jalrelix.imoveis.enums.TipoAnuncio;
import br.com.jalrelix.imoveis.global.GlobalConfig;
import br.com.jalrelix.imoveis.suggest.Geocode;
import br.com.jalrelix.imoveis.util.LocationHelper;
import br.com.jalrelix.imoveis.util.ViewUtils;

import com.google.android.gms.maps.model.LatLng;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ParametrosBusca {
	/**
	 * Zero in the numeric filters means the bound is unset, so each builder below skips any price
	 * or area bound that is not above zero.
	 */
	public TipoAnuncio tipoAnuncio = TipoAnuncio.Todos;
	public String Transacao = "Venda";
	public Integer AreaMax = 0;
	public Integer AreaMin = 0;
	public Integer PrecoMax = 0;
	public Integer PrecoMin = 0;
	public Integer Pagina = 0;
	public Double LatMax = 0D;
	public Double LngMax = 0D;
	public Double LatMin = 0D;
	public Double LngMin = 0D;
	public String SubtipoImovel = "";
	public String Ordenacao = "Relevancia";
	public Geocode geocode;

    /**
     * Set only by the constructor, and only when the saved search carries an alert; getAPIUrl
     * sends it only when it is non-empty.
     */
    private String DataUltimoEnvio;
	/**
	 * These stay null until first read; the getters below replace null with an empty list, so
	 * setting null clears a filter.
	 */
	private List<Integer> mDormitorios;
	private List<Integer> mSuites;
	private List<Integer> mVagas;	
    
    /**
     * Constroi parametros busca a partir de um objeto BuscaSalvaAPI.
     *
     * @param api Alerta
     */
    public ParametrosBusca(final BuscaSalvaAPI api) {
    	// Useful area wins when positive, otherwise total area is used; for example, useful 0 and
    	// total 500 gives 500.
    	AreaMax = api.getAreaUtilMaxima() > 0 ? api.getAreaUtilMaxima() : api.getAreaTotalMaxima();
    	AreaMin = api.getAreaUtilMinima() > 0 ? api.getAreaUtilMinima() : api.getAreaTotalMinima();
    	geocode = null;
    	
    	// Coordinates stay at 0 when the saved search has no corner, and getAPIUrl still sends
    	// them.
    	if (api.getCoordinatesMax() != null) {
    		LngMax = api.getCoordinatesMax().getLongitude();
    		LatMax = api.getCoordinatesMax().getLatitude();
    	}
    	if (api.getCoordinatesMin() != null) {
    		LatMin = api.getCoordinatesMin().getLatitude();
    		LngMin = api.getCoordinatesMin().getLongitude();
    	}
    	
    	PrecoMax = api.getPrecoMaximo();
    	PrecoMin = api.getPrecoMinimo();
    	
    	if (api.getAlertImovel() != null)
    		DataUltimoEnvio = api.getAlertImovel().getDataUltimoEnvio();
    	
		// getTransacao() must not be null here, because equals is called on it; only the exact
		// text Lancamentos selects launch listings.
		tipoAnuncio = api.getTransacao().equals("Lancamentos") ? TipoAnuncio.Lancamento : TipoAnuncio.Todos; 
		setQuartos(api.getDormitorios());
		if (api.getSubTipoImovel() != null)
			SubtipoImovel = api.getSubTipoImovel();
		else
			SubtipoImovel = "";
		setSuites(api.getSuites());
		Transacao = api.getTransacao();
		
		setVagas(api.getVagas());
	}
    
    public List<Integer> Quartos() {
    	if (mDormitorios == null)
    		mDormitorios = new ArrayList<>();
    	
    	return mDormitorios;
    }
    /**
     * Stores the caller's list itself, so later changes to that list show up in the filters.
     */
    public void setQuartos(List<Integer> quartos) {
    	mDormitorios = quartos;
    }
	public List<Integer> Vagas() {
		if (mVagas == null)
    		mVagas = new ArrayList<>();
    	
    	return mVagas; 
	}
	public void setVagas(List<Integer> vagas) {
		mVagas = vagas;
	}    
	public List<Integer> Suites() {
		if (mSuites == null)
    		mSuites = new ArrayList<>();
    	
    	return mSuites;
	}
	public void setSuites(List<Integer> suites) {
		mSuites = suites;
	}
	
	/**
	 * Midpoint of the bounding-box corners, used as the distance reference in getAPIUrl.
	 */
	public LatLng midPoint () {
		return midPoint(LatMin, LngMin, LatMax, LngMax);
	}
	
	/**
	 * Computes the great-circle midpoint of two points given in degrees, not the plain average of
	 * the coordinates. Example: (0,0) and (0,90) give dLon = π/2, Bx = 0 and By = 1, so latitude
	 * is atan2(0, √2) = 0 and longitude is atan2(1, 1) = 45°.
	 */
	private LatLng midPoint(double lat1, double lon1, double lat2, double lon2) {
		double dLon = Math.toRadians(lon2 - lon1);

		//convert to radians
		double lat1Rad = Math.toRadians(lat1);
		double lat2Rad = Math.toRadians(lat2);
		double lon1Rad = Math.toRadians(lon1);

		double Bx = Math.cos(lat2Rad) * Math.cos(dLon);
		double By = Math.cos(lat2Rad) * Math.sin(dLon);
		double lat3Rad = Math.atan2(Math.sin(lat1Rad) + Math.sin(lat2Rad), Math.sqrt((Math.cos(lat1Rad) + Bx) * (Math.cos(lat1Rad) + Bx) + By * By));
		double lon3Rad = lon1Rad + Math.atan2(By, Math.cos(lat1Rad) + Bx);

		return new LatLng(Math.toDegrees(lat3Rad), Math.toDegrees(lon3Rad));
	}

	/**
	 * Constroi a URL da API de acordo com os parametros
	 * 
	 * @return URL Pronta para consumo da API
	 */
	@Deprecated
	public String getAPIUrl() {
        final String mAPIURL = "https://api.listings.example";
		Uri.Builder url = Uri.parse(mAPIURL).buildUpon();
        
		// Launch listings use the campanhas path; all other kinds use imoveis/composto.
		if (tipoAnuncio == TipoAnuncio.Lancamento)
			url.appendPath("campanhas");
		else {
			url.appendPath("imoveis");	
			url.appendPath("composto");
		}

		url.appendQueryParameter("Transacao", Transacao);
		
		if (SubtipoImovel != null && SubtipoImovel.length() > 0 && !SubtipoImovel.toLowerCase(Locale.getDefault()).contains("todos"))
			url.appendQueryParameter("SubtipoImovel", SubtipoImovel);
		
		url.appendQueryParameter("NumeroPagina", Pagina.toString());
		url.appendQueryParameter("ip", ViewUtils.getIp());
		
		if (PrecoMin > 0)
			url.appendQueryParameter("PrecoMinimo", PrecoMin.toString());
		
		if (!Ordenacao.equals("Relevancia"))
			url.appendQueryParameter("TipoOrdenacao", Ordenacao);

		// The bounding-box midpoint is the distance reference only when no central point is set.
		if (Ordenacao.equals("Distancia") && ParamsSERP.pontoCentral == null) {
			LatLng midpoint = midPoint();
			url.appendQueryParameter("Latitude", String.valueOf(midpoint.latitude));
			url.appendQueryParameter("Longitude", String.valueOf(midpoint.longitude));				
		}

		if(PrecoMax > 0)
			url.appendQueryParameter("PrecoMaximo", PrecoMax.toString());
        
		// Land subtypes filter by total area and others by useful area, giving parameter names
		// such as AreaTotalMinima or AreaUtilMaxima.
		String area = ViewUtils.isTerreno(SubtipoImovel) ? "AreaTotal" : "AreaUtil";
		
		if(AreaMin > 0)
			url.appendQueryParameter(area + "Minima", AreaMin.toString());
		if(AreaMax > 0)
			url.appendQueryParameter(area + "Maxima", AreaMax.toString());
        
        if (DataUltimoEnvio != null && ! DataUltimoEnvio.isEmpty()) {
        	url.appendQueryParameter("DataUltimoEnvio", DataUltimoEnvio);
        }
		
		// Each list is joined into one value by ViewUtils.joinIntegers and sent only when
		// non-empty.
		if (Quartos().size() > 0)
			url.appendQueryParameter("FiltroDormitorios", ViewUtils.joinIntegers(Quartos()));
		if (Suites().size() > 0)
			url.appendQueryParameter("FiltroSuites", ViewUtils.joinIntegers(Suites()));
		if (Vagas().size() > 0)
			url.appendQueryParameter("FiltroVagas", ViewUtils.joinIntegers(Vagas()));
		
        url.appendQueryParameter("QuantidadeItensPagina", GlobalConfig.quantidadeItensPagina.toString());
        url.appendQueryParameter("QuantidadeItensCampanha", GlobalConfig.quantidadeItensCampanha.toString());
        url.appendQueryParameter("QuantidadeItensSuperDestaque", GlobalConfig.quantidadeItensSuperDestaque.toString());

		// The bounding box is always sent; with no coordinates set, both corners read
		// {Latitude:0.0,Longitude:0.0}.
		url.appendQueryParameter("CoordenadasMinima", "{Latitude:"+LatMin.toString()+",Longitude:"+LngMin.toString()+"}");
		url.appendQueryParameter("CoordenadasMaxima", "{Latitude:"+LatMax.toString()+",Longitude:"+LngMax.toString()+"}");
	
		// parâmetros para buscar imóveis próximos do usuário
		LatLng currenposition = LocationHelper.getCurrentLocation();
		// The location is read on every call but sent only when sendUserLocation is on.
		if(ViewUtils.sendUserLocation)
			url.appendQueryParameter("LocalizacaoUsuario", String.format("{Latitude:%s,Longitude:%s}", String.valueOf(currenposition.latitude), String.valueOf(currenposition.longitude)));
			
		// When the central point is null, the field access throws, the exception is logged and
		// nothing is added here. When it is set, it supplies Latitude and Longitude, and the
		// distance block above skips itself in that case.
		try {
			url.appendQueryParameter("Latitude", String.valueOf(ParamsSERP.pontoCentral.latitude));
			url.appendQueryParameter("Longitude", String.valueOf(ParamsSERP.pontoCentral.longitude));				
        } catch (Exception e) {
        	Logger.logException(e);
        }
		
		return url.toString();
	}
	
	
	/**
	 * Filtros formatados para enviar ao Google Analytics.
	 * 
	 * @return String
	 */
	public String FiltrosGA(String local) {		
		// Builds segments of the form key-value, writing NULL for each unset subtype, area or
		// price bound.
		StringBuilder sb = new StringBuilder();
        sb.append("trans-");
        sb.append(this.Transacao);
        sb.append("/tipoimovel-");
        sb.append((this.SubtipoImovel.length() > 0) ? this.SubtipoImovel : "NULL");
        sb.append("/area-");
        sb.append((this.AreaMin > 0) ? this.AreaMin.toString() : "NULL");
        sb.append("-");
        sb.append((this.AreaMax > 0) ? this.AreaMax.toString() : "NULL");
        sb.append("/price-");
        sb.append((this.PrecoMin > 0) ? this.PrecoMin.toString() : "NULL");
        sb.append("-");
        sb.append((this.PrecoMax > 0) ? this.PrecoMax.toString() : "NULL");
        sb.append("/local-");
        // An empty place becomes pertodemim. Otherwise commas become dashes and double dashes are
        // collapsed twice, so a,,b gives a-b.
        sb.append(local.length() == 0 ? "pertodemim" : local.replace(",","-").replace("--","-").replace("--","-"));
         
        
        // Each non-empty list adds one segment with its values; for example, quartos 2 and 3 give
        // /quartos-2-3.
        if (Quartos().size() > 0)
        {
        	sb.append("/quartos");
        	for(Integer val : Quartos())
        		sb.append("-" + val);
        }
        if (Suites().size() > 0)
        {
        	sb.append("/suites");
        	for(Integer val : Suites())
        		sb.append("-" + val);
        }
        if (Vagas().size() > 0)
        {
        	sb.append("/vagas");
        	for(Integer val : Vagas())
        		sb.append("-" + val);
        }
                 
        String action = String.format("/zap/imoveis/resultado-busca/%s/mobile-android", sb.toString());
        // The path is lowercased and its spaces are turned into dashes before the final slug
        // normalization.
        action = action.toLowerCase(Locale.getDefault()).replace(" ", "-");
        action = ViewUtils.normalizeSlug(action);
		return action;
	}
	

	/**
	 * Moves from an unset page (0 or less) straight to 2, and from any positive page to the next
	 * one; for example, 0 becomes 2 and 3 becomes 4.
	 */
	public void proxPagina() {
		if (Pagina <= 0)
			Pagina = 1;
		
		Pagina += 1;
	}
	
}
