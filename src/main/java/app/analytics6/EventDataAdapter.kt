package app.analytics6

import app.json.JsonStreamReader
import app.json.JsonStreamWriter
import app.reflect.TypeDescriptor
import com.brimeria.analytics.data.repository.local.model.EventData
import helper.MultiHelper
import unnamed.JsonValueConverter

class EventDataAdapter(val eventSchema: JsonValueConverter?, val gson: com.google.gson.f_2, val typeToken: TypeDescriptor<EventData>, val factory: com.google.gson.o_2, val nullSafe: Boolean) : DelegatingTypeAdapter<EventData>() {

    @Volatile
    var cachedDelegate: com.google.gson.n_2<EventData>? = null

    val contextHolder = MultiHelper(12)

    override fun a(reader: JsonStreamReader): EventData? {
        // Without a schema converter, the delegate reads the whole event.
        if (eventSchema == null) return resolveDelegate().a(reader)

        val parsed = com.google.gson.internal.a_2.k(reader)
        // A JSON null becomes a null event only when nullSafe is set.
        if (nullSafe && parsed is com.google.gson.j_2) return null
        val obj = parsed.f()
        // A missing or non-object dataSchema or extras field makes this cast throw.
        val userSchemaJson = (obj.d["dataSchema"] as com.google.gson.k_2).d
        val userSchema = userSchemaJson.mapValues {
            JsonValueConverter.toPrimitiveValue(it.value)
        }
        val extrasJson = (obj.d["extras"] as com.google.gson.k_2).d
        val extras = extrasJson.mapValues {
            JsonValueConverter.toPrimitiveValue(it.value)
        }

        return EventData(
            eventTag = obj.p("eventTag").l(),
            eventId = obj.p("eventId").l(),
            dataSchema = userSchema,
            extras = extras,
            timestamp = obj.p("timestamp").h()
        )
    }

    override fun b(writer: JsonStreamWriter, eventData: EventData?) {
        resolveDelegate().b(writer, eventData)
    }

    override fun getAdapter(): com.google.gson.n_2<EventData> {
        return resolveDelegate()
    }

    private fun resolveDelegate(): com.google.gson.n_2<EventData> {
        // The delegate is looked up once and then reused, but without a lock two threads may both
        // resolve it and the last write wins.
        return cachedDelegate ?: run {
            val resolved = gson.g(this.factory, this.typeToken)
            cachedDelegate = resolved
            resolved
        }
    }
}
