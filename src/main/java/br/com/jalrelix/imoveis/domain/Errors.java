/*
 * Holds one error code and message from a response, filled by Gson through its field marks since
 * it has no setters or constructor; toString renders both for logs.
 */
package br.com.jalrelix.imoveis.domain;

import com.google.gson.annotations.SerializedName;

/** One error of a service response's status block. */
public class Errors {
    @SerializedName(value="ErrorCode")
    private String errorCode;
    @SerializedName(value="Message")
    private String message;

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "Errors{errorCode='" + this.errorCode + "', message='" + this.message + "'}";
    }
}
