/*
 * Rewrites deeplink query parameters into generic item keys on the IO dispatcher. A deeplink
 * filter glossary maps each query key, and a general glossary translates the value of each mapped
 * key. Unmapped keys pass through unchanged.
 */
package com.jalderex.core.domain.interactor.filters

import com.jalderex.core.AlfredContextProvider
import com.jalderex.core.domain.repository.filter.DeeplinkFilterRepository
import com.jalderex.core.domain.repository.glossary.GlossaryRepository
import kotlinx.coroutines.async
import kotlinx.coroutines.withContext

class GetDeeplinkFilterTranslatorInteractor(
  private val deeplinkFilterRepository: DeeplinkFilterRepository,
  private val glossaryRepository: GlossaryRepository,
  private val contextProvider: AlfredContextProvider
) {

  suspend fun execute(urlQueryMap: Map<String, String>, forceUpdate: Boolean = false): Map<String, String> =
    withContext(contextProvider.io) {
      val deeplinkFilterGlossaryDeferred = async { deeplinkFilterRepository.getDeeplinkFilterGlossary(forceUpdate) }
      // The deeplink glossary is awaited before the general glossary starts loading.
      val deeplinkFilterGlossary = deeplinkFilterGlossaryDeferred.await()

      val glossaryDeferred = async { glossaryRepository.getGlossary() }
      val glossary = glossaryDeferred.await()

      // If two query keys map to the same key, associate keeps the later entry.
      return@withContext urlQueryMap.entries.associate { (key, value) ->

        val mappedKey = deeplinkFilterGlossary[key]
        val translated = mappedKey?.let { glossary.translateToGenericItemsKeys(it, value) }

        val innerMappedKey = mappedKey ?: key
        // A null translation keeps the original value under the mapped key.
        val innerTranslated = translated ?: value

        innerMappedKey to innerTranslated
      }
    }
}
