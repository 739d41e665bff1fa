package br.com.jalrelix.imoveis.responses;

import br.com.jalrelix.imoveis.domain.ResponseStatus;

import com.google.gson.annotations.SerializedName;

/**
 * Answer to the login and sign-up requests: the status block and, after a login, the session
 * token.
 */
public class RegisterResponse {

    @SerializedName("ResponseStatus")
    private ResponseStatus status;

    @SerializedName("Token")
    private String token;

    public ResponseStatus getStatus() {
        return status;
    }

    public String getToken() {
        return token;
    }
}
