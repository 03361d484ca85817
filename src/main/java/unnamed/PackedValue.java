package unnamed;

/**
 * Reads a packed Compose value: a TextUnit keeps its float value's bits in the low 32 bits and its
 * unit type above them (ComposerUpdater.createTextUnit packs it so).
 */
public final class PackedValue {
    private PackedValue() {
    }

    /** The float in the low 32 bits, e.g. 19.0 for 19.sp. */
    public static float unpackValue(long packed) {
        return PackedOffset.getY(packed);
    }
}
