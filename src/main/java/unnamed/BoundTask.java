/*
 * Concrete ViewStateBase that hands its object and kind byte straight to the parent.
 */
package unnamed;

public final class BoundTask extends ViewStateBase {
    public BoundTask(Object obj, byte kind) {
        super(obj, kind);
    }
}
