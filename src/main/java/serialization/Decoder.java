package serialization;

import kotlinx.serialization.a_2;
import kotlinx.serialization.descriptors.g_2;
import kotlinx.serialization.descriptors.h_2;

/**
 * Reads single values directly. beginStructure returns a CompositeDecoder for reading a structure
 * element by element.
 */
public interface Decoder {
    CompositeDecoder beginStructure(g_2 descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(h_2 enumDescriptor);

    float decodeFloat();

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    Object decodeSerializableValue(a_2 deserializer);

    short decodeShort();

    String decodeString();

}
