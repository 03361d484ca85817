/*
 * Cancelable whose cancel does nothing, so calling it any number of times has no effect.
 */
package unnamed;

public final class NoOpCancelable implements Cancelable {
    @Override
    public final void cancel() {
    }
}
