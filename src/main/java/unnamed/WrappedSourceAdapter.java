/*
 * Source adapter that holds one NonModalJsonSerializer as its source and adds no behaviour of its
 * own.
 */
package unnamed;

public final class WrappedSourceAdapter extends SourceAdapter {
    public final NonModalJsonSerializer source;

    public WrappedSourceAdapter(NonModalJsonSerializer source) {
        this.source = source;
    }
}
