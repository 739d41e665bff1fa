package com.jalderex.core.domain.entity.negotiation.exception;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.jalderex.core.domain.entity.negotiation.NegotiationErrorResponse;
import com.jalderex.core.domain.entity.scheduler.exception.NegotiationAlreadyCanceledException;
import com.jalderex.core.domain.entity.scheduler.exception.OfferIsNotAllowedException;
import com.jalderex.core.domain.entity.scheduler.exception.OfferIsnotInAcceptedStatusException;

import okhttp3.ResponseBody;

public final class NegotiationExceptionKt {

    /**
     * These codes must stay compile-time constants (static final String) to be usable as switch
     * case labels below.
     */
    private static final String NegotiationAlreadyCanceledCode = "NGT001";
    private static final String OfferIsNotAllowedCode = "OFR003";
    private static final String OfferIsNotInAcceptedCode = "OFR005";

    /**
     * Maps an error body to an exception that is returned, not thrown. A null body or unparsable
     * JSON gives a generic exception, with the raw text when there is any. Unknown codes give
     * NegotiationHttpException. Failures while reading the body propagate unchanged.
     */
    public static final Throwable toNegotiationException(ResponseBody body) {
        try {
            if (body == null) {
                return new NegotiationGenericException(null);
            }
            // The body can only be read once, so keep its text for both uses
            String json = body.string();
            NegotiationErrorResponse response;
            try {
                response = new Gson().fromJson(json, NegotiationErrorResponse.class);
            } catch (JsonParseException e) {
                response = null;
            }
            if (response == null) {
                return new NegotiationGenericException(json);
            }
            // Only the three listed codes get specific types. Any other code keeps just the server
            // message.
            switch (response.getCode() == null ? "" : response.getCode()) {
                case NegotiationAlreadyCanceledCode:
                    return new NegotiationAlreadyCanceledException(response.getError());
                case OfferIsNotAllowedCode:
                    return new OfferIsNotAllowedException(response.getError());
                case OfferIsNotInAcceptedCode:
                    return new OfferIsnotInAcceptedStatusException(response.getError());
                default:
                    return new NegotiationHttpException(response.getError());
            }
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    // Rethrows any throwable, checked or not, without wrapping it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
