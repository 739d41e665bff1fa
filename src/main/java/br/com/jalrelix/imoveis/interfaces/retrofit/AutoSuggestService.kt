/*
 * Declares the Retrofit GET that fetches ResultadoAutoSuggest, sending every map entry as a query
 * parameter.
 */
package br.com.jalrelix.imoveis.interfaces.retrofit

import br.com.jalrelix.imoveis.domain.ResultadoAutoSuggest
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.QueryMap

interface AutoSuggestService {

    @GET("imoveis/autosuggestlocalidades")
    fun loadAutoSuggest(@QueryMap params: Map<String, String>): Call<ResultadoAutoSuggest>

}
