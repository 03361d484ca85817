/*
 * Event that carries the EmptyMarker given at construction.
 */
package unnamed;

public final class StateWrapper2 implements Event4 {
    public final EmptyMarker delegate;

    public StateWrapper2(EmptyMarker delegate) {
        super();
        this.delegate = delegate;
    }
}
