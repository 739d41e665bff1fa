/*
 * Declares the Retrofit endpoint contract for the listings API. Each method maps a relative path
 * onto the base URL of the Retrofit instance that builds the proxy. Most methods return
 * Observable<Response<T>>, so with Retrofit's RxJava adapter an HTTP error status arrives as a
 * Response to inspect, and only transport failures reach onError. The five Call-returning methods
 * send nothing until the Call is executed or enqueued. Several paths are declared more than once,
 * differing only in verb, return type or parameter encoding.
 */
package br.com.jalrelix.imoveis.interfaces.retrofit;

import br.com.jalrelix.imoveis.domain.BuscaSalvaAPI;
import br.com.jalrelix.imoveis.domain.CadastroUsuario;
import br.com.jalrelix.imoveis.domain.CupomDescontoResponse;
import br.com.jalrelix.imoveis.domain.FeaturePostDomain;
import br.com.jalrelix.imoveis.domain.FeaturesPostResponse;
import br.com.jalrelix.imoveis.domain.Imoveis;
import br.com.jalrelix.imoveis.domain.LeadModel;
import br.com.jalrelix.imoveis.domain.ListaImovelFotosResponse;
import br.com.jalrelix.imoveis.domain.ListingInfo;
import br.com.jalrelix.imoveis.domain.ListingInfoHolder;
import br.com.jalrelix.imoveis.domain.PostImageResponse;
import br.com.jalrelix.imoveis.domain.RegularizeListing;
import br.com.jalrelix.imoveis.domain.ReordenacaoFotos;
import br.com.jalrelix.imoveis.domain.ResponseStatus;
import br.com.jalrelix.imoveis.domain.ResponseStatusResponse;
import br.com.jalrelix.imoveis.domain.ResultadoAutoSuggest;
import br.com.jalrelix.imoveis.dto.PontoReferenciaObject;
import br.com.jalrelix.imoveis.dto.TokenObject;
import br.com.jalrelix.imoveis.mvvmlive.data.remote.LoginFacebook;
import br.com.jalrelix.imoveis.responses.ActiveListingsResponse;
import br.com.jalrelix.imoveis.responses.AddressResponse;
import br.com.jalrelix.imoveis.responses.AnuncioResponse;
import br.com.jalrelix.imoveis.responses.ApiResponse;
import br.com.jalrelix.imoveis.responses.BuscaSalvaResponse;
import br.com.jalrelix.imoveis.responses.CampaignResponse;
import br.com.jalrelix.imoveis.responses.CategoriesResponse;
import br.com.jalrelix.imoveis.responses.ChatLeadResponse;
import br.com.jalrelix.imoveis.responses.ContractResponse;
import br.com.jalrelix.imoveis.responses.FacebookLoginResponse;
import br.com.jalrelix.imoveis.responses.FavoriteOfferResponse;
import br.com.jalrelix.imoveis.responses.FeaturesResponse;
import br.com.jalrelix.imoveis.responses.GroupingResponse;
import br.com.jalrelix.imoveis.responses.ImovelResponse;
import br.com.jalrelix.imoveis.responses.ListaOfertaFavoritaResponse;
import br.com.jalrelix.imoveis.responses.ListingsResponse;
import br.com.jalrelix.imoveis.responses.LocationListResponse;
import br.com.jalrelix.imoveis.responses.PaymentMethodResponse;
import br.com.jalrelix.imoveis.responses.PlansResponse;
import br.com.jalrelix.imoveis.responses.PoiResponse;
import br.com.jalrelix.imoveis.responses.RegisterResponse;
import br.com.jalrelix.imoveis.responses.ReportTypeResponse;
import br.com.jalrelix.imoveis.responses.SavedSearchResponse;
import br.com.jalrelix.imoveis.responses.SubTiposResponse;
import br.com.jalrelix.imoveis.responses.UserDataResponse;
import br.com.jalrelix.imoveis.responses.UserPreferencesResponse;

import io.reactivex.Observable;

import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.Response;
import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

public interface IZapRetrofitService {

    /**
     * Page size, highlight counts and distance ordering are fixed here, and map entries are
     * appended after them. A map key that repeats a fixed one adds a second parameter instead of
     * replacing it: {"QuantidadeItensPagina":"20"} yields both ...=10 and ...=20.
     */
    @GET("imoveis/composto?w=t&RetornarNavegadores=false&PossuiFotos=true&PossuiEndereco=true&QuantidadeItensSuperDestaque=5&QuantidadeItensPagina=10&QuantidadeItensCampanha=0&TipoOrdenacao=Distancia")
    Observable<Response<Imoveis>> obterImoveisProximos(@QueryMap Map<String, String> options);

    /**
     * Sends the same request as obterPreferenciaUsuario below, but as a Call instead of an
     * Observable.
     */
    @GET("usuario/preferencias")
    Call<UserPreferencesResponse> getPreferedUserLocation(@Query("Chaves") String chaves);
    /**
     * GET, DELETE and POST share this path; only the verb selects read, remove or send.
     */
    @DELETE("usuario/preferencias")
    Observable<Response<Object>> removerPreferenciaUsuario(@Query("Chaves") String chaves);
    @GET("usuario/preferencias")
    Observable<Response<UserPreferencesResponse>> obterPreferenciaUsuario(@Query("Chaves") String chaves);

    /**
     * The converter serializes the object as the request body.
     */
    @POST("usuario/preferencias")
    Observable<Response<UserPreferencesResponse>> enviarPreferenciaUsuario(@Body PontoReferenciaObject preferencia);

    @PUT("usuario/dispositivo")
    Observable<Response<Object>> atualizarToken(@Body TokenObject token);

    /**
     * Retrofit percent-encodes the map's names and values, unlike the encoded=true maps further
     * down.
     */
    @GET("imoveis/autosuggestlocalidades")
    Observable<Response<ResultadoAutoSuggest>> getAutoSuggest(@QueryMap Map<String, String> options);

    @GET("endereco")
    Observable<Response<AddressResponse>> obterEnderecoCEP(@Query("CEP") String cep);

    @GET("poi/nome")
    Observable<Response<PoiResponse>> getPoi(@Query("Nome") String poiName,
                                    @Query("uf") String uf,
                                    @Query("cidade") String cidade);

    /**
     * The email travels in the URL query string of a GET, not in a body.
     */
    @GET("usuario/esquecisenha")
    Call<RegisterResponse> forgotPassword(@Query("Email") String email);

    @GET("estados")
    Observable<Response<LocationListResponse>> obterEstados();

    /**
     * Primitive int ids cannot be null, so the parameter is always sent, even when it is 0.
     */
    @GET("cidades")
    Observable<Response<LocationListResponse>> obterCidades(@Query("codEstado") int estadoId);

    @GET("bairros")
    Observable<Response<LocationListResponse>> obterBairros(@Query("codCidade") int cityId);

    @GET("imoveis/categorias")
    Observable<Response<CategoriesResponse>> obterCategorias(@Query("CodSubTipo") int idSubtipo);

    @GET("imoveis/caracteristicas")
    Observable<Response<FeaturesResponse>> obterOutrasCaracteristicas(@Query("CodSubTipo") int idSubtipo);

    /**
     * Returns the same ImovelResponse type as obterFicha, but uses a different path and the
     * CampanhaID query name.
     */
    @GET("campanha")
    Observable<Response<ImovelResponse>> obterFichaLancamento(@Query("CampanhaID") int idAnuncio,
                                                     @Query("IP") String ip);

    @GET("campanhas")
    Observable<Response<CampaignResponse>> obterCampanhas(@QueryMap Map<String, String> options);

    /**
     * encoded=true treats the map as already percent-encoded, so an existing %2C stays %2C instead
     * of becoming %252C. Values must be encoded before they go in.
     */
    @GET("campanhas")
    Observable<Response<CampaignResponse>> obterCampanhasBuscasSalvas(@QueryMap(encoded = true) Map<String, String> options);

    /**
     * Unlike obterImoveisProximos, page size and ordering are not fixed here, so they come only
     * from the map.
     */
    @GET("imoveis/composto?RetornarNavegadores=false&PossuiFotos=true&PossuiEndereco=true")
    Observable<Response<Imoveis>> obterImoveis(@QueryMap Map<String, String> options);

    @GET("imoveis/composto?RetornarNavegadores=false&PossuiFotos=true&PossuiEndereco=true")
    Observable<Response<Imoveis>> obterImoveisBuscasSalvas(@QueryMap(encoded = true) Map<String, String> options);

    @POST("usuario/login/facebook")
    Call<FacebookLoginResponse> loginFacebook(@Body LoginFacebook loginFacebook);

    /**
     * Posts to the same path as loginFacebook, but sends the raw RequestBody as given, with
     * whatever content type it carries.
     */
    @POST("usuario/login/facebook")
    Observable<Response<FacebookLoginResponse>> enviarDadosUsuarioFacebook(@Body RequestBody RequestBody);

    @GET("imoveis/agrupamentossubtipos")
    Observable<Response<GroupingResponse>> obterAgrupamentos();

    @GET("imovel")
    Observable<Response<ImovelResponse>> obterFicha(@Query("ImovelID") int idAnuncio,
                                           @Query("IP") String ip);

    @GET("usuario/buscas")
    Observable<Response<BuscaSalvaResponse>> obterBuscasSalvas(@Query("Transacao") String transacao);

    @POST("usuario/busca")
    Observable<Response<SavedSearchResponse>> enviarBuscaSalva(@Body BuscaSalvaAPI buscaSalvaAPI);

    /**
     * This and the next method build identical PUT requests. The raw body is sent unconverted, so
     * its content decides what is updated.
     */
    @PUT("usuario/busca")
    Observable<Response<SavedSearchResponse>> atualizarBuscaSalva(@Query("ID") String idBuscaSalvaDynamoDb, @Body RequestBody visualizada);
    @PUT("usuario/busca")
    Observable<Response<SavedSearchResponse>> atualizarBuscaSalvaVisualizada(@Query("ID") String idBuscaSalvaDynamoDb, @Body RequestBody contadadorVisualizacao);

    @DELETE("usuario/busca")
    Observable<Response<Object>> removerBuscaSalva(@Query("ID") String idBuscaSalvaDynamoDb);

    @GET("imovel/anuncios")
    Observable<Response<ListingsResponse>> obterMeusAnuncios();

    @GET("imovel/anuncio")
    Observable<Response<AnuncioResponse>> obterAnuncio(@Query("CodAnuncie") int id);

    @PUT("imovel/anuncio/status")
    Observable<Response<ResponseStatusResponse>> atualizarStatusAnuncio(@Query("CodAnuncie") int id);

    /**
     * The IP goes in the URL and the listing is serialized as the body.
     */
    @PUT("imovel/anuncio")
    Observable<Response<ResponseStatusResponse>> atualizarAnuncio(@Query("IP") String ip, @Body ListingInfo listingInfo);

    @POST("imovel/anuncio")
    Observable<Response<ApiResponse>> enviarAnuncio(@Body ListingInfoHolder listingInfoHolder);

    /**
     * Image bytes form the raw body while the metadata rides in the query string; a null idListing
     * or description is left out of the URL.
     */
    @POST("imovel/foto")
    Observable<Response<PostImageResponse>> enviarFoto(@Body RequestBody image, @Query("CodigoCliente") int idClient, @Query("CodIntImovel") String idListing, @Query("Descricao") String description);

    @GET("imovel/tipodenuncia")
    Observable<Response<ReportTypeResponse>> obterTipoDenuncia();

    /**
     * Form fields are encoded into the body. Retrofit drops a null String field, while the int
     * CodImovel is always present.
     */
    @POST("imovel/denuncia")
    @FormUrlEncoded
    Observable<Response<ResponseStatusResponse>> enviarDenuncia(@Field("IP") String ip,
                                                       @Field("CodImovel") int idImovel,
                                                       @Field("CodTipoDenuncia") String reportTypeId,
                                                       @Field("NomeTipoDenuncia") String reportTypeName,
                                                       @Field("Email") String email,
                                                       @Field("Nome") String nome,
                                                       @Field("Texto") String text);

    @PUT("imovel/anuncio/regularizar")
    Observable<Response<ResponseStatusResponse>> atualizarRegularizacaoAnuncio(@Body RegularizeListing regularizeListing);


    @GET("imovel/fotos")
    Observable<Response<ListaImovelFotosResponse>> obterFotos(@Query("CodIntImovel") String codIntImovel);

    /**
     * Several photo codes share one string parameter, so the caller builds their joined form.
     */
    @DELETE("imovel/fotos")
    Observable<Response<ResponseStatusResponse>> removerFotos(@Query("CodigosImovelFoto") String codigosImovelFoto,
                                                     @Query("CodIntImovel") String codIntImovel);

    @PUT("imovel/fotos/ordenacao")
    Observable<Response<Object>> ordenarFotos(@Body ReordenacaoFotos reordenacaoFotos);


    @GET("plano/contrato")
    Observable<Response<ContractResponse>> obterContrato(@Query("CodPlano") int codPlano);

    @POST("plano/contrato/enviar")
    Observable<Response<ResponseStatusResponse>> enviarContrato(@Query("Email") String email, @Query("CodPlano") int codPlano);

    @GET("usuario")
    Observable<Response<UserDataResponse>> obterDadosUsuario(@Query("ID") int id);

    @GET("usuario/oferta/favorita")
    Observable<Response<ListaOfertaFavoritaResponse>> obterFavoritos(@Query("UsuarioID") int usuarioId);

    /**
     * Same request as obterFavoritos, exposed as a Call for callers outside the Observable chain.
     */
    @GET("usuario/oferta/favorita")
    Call<ListaOfertaFavoritaResponse> getFavorites(@Query("UsuarioID") int currentUserId);

    /**
     * POST and DELETE on this path take the same three query values, so the verb alone decides
     * between adding and removing.
     */
    @POST("usuario/oferta/favorita")
    Observable<Response<FavoriteOfferResponse>> enviarOfertaFavorita(@Query("UsuarioID") int usuarioId,
                                                            @Query("Tipo") String tipo,
                                                            @Query("OfertaID") int ofertaId);

    @DELETE("usuario/oferta/favorita")
    Observable<Response<FavoriteOfferResponse>> removerOfertaFavorita(@Query("UsuarioID") int usuarioId,
                                                             @Query("Tipo") String tipo,
                                                             @Query("OfertaID") int ofertaId);

    /**
     * Booleans are form-encoded as "true" or "false", so both flags are always sent.
     */
    @PUT("usuario/oferta/favorita")
    @FormUrlEncoded
    Observable<Response<Object>> atualizarAvaliacaoFicha(@Field("ID") String id,
                                                            @Field("Avaliacao") String estrelas,
                                                            @Field("Visitado") boolean visitado,
                                                            @Field("Contatado") boolean contato,
                                                            @Field("Comentario") String comentario);

    @GET("imovel/chat/token")
    Observable<Response<ChatLeadResponse>> getTokenOperator(@Query("codImovel") int codImovel,
                                                   @Query("IP") String ip);

    /**
     * The boxed Integer lets parceiroId be null, and then CodProdutoParceiro is omitted, unlike
     * the primitive int parameters elsewhere.
     */
    @POST("imovel/leads/mensagem")
    Observable<Response<ChatLeadResponse>> enviarLead(@Query("CodProdutoParceiro") Integer parceiroId, @Body LeadModel leadModel);

    /**
     * All listing codes share one query value, joined by the caller.
     */
    @GET("imoveissolr/imoveisativos")
    Observable<Response<ActiveListingsResponse>> obterImoveisAtivos(@Query("CodigosImovel") String idsVimovelListings);

    @POST("seloaplicativo/visualizacao/contabilizar")
    Observable<Response<ResponseStatus>> enviarExibicaoSeloPersonalizado(@Body RequestBody RequestBody);

    /**
     * Email and Senha go in the form body, while TipoSeguranca goes in the URL. The same request
     * exists as enviarDadosUsuario and in UserService.
     */
    @FormUrlEncoded
    @POST("usuario/login")
    Call<RegisterResponse> userLogin(@Field("Email") String email, @Field("Senha") String senha, @Query("TipoSeguranca") String tipoSeguranca);

    /**
     * The converter serializes the feature selection as the JSON body of the POST.
     */
    @POST("imovel/caracteristicas")
    Observable<Response<FeaturesPostResponse>> enviarOutrasCaracteristicas(@Body FeaturePostDomain featuresPostDomain);

    @PUT("usuario")
    Observable<Response<ResponseStatusResponse>> atualizaDadosUsuario(@Body CadastroUsuario currentUser);

    /**
     * Takes the same query pair as obterDadosCupom but hits a different path and returns only a
     * status.
     */
    @GET("cupomdesconto/valida")
    Observable<Response<ResponseStatusResponse>> obterValidacaoCupom(
            @Query("Produtos") String produtos,
            @Query("CodigoCupom") String codigoCupom
    );

    @GET("cupomdesconto")
    Observable<Response<CupomDescontoResponse>> obterDadosCupom(
            @Query("Produtos") String produtos,
            @Query("CodigoCupom") String codigoCupom
    );

    /**
     * Same form request as UserService.sendNewUserData; ReceberOfertas is always sent, as "true"
     * or "false".
     */
    @POST("usuario")
    @FormUrlEncoded
    Observable<Response<RegisterResponse>> envidarDadosUsuario(
            @Field("Nome") String firstName,
            @Field("Sobrenome") String lastName,
            @Field("Email") String email,
            @Field("Senha") String password,
            @Field("ReceberOfertas") boolean description
    );

    /**
     * Observable form of userLogin with the same split between body fields and URL query.
     */
    @POST("usuario/login")
    @FormUrlEncoded
    Observable<Response<RegisterResponse>> enviarDadosUsuario(
        @Field("Email") String email,
        @Field("Senha") String senha,
        @Query("TipoSeguranca") String tipoSeguranca
    );

    /**
     * Both parameters are always sent; a null transactionId drops only Transacao.
     */
    @GET("planos")
    Observable<Response<PlansResponse>> obterPlanos(
            @Query("Transacao") String transactionId,
            @Query("CodBairro") int neighborhoodId
    );

    @GET("formasdepagamento")
    Observable<Response<PaymentMethodResponse>> obterFormaPagamento();

    @GET("imoveis/subtipos")
    Observable<Response<SubTiposResponse>> obterSubTipos();
}
