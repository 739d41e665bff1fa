/*
 * Defines the query keys used in filter URLs and getOrderedUrlKeys, which returns all of them in
 * one fixed order. The ordered list repeats each key as a literal instead of referencing the
 * constants, so changing a constant's value needs the matching literal changed as well; otherwise
 * the list and the constant no longer agree.
 */
package com.jalderex.core.domain.interactor.filters;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class UrlConstantsKt {
    /**
     * Each minimum key is declared right before its maximum, and the ordered list keeps that
     * pairing.
     */
    public static final String URL_WHERE_KEY = "onde";
    public static final String URL_TRANSACTION_KEY = "transacao";
    public static final String URL_TYPE_KEY = "tipo";
    public static final String URL_AMENITIES_KEY = "amenities";
    public static final String URL_PRICE_MIN_KEY = "precoMinimo";
    public static final String URL_PRICE_MAX_KEY = "precoMaximo";
    public static final String URL_PRICE_CONDO_MIN_KEY = "precoMinimoCondo";
    public static final String URL_PRICE_CONDO_MAX_KEY = "precoMaximoCondo";
    public static final String URL_PRICE_TOTAL_MIN_KEY = "precoTotalMinimo";
    public static final String URL_PRICE_TOTAL_MAX_KEY = "precoTotalMaximo";
    public static final String URL_BEDROOMS_KEY = "quartos";
    public static final String URL_BATHROOMS_KEY = "banheiros";
    public static final String URL_AREA_MIN_KEY = "areaMinima";
    public static final String URL_AREA_MAX_KEY = "areaMaxima";
    public static final String URL_TOTAL_AREA_MIN_KEY = "areaTotalMinima";
    public static final String URL_TOTAL_AREA_MAX_KEY = "areaTotalMaxima";
    public static final String URL_PARKING_SPACES_KEY = "vagas";
    public static final String URL_WARRANTIES_KEY = "warranties";
    public static final String URL_TYPES_KEY = "tipos";
    public static final String URL_PAGE_KEY = "pagina";
    public static final String URL_STAMPS_KEY = "stamps";
    public static final String URL_VIRTUAL_TOUR_KEY = "visitaVirtual";
    public static final String URL_TRANSPORTATION_NEAR_BY_KEY = "proximoMetro";
    public static final String URL_RENTAL_PERIOD_KEY = "tipoAluguel";

    /**
     * Builds the list from a fresh array on each call, holding all 24 keys in declaration order:
     * onde comes first and tipoAluguel last, so index 4 is precoMinimo and index 5 is precoMaximo.
     */
    public static final List<String> getOrderedUrlKeys() {
        return CollectionsKt.listOf(new String[]{"onde", "transacao", "tipo", "amenities", "precoMinimo", "precoMaximo", "precoMinimoCondo", "precoMaximoCondo", "precoTotalMinimo", "precoTotalMaximo", "quartos", "banheiros", "areaMinima", "areaMaxima", "areaTotalMinima", "areaTotalMaxima", "vagas", "warranties", "tipos", "pagina", "stamps", "visitaVirtual", "proximoMetro", "tipoAluguel"});
    }
}
