package com.jalderex.core.data.repository.filter

import br.com.jalrelix.imoveis.mvvmlive.pdp.PdpCallbackAdapter
import com.google.gson.Gson
import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.filter.FilterRulesService
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.filters.FilterRule
import com.jalderex.core.domain.entity.filters.FilterRulesVersion
import com.jalderex.core.domain.entity.filters.response.FilterRuleResponse
import com.jalderex.core.domain.ext.readFile
import com.jalderex.core.domain.repository.filter.FilterRulesRepository
import io.reactivex.internal.operators.single.b_2
import io.reactivex.internal.operators.single.c_2
import ss.ListingSingle

class FilterRulesRepositoryImpl(
    private val service: FilterRulesService,
    private val local: LocalStoreRepository<FilterRuleResponse>,
    private val glossaryFileName: String,
    private val client: Client
) : FilterRulesRepository {

    /**
     * Bundled rules named after the portal source. This is always the 1.0 file, whatever version
     * was requested.
     */
    internal fun getFallbackFilterRules(): List<FilterRule> {
        val response =
            readFile(this, "${client.portal.source}_filter_rules_1.0.json")
        return Gson().c(FilterRuleResponse::class.java, response).filterRules
    }

    private suspend fun getFilterRulesByVersion(
        forRefresh: Boolean,
        filterRulesVersion: FilterRulesVersion
    ): List<FilterRule> {
        return if (forRefresh) {
            // Any version other than V2 is fetched as V3.
            val response: FilterRuleResponse = when (filterRulesVersion) {
                FilterRulesVersion.V2 -> service.getFilterRulesV2(glossaryFileName)
                else -> service.getFilterRulesV3(glossaryFileName)
            }
            // The fetched response replaces the cache before its rules are returned. A thrown
            // fetch stores nothing and propagates, with no fallback on this path.
            local.setResponse(response)
            response.filterRules
        } else local.getResponse()?.filterRules ?: getFallbackFilterRules()
    }

    override suspend fun getFilterRulesV2(forRefresh: Boolean): List<FilterRule> =
        getFilterRulesByVersion(forRefresh, FilterRulesVersion.V2)

    @Deprecated("Legacy Rx API")
    override fun getFilterRulesV2Legacy(forRefresh: Boolean): ListingSingle<List<FilterRule>> {
        return getSingletonFilterRulesByVersion(forRefresh, FilterRulesVersion.V2)
    }

    override suspend fun getFilterRulesV3(forRefresh: Boolean): List<FilterRule> =
        getFilterRulesByVersion(forRefresh, FilterRulesVersion.V3)

    @Deprecated("Legacy Rx API")
    override fun getFilterRulesV3Legacy(forRefresh: Boolean): ListingSingle<List<FilterRule>> {
        return getSingletonFilterRulesByVersion(forRefresh, FilterRulesVersion.V3)
    }

    private fun getSingletonFilterRulesByVersion(
        forRefresh: Boolean,
        filterRulesVersion: FilterRulesVersion
    ): ListingSingle<List<FilterRule>> {
        // The cache is read once up front, and the error fallback below reuses this same snapshot.
        val response = local.getResponse()
        // The cache is used only when it holds rules and no refresh is asked. Otherwise the
        // network is tried even with forRefresh false.
        return if (response?.filterRules != null && !forRefresh) {
            ListingSingle.just(response.filterRules)
        } else {
            // As in the suspend path, anything but V2 goes to V3.
            val singleNetwork = if (filterRulesVersion == FilterRulesVersion.V2)
                service.getFilterRulesV2Legacy(glossaryFileName)
            else
                service.getFilterRulesV3Legacy(glossaryFileName)

            // Stores the network response, maps it to its rules and on error
            // falls back to the cached or bundled rules
            val savedSingle = b_2(
                singleNetwork,
                PdpCallbackAdapter(26, { response: FilterRuleResponse ->
                    local.setResponse(response)
                }),
                2
            )
            val rulesSingle = c_2(
                savedSingle,
                PdpCallbackAdapter(27, { response: FilterRuleResponse ->
                    response.filterRules
                }),
                2
            )

            // On a network error the snapshot taken before the request is used. A failed refresh
            // therefore still returns the old cached rules, or the bundled ones if there were
            // none.
            c_2(
                rulesSingle,
                PdpCallbackAdapter(28, { _: Throwable ->
                    ListingSingle.just(response?.filterRules ?: getFallbackFilterRules())
                }),
                1
            )
        }
    }

    /**
     * Never touches the network: cache first, then the bundled file.
     */
    override fun getLocalFilterRules(): List<FilterRule> {
        return local.getResponse()?.filterRules ?: getFallbackFilterRules()
    }
}
