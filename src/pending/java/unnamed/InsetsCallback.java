/*
 * Subclass of c02 that only passes its int to the superclass constructor.
 */
package unnamed;

public final class InsetsCallback extends c02 {
    public InsetsCallback(int i) {
        super(i);
    }
}
