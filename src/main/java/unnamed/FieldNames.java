package unnamed;

/**
 * Field descriptors of the encoders, by field name (as FieldDescriptor.of builds them).
 */
public final class FieldNames {
    private FieldNames() {
    }

    public static FieldDescriptor create(String name) {
        return FieldDescriptor.of(name);
    }
}
