package unnamed;

public final class ConfigDefaults {
    /**
     * Compared by identity with remembered values to detect a slot that has nothing stored yet.
     */
    public static final ByteHolder DEFAULT_CONFIG = new ByteHolder((byte) 21);
}
