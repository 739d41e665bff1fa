/*
 * Reads one value at a time. Primitives, strings and enums are read directly, nested values go
 * through a DeserializationStrategy, and structures are read by getting a CompositeDecoder from
 * beginStructure.
 */
package serialization;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.descriptors.SerialDescriptor;

public interface Decoder {
    CompositeDecoder beginStructure(SerialDescriptor descriptor);

    boolean decodeBoolean();

    byte decodeByte();

    char decodeChar();

    double decodeDouble();

    int decodeEnum(SerialDescriptor enumDescriptor);

    float decodeFloat();

    int decodeInt();

    long decodeLong();

    boolean decodeNotNullMark();

    Object decodeSerializableValue(DeserializationStrategy deserializer);

    short decodeShort();

    String decodeString();

}
