/*
 * Returns the CUID read from the local common repository, with no caching here.
 */
package com.jalderex.core.data.repository

import com.jalderex.core.data.datasource.local.CommonLocalRepository
import com.jalderex.core.domain.repository.CommonRepository

class CommonRepositoryImpl(private val local: CommonLocalRepository) : CommonRepository {
    override fun getCUID(): String = local.getCuid()
}
