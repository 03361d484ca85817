/*
 * Immutable holder for a single ByteShapeBase whose equality, hash and text all come from that one
 * field, so two configs are equal exactly when their responseMode values are equal; a null
 * responseMode fails in equals and hashCode.
 */
package unnamed;

public final class AliceDynamicConfig {
    public final ByteShapeBase responseMode;
    
    public AliceDynamicConfig(ByteShapeBase responseMode) {
        this.responseMode = responseMode;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof AliceDynamicConfig)) return false;
        AliceDynamicConfig other = (AliceDynamicConfig) obj;
        if (!responseMode.equals(other.responseMode)) return false;
        return true;
    }

    @Override
    public int hashCode() {
        int hash = responseMode.hashCode();
        return hash;
    }

    @Override
    public String toString() {
        return "AliceDynamicConfig(responseMode=" + responseMode + ")";
    }
}
