/*
 * Immutable pair of two strings, set once in the constructor and read back unchanged through the
 * two getters.
 */
package unnamed;

public final class LabelPair {
    public final String first;
    
    public final String second;

    public LabelPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    public final String getFirst() {
        return this.first;
    }

    public final String getSecond() {
        return this.second;
    }
}
