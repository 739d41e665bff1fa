/*
 * Reads public JSON files by name from one path template, with the declared return type choosing
 * how the body is parsed. A string map, a mortgage response or amenity categories can all come
 * from the same URL shape.
 */
package com.jalderex.core.data.datasource.cloud.filter;

import com.jalderex.core.data.datasource.cloud.entity.AmenitiesCategoriesResponse;
import com.jalderex.core.domain.entity.mortgage.MortgageResponse;

import java.util.Map;

import kotlin.coroutines.Continuation;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface FirebasePublicStorageServices {
    /**
     * Declares a plain Map return with no Continuation or Rx wrapper.
     */
    @Deprecated
    @GET("public/v1/{fileName}.json")
    Map<String, String> getGlossaryMapLegacy(@Path("fileName") String fileName);

    /**
     * The fileName gets ".json" appended by the template, so pass the name without an extension.
     */
    @GET("public/v1/{fileName}.json")
    Object getGlossaryMap(@Path("fileName") String fileName, Continuation<? super Map<String, String>> continuation);

    @GET("public/v1/{fileName}.json")
    Object getMortgageResponse(@Path("fileName") String fileName, Continuation<? super MortgageResponse> continuation);

    /**
     * Same template as the others; only the parsed type differs.
     */
    @GET("public/v1/{fileName}.json")
    Object getAmenitiesCategories(@Path("fileName") String fileName, Continuation<? super AmenitiesCategoriesResponse> continuation);
}
