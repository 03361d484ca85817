/*
 * Hands out the shared ItemSerializer.INSTANCE from serializer(); the holder keeps no state of its
 * own.
 */
package unnamed;

public final class SerializerHolder {
   public final Serializer serializer() {
      return ItemSerializer.INSTANCE;
   }
}
