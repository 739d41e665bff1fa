/*
 * Reads remote config entries from a string map by key, as booleans, ints or strings, with
 * defaults for missing or unparsable values.
 */
package remoteconfig

import br.com.jalrelix.imoveis.remoteconfig.common.RemoteConfigKeys

import java.util.LinkedHashMap

class RemoteConfigValues(values: LinkedHashMap<String, String>) {
    val values: Map<String, String> = values

    /**
     * Only the exact strings true or 1 enable; TRUE or a missing key give false.
     */
    fun isEnabled(key: RemoteConfigKeys): Boolean = values[key.key] == "true" || values[key.key] == "1"
    fun getBoolean(key: RemoteConfigKeys): Boolean = isEnabled(key)
    fun getInt(key: RemoteConfigKeys, default: Int): Int = values[key.key]?.toIntOrNull() ?: default
    fun getString(keys: RemoteConfigKeys, default: String?): String? = values[keys.key] ?: default
}
