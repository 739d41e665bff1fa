/*
 * Supplies filter rules for two API versions through both suspend functions and RxJava Singles.
 * Both paths share one local store of the last network response and a bundled JSON fallback chosen
 * by the client's portal source. A refresh calls the service for that version with the glossary
 * file name and stores the whole response. A non-refresh read uses the stored rules, then the
 * bundled ones. Only the Rx path also falls back on network error; the suspend path lets service
 * errors propagate.
 */
package com.jalderex.core.data.repository.filter

import com.google.gson.Gson
import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.filter.FilterRulesService
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.core.domain.entity.filters.FilterRulesVersion
import com.jalderex.core.domain.entity.filters.response.FilterRuleResponse
import com.jalderex.core.domain.ext.readFile
import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import io.reactivex.Single

class FilterRulesRepositoryImpl(
    private val service: FilterRulesService,
    private val local: LocalStoreRepository<FilterRuleResponse>,
    private val glossaryFileName: String,
    private val client: Client
) : FilterRulesRepository {

    internal fun getFallbackFilterRules(): List<FilterRule> {
        // The same bundled file is read for every requested version.
        val response =
            readFile("${client.portal.source}_filter_rules_1.0.json")
        return Gson().fromJson(response, FilterRuleResponse::class.java).filterRules
    }

    private suspend fun getFilterRulesByVersion(
        forRefresh: Boolean,
        filterRulesVersion: FilterRulesVersion
    ): List<FilterRule> {
        return if (forRefresh) {
            val response: FilterRuleResponse = when (filterRulesVersion) {
                // Any value other than V2 goes to the V3 endpoint.
                FilterRulesVersion.V2 -> service.getFilterRulesV2(glossaryFileName)
                else -> service.getFilterRulesV3(glossaryFileName)
            }
            // Both versions share this one store slot, so a refresh overwrites whatever version
            // was saved last.
            local.setResponse(response)
            response.filterRules
        } else local.getResponse()?.filterRules ?: getFallbackFilterRules()
    }

    override suspend fun getFilterRulesV2(forRefresh: Boolean): List<FilterRule> =
        getFilterRulesByVersion(forRefresh, FilterRulesVersion.V2)

    @Deprecated("Legacy Rx API")
    override fun getFilterRulesV2Legacy(forRefresh: Boolean): Single<List<FilterRule>> {
        return getSingletonFilterRulesByVersion(forRefresh, FilterRulesVersion.V2)
    }

    override suspend fun getFilterRulesV3(forRefresh: Boolean): List<FilterRule> =
        getFilterRulesByVersion(forRefresh, FilterRulesVersion.V3)

    @Deprecated("Legacy Rx API")
    override fun getFilterRulesV3Legacy(forRefresh: Boolean): Single<List<FilterRule>> {
        return getSingletonFilterRulesByVersion(forRefresh, FilterRulesVersion.V3)
    }

    private fun getSingletonFilterRulesByVersion(
        forRefresh: Boolean,
        filterRulesVersion: FilterRulesVersion
    ): Single<List<FilterRule>> {
        // This snapshot is read before any network call and serves both the cached early return
        // and the error fallback below.
        val response = local.getResponse()
        // Example: with stored rules and forRefresh false, the rules are returned with no network
        // call.
        return if (response?.filterRules != null && !forRefresh) {
            Single.just(response.filterRules)
        } else {
            val singleNetwork = if (filterRulesVersion == FilterRulesVersion.V2)
                service.getFilterRulesV2Legacy(glossaryFileName)
            else
                service.getFilterRulesV3Legacy(glossaryFileName)

            // Stores the network response, maps it to its rules and on error
            // falls back to the cached or bundled rules
            val savedSingle = singleNetwork.doOnSuccess { response: FilterRuleResponse ->
                local.setResponse(response)
            }
            val rulesSingle = savedSingle.map { response: FilterRuleResponse ->
                response.filterRules
            }

            // Any error in the chain, including one from saving the response, is replaced by the
            // snapshot's rules or, if there are none, the bundled ones.
            rulesSingle.onErrorResumeNext { _: Throwable ->
                Single.just(response?.filterRules ?: getFallbackFilterRules())
            }
        }
    }

    override fun getLocalFilterRules(): List<FilterRule> {
        return local.getResponse()?.filterRules ?: getFallbackFilterRules()
    }
}
