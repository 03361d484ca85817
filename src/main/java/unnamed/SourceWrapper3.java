/*
 * Wraps one Source, set at construction and read through getSource, as an Event4.
 */
package unnamed;

public final class SourceWrapper3 implements Event4 {

    public final Source source;

    public SourceWrapper3(Source source) {
        this.source = source;
    }

    public final Source getSource() {
        return this.source;
    }
}
