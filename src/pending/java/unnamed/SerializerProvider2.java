package unnamed;

public final class SerializerProvider2 {
    /**
     * Always returns the shared DefaultSerializer instance rather than a new object.
     */
    public final l98 serializer() {
        return DefaultSerializer.INSTANCE;
    }
}
