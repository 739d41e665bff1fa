package com.brimeria.analytics.data.network;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.c0;
import kotlinx.coroutines.l0_2;

public abstract class AnalyticsApiHelper {
    /**
     * This is a suspending call, so the returned Object may be a suspension marker rather than the
     * result.
     */
    public static Object safeApiCall(pt.d_2 function1, Continuation continuation) {
        Object result = c0.G(continuation, l0_2.b, new APIHelperKt$safeApiCall$2(function1, null));
        return result;
    }
}
