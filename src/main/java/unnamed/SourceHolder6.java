/*
 * Holds one Source reference in a final field, set once by the constructor.
 */
package unnamed;

public final class SourceHolder6 {
    public final Source wrapped;

    public SourceHolder6(Source source) {
        this.wrapped = source;
    }
}
