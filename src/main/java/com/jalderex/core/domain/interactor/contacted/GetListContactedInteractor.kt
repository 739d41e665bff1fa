/*
 * Builds a cold flow of contacted listings. Each collection loads the glossary and reads the CUID,
 * then turns every response that the repository's flow emits into one emitted list of
 * ListContactedItem values.
 */
package com.jalderex.core.domain.interactor.contacted

import com.jalderex.core.domain.entity.listcontacted.ListContactedItem
import com.jalderex.core.domain.ext.toListing
import com.jalderex.core.domain.interactor.common.GetCUIDInteractor
import com.jalderex.core.domain.repository.contacted.ListContactedRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class GetListContactedInteractor(
    private val repository: ListContactedRepository,
    private val glossaryRepository: GlossaryRepository,
    private val cuidInteractor: GetCUIDInteractor
) {

    fun execute():Flow<List<ListContactedItem>> = flow {
        // The glossary and CUID are fetched once per collection, before the repository flow
        // starts, and are reused for every response it emits.
        val glossary = glossaryRepository.getGlossary(false)
        val cuid = cuidInteractor.execute()
        repository.getListContacted(cuid).collect { response ->
            emit(
                response.data.listContacted.contactedList.map {
                    // A null lead id or date becomes an empty string, so a missing field yields a
                    // blank value rather than an exception.
                    ListContactedItem(
                        it.leadId.orEmpty(),
                        it.leadDate.orEmpty(),
                        it.toListing(glossary),
                    )
                }
            )
        }
    }
}
