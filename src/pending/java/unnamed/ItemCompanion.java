/*
 * Gives the shared ItemSerializer.INSTANCE, the same object on every call.
 */
package unnamed;

public final class ItemCompanion {

    public final Serializer serializer() {
        return ItemSerializer.INSTANCE;
    }
}
