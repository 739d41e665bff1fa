/*
 * Declares the Retrofit endpoints for a single listing, a development campaign, listing search,
 * similar listings and the contact-phone lookup. Listing and campaign details return a Flowable,
 * so the request is made on subscription. The others return a Call that the caller must execute or
 * enqueue. Several paths carry fixed query values that callers cannot override: search always
 * sorts by Valor and asks for listings with photos and an address, and recommendations fixes
 * Slots=3 while Quantity stays a parameter.
 */
package br.com.jalrelix.imoveis.interfaces.retrofit

import br.com.jalrelix.imoveis.domain.ImovelBase
import br.com.jalrelix.imoveis.domain.Imoveis
import br.com.jalrelix.imoveis.responses.ImovelResponse
import br.com.jalrelix.imoveis.responses.ListingContactResponse
import io.reactivex.Flowable
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.QueryMap

/**
 * The listing ID is an Int for getProperty but a String for getListingContactPhone, so callers
 * convert it for the latter.
 */
interface ListingService {

    /**
     * Baixa o conteúdo do imóvel.
     */
    @GET("imovel")
    fun getProperty(@Query("ImovelID") listingID: Int, @Query("IP") ip: String): Flowable<ImovelResponse>

    /**
     * Baixa o conteúdo do imóvel quando o mesmo é um empreendimento.
     */
    @GET("campanha")
    fun getPropertyDevelopment(@Query("CampanhaID") campanhaId: Int, @Query("IP") ip: String): Flowable<ImovelResponse>


    /**
     * Consumindo serviço de busca de imóveis.
     */
    @GET("imoveis/composto?RetornarNavegadores=false&PossuiFotos=true&PossuiEndereco=true&TipoOrdenacao=Valor")
    fun loadPropertyByValue(@QueryMap values: Map<String, String>): Call<Imoveis>

    /**
     * Serviço de imóveis similares.
     */
    @GET("recommendations?Slots=3&Origem=Site&App=true")
    fun loadPropertySimilar(@Query("ListingID") listeingID: Int,
                            @Query("Recommenders") recommenders: String,
                            @Query("Quantity") quantity: Int): Call<List<ImovelBase>>

    /**
     * Interface para consulta do telefone para contato com o imóvel.
     */
    @GET("imovel/leads/vertelefone?OrigemLead=Ficha")
    fun getListingContactPhone(@Query("IP") ip: String,
                               @Query("TipoOferta") tipoOferta: String,
                               @Query("ImovelID") imovelID: String,
                               @Query("IndiceContatoCampanha") indiceContatoCampanha: Int,
                               @Query("CodProdutoParceiro") codigoProdutoParceiro: Int,
                               @Query("Transacao") transacao: String): Call<ListingContactResponse>

}
