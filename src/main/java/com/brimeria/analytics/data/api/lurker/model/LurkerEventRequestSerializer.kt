/*
 * Writes a LurkerEventRequest as an object whose field names are the map's keys, each holding that
 * key's string list.
 */
package com.brimeria.analytics.data.api.lurker.model

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.encodeStructure

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = LurkerEventRequest::class)
internal object LurkerEventRequestSerializer : KSerializer<LurkerEventRequest> {

    // One list element per map key, so each list is written under its own name.
    private fun buildDescriptor(listsNames: List<String>) = buildClassSerialDescriptor(
        "LurkerEventRequest",
    ) {
        listsNames.forEach { element(it, ListSerializer(String.serializer()).descriptor) }
    }

    override fun serialize(encoder: Encoder, value: LurkerEventRequest) {
        // Rebuilt on each call because the field names come from this value's keys; an empty map
        // gives no fields.
        val requestDescriptor = buildDescriptor(value.listNameAndValues.keys.toList())
        encoder.encodeStructure(requestDescriptor) {
            // Each index matches its descriptor slot because keys and entries iterate one map in
            // the same order: keys [a, b] put a at 0 and b at 1.
            value.listNameAndValues.entries.forEachIndexed { index, entry ->
                encodeSerializableElement(requestDescriptor, index, ListSerializer(String.serializer()), entry.value)
            }
        }
    }
}
