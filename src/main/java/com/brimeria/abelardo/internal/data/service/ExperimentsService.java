/*
 * Declares a Retrofit suspend call that POSTs the request body to a URL supplied on each call,
 * with no fixed path, and resumes with a Result holding the experiments.
 */
package com.brimeria.abelardo.internal.data.service;

import com.brimeria.abelardo.internal.Experiment;

import java.util.List;

import kotlin.Result;
import kotlin.coroutines.Continuation;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface ExperimentsService {

    @POST
    Object fetchExperiments(
        @Url String url,
        @Body FetchExperimentsRequest request,
        Continuation<? super Result<List<Experiment>>> continuation
    );
}
