/*
 * Wraps a JSONObject of player options; DEFAULT is built once through JsonParamBuilder with a
 * "controls" entry, and toString returns the JSON text.
 */
package app.player

import jsonparams.JsonParamBuilder
import org.json.JSONObject

class PlayerOptions(
    val json: JSONObject
) {

    companion object {
        val DEFAULT: PlayerOptions

        init {
            val builder = JsonParamBuilder(12)
            builder.putIntParam(1, "controls")
            DEFAULT = PlayerOptions(builder.result as JSONObject)
        }
    }

    override fun toString(): String {
        return json.toString()
    }

}
