/*
 * Returns the CUID string straight from the common repository, adding no caching or checks.
 */
package com.jalderex.core.domain.interactor.common

import com.jalderex.core.domain.repository.CommonRepository

class GetCUIDInteractor(private val repository: CommonRepository) {

    fun execute(): String {
        return repository.getCUID()
    }

}
