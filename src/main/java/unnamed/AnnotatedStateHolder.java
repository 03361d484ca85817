/*
 * Holds one AnnotatedState in a final field set by the constructor.
 */
package unnamed;

public final class AnnotatedStateHolder {
    public final AnnotatedState state;

    public AnnotatedStateHolder(AnnotatedState state) {
        this.state = state;
    }
}
