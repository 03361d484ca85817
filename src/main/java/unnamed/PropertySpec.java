package unnamed;

/**
 * Named only by DatabaseOperation (its opcode 10, which nothing builds, and the constructor that
 * selects it, which nothing calls): the key and the write it uses; no value or body known.
 */
public final class PropertySpec {
    public static Object KEY;

    private PropertySpec() {
    }

    public static void writeTo(PropertyWriter writer, String value) {
        throw new UnsupportedOperationException("PropertySpec.writeTo (DatabaseOperation opcode 10): no body known");
    }
}
