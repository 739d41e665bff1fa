/*
 * Turns JSON into EventData and back through Gson. When eventSchema is null, reading goes to a
 * delegate adapter. Otherwise the JSON is parsed into a tree and EventData is built by hand, with
 * each dataSchema and extras value passed through JsonValueConverter.toPrimitiveValue. Writing
 * always uses the delegate. The delegate is looked up once and then cached in cachedDelegate.
 */
package app.analytics6

import app.json.JsonStreamReader
import app.json.JsonStreamWriter
import app.reflect.TypeDescriptor
import com.brimeria.analytics.data.repository.local.model.EventData
import helper.MultiHelper
import unnamed.JsonValueConverter

class EventDataAdapter(val eventSchema: JsonValueConverter?, val gson: com.google.gson.Gson, val typeToken: TypeDescriptor<EventData>, val factory: com.google.gson.TypeAdapterFactory, val nullSafe: Boolean) : DelegatingTypeAdapter<EventData>() {

    /**
     * No lock is taken, so concurrent first calls may each look up a delegate, and the last store
     * is kept.
     */
    @Volatile
    var cachedDelegate: com.google.gson.TypeAdapter<EventData>? = null

    val contextHolder = MultiHelper(12)

    override fun a(reader: JsonStreamReader): EventData? {
        if (eventSchema == null) return resolveDelegate().read(reader)

        val parsed = com.google.gson.JsonParser.parseReader(reader)
        // JsonNull becomes null only when nullSafe is set; otherwise asJsonObject throws
        // IllegalStateException on any non-object.
        if (nullSafe && parsed is com.google.gson.JsonNull) return null
        val obj = parsed.asJsonObject
        // The cast throws if dataSchema is absent or not an object; extras below follows the same
        // rule.
        val userSchemaJson = (obj.asMap()["dataSchema"] as com.google.gson.JsonObject).asMap()
        val userSchema = userSchemaJson.mapValues {
            JsonValueConverter.toPrimitiveValue(it.value)
        }
        val extrasJson = (obj.asMap()["extras"] as com.google.gson.JsonObject).asMap()
        val extras = extrasJson.mapValues {
            JsonValueConverter.toPrimitiveValue(it.value)
        }

        // All three fields must be present: a missing key makes get return null and the call
        // throws.
        return EventData(
            eventTag = obj.get("eventTag").asString,
            eventId = obj.get("eventId").asString,
            dataSchema = userSchema,
            extras = extras,
            timestamp = obj.get("timestamp").asLong
        )
    }

    override fun b(writer: JsonStreamWriter, eventData: EventData?) {
        resolveDelegate().write(writer, eventData)
    }

    override fun getAdapter(): com.google.gson.TypeAdapter<EventData> {
        return resolveDelegate()
    }

    private fun resolveDelegate(): com.google.gson.TypeAdapter<EventData> {
        return cachedDelegate ?: run {
            // getDelegateAdapter skips this.factory, so Gson returns the next adapter for
            // EventData rather than this one.
            val resolved = gson.getDelegateAdapter(this.factory, this.typeToken)
            cachedDelegate = resolved
            resolved
        }
    }
}
