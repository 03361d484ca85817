/*
 * Serializes Long values as primitives: deserialize reads one long, serialize writes one, and
 * DESCRIPTOR names the type as kotlin.Long with the LONG kind.
 */
package unnamed;

public final class LongSerializer implements Serializer {
   public static final LongSerializer INSTANCE = new LongSerializer();
   public static final PrimitiveDescriptor DESCRIPTOR = new PrimitiveDescriptor("kotlin.Long", kotlinx.serialization.descriptors.PrimitiveKind.LONG.INSTANCE);

   @Override
   public final Object deserialize(PrimitiveReader reader) {
      return reader.readLong();
   }

   @Override
   public final kotlinx.serialization.descriptors.SerialDescriptor getDescriptor() {
      return DESCRIPTOR;
   }

   @Override
   public final void serialize(ValueWriter writer, Object value) {
      // Any Number is accepted and narrowed by longValue, so an Integer 5 writes 5 and a Double
      // 2.9 writes 2; a value that is not a Number fails the cast.
      long longValue = ((Number)value).longValue();
      writer.writeLong(longValue);
   }
}
