/*
 * Cancellable singleton whose onComplete and cancel both do nothing, so calling them any number of
 * times has no effect.
 */
package unnamed;

public final class NoOpCancellable implements Cancellable {
    public static final NoOpCancellable INSTANCE = new NoOpCancellable();

    @Override // unnamed.Cancellable
    public final void onComplete() {
    }

    @Override // unnamed.Cancellable
    public final void cancel() {
    }
}
