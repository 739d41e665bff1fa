/*
 * Fetches one fixed JSON glossary file, as an RxJava Single or through a suspend call.
 */
package com.jalderex.core.data.datasource.cloud.glossary;

import com.google.gson.JsonObject;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import io.reactivex.Single;

public interface GlossaryService {
    /**
     * The path is fixed, so no argument selects another file.
     */
    @GET("vivapro-us-east/canalpro/defenders_v4.json")
    Single<JsonObject> getGlossary();

    /**
     * Suspending form of the same request.
     */
    @GET("vivapro-us-east/canalpro/defenders_v4.json")
    Object getGlossaryAsync(Continuation<? super JsonObject> continuation);
}
