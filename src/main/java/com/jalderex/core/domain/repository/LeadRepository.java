package com.jalderex.core.domain.repository;

import com.google.gson.k_2;

import common.Legacy;

import java.util.List;

import kotlin.coroutines.Continuation;

import reactive.ListingSingle;

/**
 * sendLeadLegacy and sendLead take the same arguments. sendLeadBatch returns a list of strings
 * instead of one.
 */
public interface LeadRepository {

    @Legacy
    ListingSingle<String> sendLeadLegacy (k_2 answers, String source);

    Object sendLead (k_2 answers, String source, Continuation<? super String> continuation);

    Object sendLeadBatch (k_2 answers, String source, Continuation<? super List<String>> continuation);
}
