package serialization;

import kotlinx.serialization.a_2;
import kotlinx.serialization.b_2;
import kotlinx.serialization.descriptors.g_2;
import kotlinx.serialization.internal.q0_2;

/**
 * Reads the elements of one structure opened through Decoder.beginStructure. Each element call
 * names the structure's descriptor and the element's index.
 */
public interface CompositeDecoder {
    void endStructure(g_2 descriptor);

    boolean decodeBooleanElement(g_2 descriptor, int index);

    byte decodeByteElement(q0_2 descriptor, int index);

    char decodeCharElement(q0_2 descriptor, int index);

    int decodeElementIndex(g_2 descriptor);

    double decodeDoubleElement(q0_2 descriptor, int index);

    float decodeFloatElement(q0_2 descriptor, int index);

    int decodeIntElement(q0_2 descriptor, int index);

    long decodeLongElement(q0_2 descriptor, int index);

    Object decodeNullableSerializableElement(g_2 descriptor, int index, b_2 deserializer, Object previousValue);

    Object decodeSerializableElement(g_2 descriptor, int index, a_2 deserializer, Object previousValue);

    short decodeShortElement(q0_2 descriptor, int index);

    String decodeStringElement(g_2 descriptor, int index);

    coil.b_2 getSerializersModule();

}
