package unnamed;

public final class SerializerCompanion {
    /**
     * Every call returns the same shared eg2.a instance.
     */
    public final l98 serializer() {
        return eg2.a;
    }
}
