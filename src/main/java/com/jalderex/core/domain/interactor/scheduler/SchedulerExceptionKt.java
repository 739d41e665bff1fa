/*
 * Turns a scheduler error response body into a Throwable, which the method returns rather than
 * throws. The body text is read once and parsed with Gson into SchedulerErrorResponse, and the
 * parsed code picks the exception type. Text that cannot be parsed, or a null body, gives
 * SchedulerGenericException. A failure while reading, such as an IOException, is thrown unchecked
 * through rethrow.
 */
package com.jalderex.core.domain.interactor.scheduler;

import com.jalderex.core.domain.entity.scheduler.SchedulerErrorResponse;
import com.jalderex.core.domain.entity.scheduler.exception.AlreadyCanceledScheduleException;
import com.jalderex.core.domain.entity.scheduler.exception.DateAlreadyScheduledException;
import com.jalderex.core.domain.entity.scheduler.exception.DuplicatedScheduleException;
import com.jalderex.core.domain.entity.scheduler.exception.ScheduleForbiddenCancelStatusException;
import com.jalderex.core.domain.entity.scheduler.exception.ScheduleFromAnotherUserException;
import com.jalderex.core.domain.entity.scheduler.exception.SchedulerGenericException;
import com.jalderex.core.domain.entity.scheduler.exception.TooEarlyScheduleDateException;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import okhttp3.ResponseBody;

public final class SchedulerExceptionKt {

    /**
     * Throws only if something fails along the way, such as reading the body.
     */
    public static final Throwable toSchedulerException (ResponseBody body) {
        try {
            Throwable exception;
            if (body != null) {
                // ResponseBody.string() consumes the body, so the text is read once and reused
                // both for parsing and as the fallback message.
                String text = body.string();
                SchedulerErrorResponse schedulerErrorResponse;
                try {
                    schedulerErrorResponse = new Gson().fromJson(text, SchedulerErrorResponse.class);
                } catch (JsonParseException e) {
                    // Malformed JSON is handled like a missing response, so the raw text becomes
                    // the generic exception's message below.
                    schedulerErrorResponse = null;
                }
                // fromJson can also return null, for example for the JSON literal null, so this
                // check is needed as well as the catch.
                if (schedulerErrorResponse != null) {
                    // Only the six listed codes get a specific type. Any other code, such as
                    // SCH003, falls through to SchedulerGenericException with the server message.
                    // A null code falls through to SchedulerGenericException as well.
                    switch(String.valueOf(schedulerErrorResponse.getCode())) {
                    case "SCH001":
                        return new DateAlreadyScheduledException(schedulerErrorResponse.getMessage());
                    case "SCH002":
                        return new ScheduleFromAnotherUserException(schedulerErrorResponse.getMessage());
                    case "SCH004":
                        return new AlreadyCanceledScheduleException(schedulerErrorResponse.getMessage());
                    case "SCH009":
                        return new DuplicatedScheduleException(schedulerErrorResponse.getMessage());
                    case "SCH010":
                        return new ScheduleForbiddenCancelStatusException(schedulerErrorResponse.getMessage());
                    case "SCH011":
                        return new TooEarlyScheduleDateException(schedulerErrorResponse.getMessage());
                    default:
                        exception = new SchedulerGenericException(schedulerErrorResponse.getMessage());
                    }
                } else {
                    // Reached when parsing failed or gave null, and the unparsed body text becomes
                    // the message verbatim.
                    exception = new SchedulerGenericException(text);
                }
            } else {
                // With no body at all, the generic exception carries a null message.
                exception = new SchedulerGenericException(null);
            }

            return exception;
        } catch (Throwable thrown) {
            // Passes the original Throwable on unchanged, so callers get the IOException itself
            // rather than a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as the IOException of ResponseBody.string()) without declaring them.
    private static <T extends Throwable> RuntimeException rethrow (Throwable thrown) throws T {
        // The cast is unchecked and erased, so nothing is converted at runtime and the original
        // object is thrown with its own type.
        throw (T) thrown;
    }
}
