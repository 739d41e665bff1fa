/*
 * Sends leads through LeadCloudRepository and reduces each raw Retrofit response to the IDs the
 * caller needs. Single sends, suspending or Single-based, read the ID from the Lead-Id header;
 * batch sends parse the traceIdList array out of the JSON body.
 */
package com.jalderex.core.data.repository

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.reflect.TypeToken
import com.jalderex.core.data.datasource.cloud.events.LeadCloudRepository
import com.jalderex.core.domain.repository.LeadRepository
import io.reactivex.Single
import retrofit2.Response

class LeadRepositoryImpl constructor(
    private val cloudRepository: LeadCloudRepository
) : LeadRepository {
    override suspend fun sendLead(body: JsonObject?, path: String): String =
        withLeadIdHeader(cloudRepository.sendLead(body, path))

    @Deprecated("Use suspendable version instead")
    override fun sendLeadLegacy(
        body: JsonObject,
        fingerprint: String
    ): Single<String> =
        cloudRepository.sendLeadLegacy(body, fingerprint)
            .map { withLeadIdHeader(it) }

    override suspend fun sendLeadBatch(body: JsonObject, path: String): List<String> =
        withLeadIdBody(cloudRepository.sendLeadBatch(body, path))

    /**
     * A missing Lead-Id header yields an empty string rather than null.
     */
    private fun withLeadIdHeader(response: Response<Unit>): String =
        response.headers()["Lead-Id"].orEmpty()

    /**
     * A null body or an absent traceIdList gives an empty list; otherwise Gson turns each array
     * element into a String, for example ["a","b"] becomes listOf("a", "b").
     */
    private fun withLeadIdBody(response: Response<JsonObject>): List<String> {
        val traceIdList = response.body()?.getAsJsonArray("traceIdList")
            ?: return emptyList()

        return Gson().fromJson<List<String>>(
            traceIdList,
            object : TypeToken<List<String>>() {}.type
        )
    }
}
