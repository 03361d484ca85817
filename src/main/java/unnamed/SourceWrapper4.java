/*
 * SourceHandle implementation that carries one SourceState reference, set at construction.
 */
package unnamed;

public final class SourceWrapper4 implements SourceHandle {

    public final SourceState source;

    public SourceWrapper4(SourceState source) {
        this.source = source;
    }
}
