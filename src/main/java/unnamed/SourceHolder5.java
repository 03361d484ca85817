/*
 * A SourceState subclass that only carries a ConfigJsonProvider fixed at construction.
 */
package unnamed;

public final class SourceHolder5 extends SourceState {
    public final ConfigJsonProvider source;

    public SourceHolder5(ConfigJsonProvider source) {
        this.source = source;
    }
}
