package com.jalderex.core.data.datasource.cloud.glossary;

import com.google.gson.k_2;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;

import ss.z_2;

public interface GlossaryService {
    /**
     * Fixed relative path with no parameters. Both methods fetch the same file.
     */
    @GET("vivapro-us-east/canalpro/defenders_v4.json")
    z_2<k_2> getGlossary();

    @GET("vivapro-us-east/canalpro/defenders_v4.json")
    Object getGlossaryAsync(Continuation<? super k_2> continuation);
}
