/*
 * Carries the status part of a service reply as mapped by Gson: an error code, a list of errors, a
 * message and a stack trace.
 */
package br.com.jalrelix.imoveis.domain;

import java.util.List;

import com.google.gson.annotations.SerializedName;

public class ResponseStatus {
    @SerializedName(value="ErrorCode")
    private String errorCode;
    @SerializedName(value="Errors")
    private List<Errors> errors;
    @SerializedName(value="Message")
    private String message;
    @SerializedName(value="StackTrace")
    private String stackTrace;

    public String getErrorCode() {
        return this.errorCode;
    }

    public String getMessage() {
        return this.message;
    }

    /**
     * Success means the message equals "ok", ignoring case. The message must be non-null, or this
     * throws NullPointerException.
     */
    public boolean isSuccessful() {
        return this.message.equalsIgnoreCase("ok");
    }

    public void setMessage(String message) {
        this.message = message;
    }

    /**
     * Prints all four fields and quotes the strings; a null field prints as null, and the errors
     * list uses its own toString.
     */
    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("ResponseStatus{errorCode='");
        stringBuilder.append(this.errorCode);
        stringBuilder.append('\'');
        stringBuilder.append(", errors=");
        stringBuilder.append(this.errors);
        stringBuilder.append(", message='");
        stringBuilder.append(this.message);
        stringBuilder.append('\'');
        stringBuilder.append(", stackTrace='");
        stringBuilder.append(this.stackTrace);
        stringBuilder.append('\'');
        stringBuilder.append('}');
        return stringBuilder.toString();
    }
}
