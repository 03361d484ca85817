/*
 * Value key for one source: two keys are equal exactly when both index and name match, and
 * hashCode mixes the same two fields so that equal keys always hash alike in hash maps.
 */
package unnamed;

/** Identifies one source by its index and name; equal keys name the same source. */
public final class SourceKey {
    public final int index;
    public final String name;

    public SourceKey(int index, String name) {
        this.index = index;
        this.name = name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SourceKey)) {
            return false;
        }
        SourceKey that = (SourceKey) other;
        return this.index == that.index && this.name.equals(that.name);
    }

    @Override
    public int hashCode() {
        // Index 2 gives 2*31 = 62 plus the name's hash; any int overflow wraps.
        return this.index * 31 + this.name.hashCode();
    }

    @Override
    public String toString() {
        return "SourceKey(index=" + this.index + ", name=" + this.name + ")";
    }
}
