/*
 * Immutable key that pairs an int index with a label and gives value equality on both fields.
 */
package unnamed;

public final class CacheKey5 {
    public final int index;
    public final String label;

    public CacheKey5(int index, String label) {
        this.index = index;
        this.label = label;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CacheKey5)) {
            return false;
        }
        CacheKey5 other = (CacheKey5) obj;
        return this.index == other.index && this.label.equals(other.label);
    }

    /**
     * Adds the label hash to 31 times the index, so index 2 with label "a" gives 97 + 62 = 159; a
     * null label throws NullPointerException here and in equals.
     */
    @Override
    public final int hashCode() {
        return this.label.hashCode() + (Integer.hashCode(this.index) * 31);
    }
}
