/*
 * Serializes Int values. serialize narrows any Number to an int and hands it to the encoder, and
 * deserialize reads one int back. DESCRIPTOR names the type as the primitive "kotlin.Int".
 */
package unnamed;

public final class IntValueSerializer implements TypeSerializer {
   public static final IntValueSerializer INSTANCE = new IntValueSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Int", PrimitiveKinds.INT);

   @Override
   public final Object deserialize(ValueDecoder decoder) {
      return decoder.decodeInt();
   }

   @Override
   public final ValueDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(ValueEncoder encoder, Object value) {
      // Any Number is accepted, so a Long or Double is narrowed by intValue: large values wrap and
      // fractions are truncated.
      int intValue = ((Number)value).intValue();
      encoder.encodeInt(intValue);
   }
}
