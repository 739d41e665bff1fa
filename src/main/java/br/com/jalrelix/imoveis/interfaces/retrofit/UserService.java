/*
 * Declares Call-based Retrofit methods for login and registration, matching requests also declared
 * on IZapRetrofitService; nothing is sent until the Call is executed or enqueued.
 */
package br.com.jalrelix.imoveis.interfaces.retrofit;

import br.com.jalrelix.imoveis.responses.RegisterResponse;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface UserService {

    /**
     * The credentials go in the form-encoded body, while type goes into the URL as TipoSeguranca.
     */
    @FormUrlEncoded
    @POST("usuario/login")
    Call<RegisterResponse> userLogin(
            @Field("Email") String email,
            @Field("Senha") String senha,
            @Query("TipoSeguranca") String type
    );

    @FormUrlEncoded
    @POST("usuario")
    Call<RegisterResponse> sendNewUserData(
            @Field("Nome") String firstName,
            @Field("Sobrenome") String lastName,
            @Field("Email") String email,
            @Field("Senha") String password,
            @Field("ReceberOfertas") boolean description
    );
}
