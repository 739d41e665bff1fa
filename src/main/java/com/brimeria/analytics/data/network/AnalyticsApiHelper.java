/*
 * Runs the given block on the IO dispatcher through withContext, wrapped in
 * APIHelperKt$safeApiCall$2. It returns the block's outcome or the coroutine suspension marker.
 */
package com.brimeria.analytics.data.network;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;

public abstract class AnalyticsApiHelper {
    public static Object safeApiCall(kotlin.jvm.functions.Function1 function1, Continuation continuation) {
        Object result = BuildersKt.withContext(Dispatchers.getIO(), new APIHelperKt$safeApiCall$2(function1, null), continuation);
        return result;
    }
}
