package unnamed;

/**
 * Shared helpers for generated hashCode and toString bodies and short string joins. Each hash step
 * adds the hash of one field to the running value and multiplies by the given factor (31, or 37
 * for proto messages).
 */
public final class HashCodes {

    private HashCodes() {
    }

    public static int combine(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    public static int combine(int hash, float value, int factor) {
        return (hash + Float.hashCode(value)) * factor;
    }

    public static int accumulate(Object value, int hash, int factor) {
        return (hash + value.hashCode()) * factor;
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }

    /** Starts a toString text: label, first value, second label, second value, third label. */
    public static StringBuilder startBuilder(String label, Object value, String label2, Object value2, String label3) {
        StringBuilder sb = new StringBuilder(label);
        sb.append(value);
        sb.append(label2);
        sb.append(value2);
        sb.append(label3);
        return sb;
    }

    public static void close(AutoCloseable closeable) throws Exception {
        closeable.close();
    }
}
