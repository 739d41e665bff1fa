/*
 * Returns the glossary held by the repository's cache through one argument-free call, passing it
 * back unchanged.
 */
package com.jalderex.core.domain.interactor.glossary

import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.repository.glossary.GlossaryRepository

class GetLocalGlossaryInteractor(private val repository: GlossaryRepository) {

    fun execute(): Glossary = repository.getCachedGlossary()
}
