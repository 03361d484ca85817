package unnamed;

/**
 * An int value as a key; also the photo OCR view's result state for code 3 (NETWORK), which its
 * controls read as a RecognitionResult.
 */
public final class IntKey3 implements ValueKey, RecognitionResult {
    public final int value;

    public IntKey3(int value) {
        this.value = value;
    }

    /**
     * Equal only to another IntKey3 with the same value. The class is final, so no subclass can
     * break symmetry.
     */
    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IntKey3)) {
            return false;
        }
        IntKey3 that = (IntKey3) other;
        return this.value == that.value;
    }

    @Override
    public final int hashCode() {
        // Consistent with equals: equal values give equal hashes.
        return Integer.hashCode(value);
    }
}
