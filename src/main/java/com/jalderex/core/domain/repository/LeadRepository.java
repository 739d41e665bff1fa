/*
 * Declares lead submission from JSON answers plus a source, either as a deprecated RxJava Single
 * or as suspend calls yielding one String or a list.
 */
package com.jalderex.core.domain.repository;

import com.google.gson.JsonObject;


import java.util.List;

import kotlin.coroutines.Continuation;

import io.reactivex.Single;

public interface LeadRepository {

    @Deprecated
    Single<String> sendLeadLegacy (JsonObject answers, String source);

    Object sendLead (JsonObject answers, String source, Continuation<? super String> continuation);

    Object sendLeadBatch (JsonObject answers, String source, Continuation<? super List<String>> continuation);
}
