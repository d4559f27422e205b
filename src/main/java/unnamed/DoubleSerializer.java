/*
 * Serializes double values through the shared INSTANCE, reading and writing with the decoder's and
 * encoder's double methods under a primitive double descriptor.
 */
package unnamed;

public final class DoubleSerializer implements ValueSerializer {
    public static final DoubleSerializer INSTANCE;
    public static final PrimitiveTypeDescriptor descriptor;

    static {
        INSTANCE = new DoubleSerializer();
        descriptor = new PrimitiveTypeDescriptor("kotlin.Double", PrimitiveKinds.DOUBLE);
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return DoubleSerializer.descriptor;
    }

    @Override
    public final Object deserialize(ValueDecoder decoder) {
        return decoder.decodeDouble();
    }

    @Override
    public final void serialize(ValueEncoder encoder, Object value) {
        // Any Number is accepted, so an Integer 3 is written as 3.0.
        encoder.encodeDouble(((Number)value).doubleValue());
    }
}
