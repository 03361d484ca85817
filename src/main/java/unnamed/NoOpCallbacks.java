/*
 * Lifecycle callbacks whose finish and stop handlers do nothing.
 */
package unnamed;

public final class NoOpCallbacks implements LifecycleCallbacks {
    @Override
    public final void onFinish() {
    }

    @Override
    public final void onStop() {
    }
}
