/*
 * Holds the search filter state as static fields shared across the app; the private constructor
 * means it is never instantiated. load() fetches stored FilterParams through a Koin-injected
 * interactor and copies its query map into these fields: business type, room counts, price and
 * area bounds, listing type, viewport bounds and sort. Helpers derive other values from this
 * state: a page offset, a map center point, and legacy strings for order and business type. Every
 * field is static and mutable, so readers see whatever the last load or setter wrote.
 */
package br.com.jalrelix.imoveis.dto;

import app.common.CommonUtils;

import br.com.jalrelix.imoveis.enums.TipoAnuncio;
import br.com.jalrelix.imoveis.npv.extensions.StringExtKt;
import br.com.jalrelix.imoveis.util.LocationUtil;
import br.com.jalrelix.imoveis.util.PrefsUtil;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.jalderex.core.domain.entity.Viewport;
import com.jalderex.core.domain.entity.filters.FilterParams;
import com.jalderex.core.domain.entity.filters.Suggestion;
import com.jalderex.core.domain.entity.listing.Point;
import com.jalderex.core.domain.interactor.filters.LoadFilterParamsInteractor;

import kotlin.Lazy;

import java.util.List;
import java.util.Map;

import org.koin.java.KoinJavaComponent;

public class ParamsSERP {
    public static LatLngBounds mapViewport;
    public static LatLng pontoCentral;

    public static int codCliente = 0;

    public static TipoAnuncio tipoAnuncio = TipoAnuncio.Todos;

    /**
     * translateLegacyBusinessType treats only the exact text "Venda" as sale; any other value maps
     * to rental.
     */
    public static String Transacao = "Venda";

    /**
     * 0 is what load stores when a bound is absent from the query or is not a number.
     */
    public static Integer AreaMax = 0;
    public static Integer AreaMin = 0;
    public static Integer PrecoMax = 0;
    public static Integer PrecoMin = 0;
    public static Integer RentalPriceMax = 0;

    public static Integer Pagina = 0;

    public static Double LatMax = 0.0;
    public static Double LngMax = 0.0;
    public static Double LatMin = 0.0;
    public static Double LngMin = 0.0;


    public static String Ordenacao = "Relevancia";
    /**
     * Only setOrderType changes this, and it updates Ordenacao at the same time. load sets
     * Ordenacao from the sort query and leaves orderType as it was.
     */
    private static FilterParams.OrderType orderType = FilterParams.OrderType.RELEVANCE;

    public static boolean pertoDeMim = false;
    public static boolean PrecoAluguelCondominio = false;
    public static boolean doSearch = true;

    private static String nBathrooms;
    private static String nBedrooms;
    private static String nParkingSpaces;


    private static final String MIGRATED_KEY = "isFiltersMigrated";

    /**
     * Resolved lazily on the first getValue in load, so Koin must already be started before load
     * is called.
     */
    private static final Lazy<LoadFilterParamsInteractor> loadFilterParamsInteractor = KoinJavaComponent.inject(LoadFilterParamsInteractor.class);

    private ParamsSERP() {
    }

    /**
     * NearMe is always written. PrecoAluguelCondominio is written only when true, so this method
     * never stores false for it.
     */
    public static void Save() {
        PrefsUtil.gravar("NearMe", pertoDeMim);

        if (PrecoAluguelCondominio) {
            PrefsUtil.gravar("PrecoAluguelCondominio", true);
        }
    }

    // Offset of the first result on the current (1-based) page
    public static int buildFromPage(int resultadosPorPagina) {
        int inicio = 0;

        // Example: with 20 results per page and Pagina 3, the offset is 20*(3-1)=40. A Pagina of 0
        // or less gives 0.
        if (Pagina > 0) {
            inicio = (resultadosPorPagina * (Pagina - 1));
        }

        return inicio;
    }

    public static String getBathrooms() {
        return nBathrooms;
    }

    public static String getBedrooms() {
        return nBedrooms;
    }

    private static LatLng getLastLocationSelected() {
        return null;
    }

    public static String getParkingSpaces() {
        return nParkingSpaces;
    }

    /**
     * Only the last suggestion is examined; when it has a point, that point is cached in
     * pontoCentral. An empty list or a last suggestion without a point returns the earlier cached
     * value, which may be null.
     */
    public static LatLng getPontoCentral(List<Suggestion> locations) {
        if (locations.size() > 0) {
            Suggestion address = locations.get(locations.size() - 1);
            if (address.getPoint() != null) {
                pontoCentral = new LatLng(address.getPoint().getLat(), address.getPoint().getLon());
            }
        }
        return pontoCentral;
    }

    public static Point getPontoCentralAsPoint(boolean atualizaMapa, List<Suggestion> locations) {
        // Called first even when the near-me branch then overrides the result, so pontoCentral may
        // still be updated here.
        LatLng baseLatLng = getPontoCentral(locations);

        if (pertoDeMim && !atualizaMapa) {
            baseLatLng = CommonUtils.mapCenter;
        }

        // getLastLocationSelected returns null, so the chain ends at
        // LocationUtil.getGenericLatLng. This branch also catches a null CommonUtils.mapCenter.
        if (baseLatLng == null) {
            baseLatLng = getLastLocationSelected();
            if (baseLatLng == null) {
                baseLatLng = LocationUtil.getGenericLatLng();
            }
        }
        return new Point(baseLatLng.latitude, baseLatLng.longitude, "");
    }

    public static void load() {
        FilterParams filterParams = loadFilterParamsInteractor.getValue().execute();
        // If the interactor returns null, every field keeps its previous value.
        if (filterParams != null) {
            Map<String, String> query = filterParams.toQueryMap();

            String bathrooms = query.containsKey("bathrooms")? query.get("bathrooms"): null;
            String bedrooms = query.containsKey("bedrooms")? query.get("bedrooms"): null;
            String parkingSpaces = query.containsKey("parkingSpaces")? query.get("parkingSpaces"): null;


            // When the business field is empty but the query map has a business entry, the map
            // value is converted. Otherwise the business field is converted, even if it is empty.
            if(filterParams.getBusiness().isEmpty() && query.get("business")!= null){
                Transacao = StringExtKt.toLegacyBusinessType(query.get("business"));
            }else{
                Transacao = StringExtKt.toLegacyBusinessType(filterParams.getBusiness());
            }

            setBathrooms(bathrooms);
            setBedrooms(bedrooms);
            setParkingSpaces(parkingSpaces);

            // toInt turns both an absent key and non-numeric text such as "abc" into 0.
            PrecoMin = query.containsKey("priceMin") ? toInt(query.get("priceMin")) : 0;
            PrecoMax = query.containsKey("priceMax") ? toInt(query.get("priceMax")) : 0;

            RentalPriceMax = query.containsKey("rentalTotalPriceMax") ? toInt(query.get("rentalTotalPriceMax")) : 0;

            AreaMin = query.containsKey("usableAreasMin") ? toInt(query.get("usableAreasMin")) : 0;
            AreaMax = query.containsKey("usableAreasMax") ? toInt(query.get("usableAreasMax")) : 0;

            tipoAnuncio = query.containsKey("listingType") ? toListingTypeLegacy(query.get("listingType")) : TipoAnuncio.Usado;
            Viewport viewport = filterParams.getViewPort();
            // A null viewport leaves the previous bounds in place.
            if (viewport != null) {
                LatMin = viewport.getSouthWest().getLat();
                LngMin = viewport.getSouthWest().getLon();
                LatMax = viewport.getNorthEast().getLat();
                LngMax = viewport.getNorthEast().getLon();
            }
            pontoCentral = getLastLocationSelected();
            // A missing sort key sets Ordenacao to "", not the initial "Relevancia".
            Ordenacao = query.containsKey("sort") ? query.get("sort") : "";

            // load never sets PrecoAluguelCondominio. This only re-stores true when some earlier
            // code already set it.
            if (PrecoAluguelCondominio) {
                PrefsUtil.gravar("PrecoAluguelCondominio", true);
            }
        }
    }

    public static void setBathrooms(String bathrooms) {
        nBathrooms = bathrooms;
    }

    public static void setBedrooms(String bedrooms) {
        nBedrooms = bedrooms;
    }

    @Deprecated
    public static void setFiltersMigrated() {
        PrefsUtil.gravar(MIGRATED_KEY,true);
    }

    public static void setOrderType(FilterParams.OrderType orderType) {
        ParamsSERP.orderType = orderType;
        Ordenacao = ParamsSERP.toLegacyOrderType(orderType);
    }

    public static void setParkingSpaces(String parkingSpaces) {
        nParkingSpaces = parkingSpaces;
    }

    /**
     * parseInt throws on null as well as on malformed text, so both cases return 0.
     */
    private static int toInt(String value) {
        try {
            return Integer.parseInt(value);
        } catch (Exception e) {
            return 0;
        }
    }

    public static String toLegacyOrderType(FilterParams.OrderType orderType) {
        // AREA and RELEVANCE both map to "Relevancia", so the legacy value cannot tell them apart.
        // Any constant not listed here falls through to null.
        switch (orderType) {
            case PRICE:
            {
                return "Valor";
            }
            case AREA:{
                return "Relevancia";
            }
            case RELEVANCE:{
                return "Relevancia";
            }
            case UPDATE_DATE:{
                return "DataAtualizacao";
            }
        }
        return null;
    }

    private static TipoAnuncio toListingTypeLegacy(String listingType) {
        // Only the exact text "DEVELOPMENT" maps to Lancamento. Every other value, null included,
        // gives Usado.
        if ("DEVELOPMENT".equals(listingType)) {
            return TipoAnuncio.Lancamento;
        }
        return TipoAnuncio.Usado;
    }

    public static String translateLegacyBusinessType() {
        if (Transacao.equals("Venda")) {
            return "SALE";
        } else {
            return "RENTAL";
        }
    }
}
