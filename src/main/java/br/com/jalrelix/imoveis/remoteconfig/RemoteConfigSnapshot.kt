/*
 * Wraps config values; isEnabled is true only for the value "true" or "1".
 */
package br.com.jalrelix.imoveis.remoteconfig

class RemoteConfigSnapshot(values: LinkedHashMap<String, Any?>) {

    val values: Map<String, Any?> = values

    fun isEnabled(key: RemoteConfig.Key): Boolean {
        return values[key.value] == "true" || values[key.value] == "1"
    }
}
