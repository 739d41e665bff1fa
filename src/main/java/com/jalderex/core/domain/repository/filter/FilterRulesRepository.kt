/*
 * Declares how filter rules are obtained: versions two and three each have a suspend form and a
 * deprecated RxJava Single form, all defaulting forceRemote to false. getLocalFilterRules returns
 * its list without suspending.
 */
package com.jalderex.core.domain.repository.filter

import com.jalderex.core.domain.entity.filters.FilterRule
import io.reactivex.Single

interface FilterRulesRepository {

    suspend fun getFilterRulesV2(forceRemote: Boolean = false): List<FilterRule>

    @Deprecated("Use getFilterRulesV2 instead")
    fun getFilterRulesV2Legacy(forceRemote: Boolean = false): Single<List<FilterRule>>

    suspend fun getFilterRulesV3(forceRemote: Boolean = false): List<FilterRule>

    @Deprecated("Use getFilterRulesV3 instead")
    fun getFilterRulesV3Legacy(forceRemote: Boolean = false): Single<List<FilterRule>>

    fun getLocalFilterRules(): List<FilterRule>
}
