package unnamed;

/**
 * A serializer that handles the de/serialization of JSON primitive elements.
 */
public final class JsonPrimitiveSerializer implements Serializer {

    public static final JsonPrimitiveSerializer INSTANCE = new JsonPrimitiveSerializer();

    public static final BuiltDescriptor DESCRIPTOR = JsonCodecSupport.buildDescriptor(
            "kotlinx.serialization.json.JsonPrimitive", DescriptorKind.PRIMITIVE, new Descriptor[0]);

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        JsonNode element = JsonCodecSupport.asJsonDecoder(decoder).decodeElement();
        // Objects and arrays are rejected. The offset -1 reports no position in the input.
        if (!(element instanceof JsonPrimitiveNode)) {
            throw JsonExceptions.decodingError(-1,
                    "Unexpected JSON element, expected JsonPrimitive, had " + KotlinClasses.of(element.getClass()),
                    element.toString());
        }
        return (JsonPrimitiveNode) element;
    }

    @Override
    public final Descriptor getDescriptor() {
        return DESCRIPTOR;
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        JsonPrimitiveNode primitive = (JsonPrimitiveNode) value;
        // The encoder is verified before anything is written.
        JsonCodecSupport.verifyEncoder(encoder);
        // The null node goes through its own serializer. Every other primitive must be a
        // JsonLiteralNode or the cast fails.
        if (primitive instanceof JsonNullNode) {
            encoder.encodeSerializableValue(JsonNullNodeSerializer.INSTANCE, JsonNullNode.INSTANCE);
            return;
        }
        encoder.encodeSerializableValue(JsonLiteralNodeSerializer.INSTANCE, (JsonLiteralNode) primitive);
    }
}
