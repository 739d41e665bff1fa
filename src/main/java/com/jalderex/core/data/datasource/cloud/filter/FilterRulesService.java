/*
 * Fetches filter rule files from version 2 or version 3 glossary paths. Each version has an RxJava
 * Single method and a suspend method that hit the same URL and parse into FilterRuleResponse.
 */
package com.jalderex.core.data.datasource.cloud.filter;

import com.jalderex.core.domain.entity.filters.response.FilterRuleResponse;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

import io.reactivex.Single;

public interface FilterRulesService {
    /**
     * fileName fills the {fileName} segment, so the caller picks which rule file is fetched.
     */
    @GET("glossary/v2/{fileName}")
    Single<FilterRuleResponse> getFilterRulesV2Legacy(@Path("fileName") String fileName);

    @GET("glossary/v2/{fileName}")
    Object getFilterRulesV2(@Path("fileName") String fileName, Continuation<? super FilterRuleResponse> continuation);

    /**
     * Same response type as v2; only the path version changes.
     */
    @GET("glossary/v3/{fileName}")
    Single<FilterRuleResponse> getFilterRulesV3Legacy(@Path("fileName") String fileName);

    @GET("glossary/v3/{fileName}")
    Object getFilterRulesV3(@Path("fileName") String fileName, Continuation<? super FilterRuleResponse> continuation);
}
