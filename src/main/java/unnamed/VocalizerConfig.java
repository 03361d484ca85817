package unnamed;

/**
 * Vocalizer settings read from the config: whether the vocalizer may be used. Absent means false.
 */
public final class VocalizerConfig {
    public final boolean allowed;

    /**
     * seenMask comes from the serializer; bit 0 marks that "allowed" was present.
     */
    public VocalizerConfig(int seenMask, boolean allowed) {
        this.allowed = (seenMask & 1) != 0 ? allowed : false;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return obj instanceof VocalizerConfig && this.allowed == ((VocalizerConfig) obj).allowed;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.allowed);
    }

    public final String toString() {
        return "VocalizerConfig(allowed=" + this.allowed + ")";
    }
}
