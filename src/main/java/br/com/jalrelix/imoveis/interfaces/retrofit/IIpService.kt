/*
 * Requests format=json from the host root, since the leading slash drops any base path.
 */
package br.com.jalrelix.imoveis.interfaces.retrofit

import io.reactivex.Observable
import retrofit2.Response
import retrofit2.http.GET

interface IIpService {

    @GET("/?format=json")
    fun publicIP(): Observable<Response<Any>>

}
