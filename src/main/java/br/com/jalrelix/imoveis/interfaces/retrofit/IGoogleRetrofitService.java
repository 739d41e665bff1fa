/*
 * Declares the Retrofit contract for a Google Maps nearby-place search and a geocode lookup, both
 * returning GoogleMapsResponse, with language, region and sensor fixed in each query string.
 */
package br.com.jalrelix.imoveis.interfaces.retrofit;

import br.com.jalrelix.imoveis.responses.GoogleMapsResponse;

import io.reactivex.Observable;

import retrofit2.Response;
import retrofit2.http.GET;
import retrofit2.http.Query;

public interface IGoogleRetrofitService {

    /**
     * Retrofit turns the double radius into text with toString, so 500 is sent as 500.0.
     */
    @GET("maps/api/place/nearbysearch/json?language=pt_BR&region=br&sensor=true")
    Observable<Response<GoogleMapsResponse>> obterLocaisProximos(@Query("key") String key,
                                                        @Query("location") String latlngZap,
                                                        @Query("type") String tipo,
                                                        @Query("radius") double radius);

    @GET("maps/api/geocode/json?language=pt_BR&region=br&sensor=true")
    Observable<Response<GoogleMapsResponse>> obterLocalizacaoGeocode(@Query("address") String address);
}
