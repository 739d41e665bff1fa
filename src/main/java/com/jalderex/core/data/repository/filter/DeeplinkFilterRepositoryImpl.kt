/*
 * Returns a map of deeplink filter glossary strings. A forced refresh takes the map from the cloud
 * service and writes it to the local store before returning it. Otherwise the stored map is used,
 * and only when the store yields null is a bundled JSON file parsed.
 */
package com.jalderex.core.data.repository.filter

import com.google.gson.Gson
import com.jalderex.core.Client
import com.jalderex.core.data.datasource.cloud.filter.FirebasePublicStorageServices
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.ext.readFile
import com.jalderex.core.domain.repository.filter.DeeplinkFilterRepository
import com.google.gson.reflect.TypeToken

class DeeplinkFilterRepositoryImpl(
     private val cloud: FirebasePublicStorageServices,
     private val localStore: LocalStoreRepository<Map<String, String>>,
     private val client: Client
) : DeeplinkFilterRepository {

    private fun getFallbackDeeplinkFilterGlossary(): Map<String, String> {
        // The bundled file name is built from the client's portal source, so each source has its
        // own fallback glossary.
        val glossaryJson =
            readFile("${client.portal.source}_deeplink_filter_glossary.json")
        val type =
            object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(glossaryJson, TypeToken.get(type)) as Map<String, String>
    }

    override fun getCachedDeeplinkFilterGlossary(): Map<String, String> {
        return localStore.getResponse() ?: getFallbackDeeplinkFilterGlossary()
    }

    override suspend fun getDeeplinkFilterGlossary(forceRefresh: Boolean): Map<String, String> {
        return if (forceRefresh) {
            cloud.getGlossaryMap(GLOSSARY_FILENAME).also { response ->
                localStore.setResponse(response)
            }
        } else getCachedDeeplinkFilterGlossary()
    }

    private companion object {
        const val GLOSSARY_FILENAME = "deeplink_filter_glossary"
    }
}
