/*
 * Serializes short arrays wrapped in ShortArrayValue. writeAll encodes the first i elements one at
 * a time. While decoding, toBuilder and writeElement append to a growing ShortArrayBuilder.
 * newEmpty returns a zero-length value.
 */
package unnamed;

public final class ShortArrayAdapter extends PrimitiveArrayAdapter {
    public static final ShortArrayAdapter INSTANCE = new ShortArrayAdapter(ShortSerializer.INSTANCE);

    public ShortArrayAdapter(Serializer sk) {
        super(sk);
    }

    @Override
    public final int sizeOf(Object obj) {
        return ((ShortArrayValue) obj).value.length;
    }

    @Override
    public final void writeAll(ElementEncoder encoder, Object obj, int i) {
        short[] sArr = ((ShortArrayValue) obj).value;
        encoder.getClass();
        // Writes only the first i elements; an i larger than the array length throws
        // ArrayIndexOutOfBoundsException.
        for (int i2 = 0; i2 < i; i2++) {
            ((CompositeWriter) encoder).encoderFor(this.descriptor, i2).writeShort(sArr[i2]);
        }
    }

    @Override
    public final void writeElement(FieldReader fieldReader, int i, Object obj) {
        ShortArrayBuilder builder = (ShortArrayBuilder) obj;
        builder.getClass();
        short element = fieldReader.getEnumValue(this.descriptor, i).decodeShort();
        // Growing before the write keeps position inside the array.
        BuilderSupport.growIfNeeded(builder);
        short[] sArr = builder.value;
        int i2 = builder.position;
        builder.position = i2 + 1;
        sArr[i2] = element;
    }

    @Override
    public final Object toBuilder(Object obj) {
        short[] sArr = ((ShortArrayValue) obj).value;
        ShortArrayBuilder builder = new ShortArrayBuilder();
        builder.value = sArr;
        // position starts at the end of the existing data, so decoded elements are appended after
        // it.
        builder.position = sArr.length;
        builder.ensureCapacity(10);
        return builder;
    }

    @Override
    public final Object newEmpty() {
        return new ShortArrayValue(new short[0]);
    }
}
