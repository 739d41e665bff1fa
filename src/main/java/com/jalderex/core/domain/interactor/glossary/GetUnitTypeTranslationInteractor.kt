/*
 * Looks up the unit-type translation for a given value in the repository's cached glossary and
 * returns the matching generic item.
 */
package com.jalderex.core.domain.interactor.glossary

import com.jalderex.core.domain.entity.glossary.GenericItem
import com.jalderex.core.domain.repository.glossary.GlossaryRepository

class GetUnitTypeTranslationInteractor(private val repository: GlossaryRepository) {

    fun execute(value: String): GenericItem = repository.getCachedGlossary().getUnitTypeTranslation(value)
}
