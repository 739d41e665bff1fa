/*
 * Exposes the glossary without suspending from cache, or through a suspend call or deprecated
 * Single, both defaulting forceRemote to false.
 */
package com.jalderex.core.domain.repository.glossary

import com.jalderex.core.domain.entity.glossary.Glossary
import io.reactivex.Single

interface GlossaryRepository {

    fun getCachedGlossary(): Glossary

    suspend fun getGlossary(forceRemote: Boolean = false): Glossary

    @Deprecated("Use getGlossary instead")
    fun getGlossaryLegacy(forceRemote: Boolean = false): Single<Glossary>
}
