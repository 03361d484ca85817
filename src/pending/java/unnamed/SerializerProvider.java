package unnamed;

public final class SerializerProvider {
    /**
     * Always returns the same shared DataSerializer instance.
     */
    public final l98 serializer() {
        return DataSerializer.INSTANCE;
    }
}
