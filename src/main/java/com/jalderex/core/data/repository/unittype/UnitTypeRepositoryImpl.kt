/*
 * Supplies the unit type URL glossary as a string-to-string map. A remote request fetches it from
 * cloud storage and writes it to the local store before returning it. Otherwise it is read from
 * the local store, or from a bundled JSON file when the store returns null. The suspending and
 * legacy blocking paths share this caching and fallback logic, so a later cached read returns the
 * last fetched map.
 */
package com.jalderex.core.data.repository.unittype

import com.google.gson.Gson
import com.jalderex.core.data.datasource.cloud.filter.FirebasePublicStorageServices
import com.jalderex.core.data.datasource.local.LocalStoreRepository
import com.jalderex.core.domain.ext.readFile
import com.jalderex.core.domain.repository.unittype.UnitTypeRepository
import com.google.gson.reflect.TypeToken

class UnitTypeRepositoryImpl(
    private val cloud: FirebasePublicStorageServices,
    private val localStore: LocalStoreRepository<MutableMap<String, String>>
) : UnitTypeRepository {

    // Bundled glossary used when nothing has been cached yet
    private fun getFallbackUnitTypeUrlGlossarySync(): MutableMap<String, String> {
        val fileJson = readFile("unit_type_url_glossary.json")
        // TypeToken keeps the generic Map<String, String> type at runtime so Gson can deserialize
        // into it despite type erasure.
        val listJsonType = object : TypeToken<Map<String, String>>() {}.type
        return Gson().fromJson(fileJson, listJsonType)
    }

    override suspend fun getUnitTypeUrlGlossary(remoteConfig: Boolean): Map<String, String> {
        return if (remoteConfig) {
            // apply hands back the same map it received, so the caller gets exactly what was just
            // stored.
            cloud.getGlossaryMap("unit_type_url_glossary").apply {
                localStore.setResponse(this)
            }
        } else {
            getCachedUnitTypeUrlGlossary()
        }
    }

    @Deprecated("")
    override fun getUnitTypeUrlGlossaryLegacy(remoteConfig: Boolean): Map<String, String> {
        return if (remoteConfig) {
            cloud.getGlossaryMapLegacy("unit_type_url_glossary").apply {
                localStore.setResponse(this)
            }
        } else {
            getCachedUnitTypeUrlGlossary()
        }
    }

    override fun getCachedUnitTypeUrlGlossary(): Map<String, String> {
        // The bundled file is parsed only when the store returns null, and that parsed result is
        // not written back to the store.
        return localStore.getResponse() ?: getFallbackUnitTypeUrlGlossarySync()
    }
}
