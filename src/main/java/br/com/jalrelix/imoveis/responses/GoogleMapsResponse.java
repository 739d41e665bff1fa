package br.com.jalrelix.imoveis.responses;

/**
 * Body of the Google Maps web-service answers that IGoogleRetrofitService asks for (nearby
 * places and geocoding). No caller reads a field of it, so it declares none; Gson skips the
 * JSON keys it has no field for.
 */
public class GoogleMapsResponse {
}
