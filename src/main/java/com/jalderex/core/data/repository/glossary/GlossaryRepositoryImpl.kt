/*
 * Supplies the glossary from a local store, a remote service or a bundled JSON file. Both fetch
 * paths, the suspend getGlossary and the Rx getGlossaryLegacy, return the stored value unless
 * forced; otherwise they fetch the remote JSON, map it with jsonToGlossary and fall back on
 * failure.
 */
package com.jalderex.core.data.repository.glossary

import com.google.gson.JsonObject
import com.jalderex.core.data.datasource.cloud.glossary.GlossaryService
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.entity.glossary.Glossary
import com.jalderex.core.domain.ext.readFile
import com.jalderex.core.domain.mapper.jsonToGlossary
import com.jalderex.core.domain.repository.glossary.GlossaryRepository

import io.reactivex.Single
import kotlin.coroutines.cancellation.CancellationException

import com.google.gson.JsonParser

class GlossaryRepositoryImpl(
    private val service: GlossaryService,
    private val local: LocalStoreRepository<Glossary>
) : GlossaryRepository {

    /**
     * Each call reads and parses the bundled file again, and Single.just receives an already
     * parsed value, so the parsing happens when this method runs, not on subscription.
     */
    private fun getFallbackGlossary() =
        Single.just(jsonToGlossary(JsonParser.parseString(readFile("defenders_v4_fallback.json")).asJsonObject))

    private fun getFallbackGlossarySync() =
        jsonToGlossary(JsonParser.parseString(readFile("defenders_v4_fallback.json")).asJsonObject)

    override fun getCachedGlossary(): Glossary {
        return local.response ?: getFallbackGlossarySync()
    }

    override suspend fun getGlossary(force: Boolean): Glossary {
        val cached = local.response
        if (cached != null && !force)
            return cached

        var response: Glossary

        // Any failure other than cancellation while fetching or mapping falls back to the bundled glossary
        try {
            response = jsonToGlossary(service.getGlossaryAsync())
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates instead of turning into the fallback.
            throw e
        } catch (e: Throwable) {
            response = getFallbackGlossarySync()
        }

        // The fallback result is stored too, so later non-forced calls return it without retrying
        // the service.
        local.response = response
        return response
    }

    /**
     * Because doOnSuccess comes before onErrorResumeNext, only a freshly fetched glossary is
     * stored; the error path returns the previous value or the fallback without saving it.
     */
    override fun getGlossaryLegacy(force: Boolean): Single<Glossary> {
        val response = local.response
        return if (response == null || force) {
            service.getGlossary()
                .map { r: JsonObject -> jsonToGlossary(r) }
                .doOnSuccess { glossary: Glossary -> local.response = glossary }
                // On error, prefer the cached glossary, else the bundled fallback
                .onErrorResumeNext { t: Throwable -> if (response == null) getFallbackGlossary() else Single.just(response) }
        } else {
            Single.just(response)
        }
    }
}
