package unnamed;

/**
 * Holds one pending value and starts process work for it through ComposableCache.
 */
public abstract class SuspendingValueHolder extends LifecycleBase implements StateListener {
    public Object value;

    @Override
    public final void setValue(Object obj) {
        this.value = obj;
        // While FeatureFlags.enabled is false, setValue only stores the value until the next
        // onStart.
        if (FeatureFlags.enabled) {
            ComposableCache.launch(this, null, 0, new StartupBlock((byte) 16, null, this), 3);
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Dropping the value on stop keeps the next onStart from reprocessing stale input.
        this.value = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.value != null) {
            ComposableCache.launch(this, null, 0, new StartupBlock((byte) 16, null, this), 3);
        }
    }

    public abstract Object process(Object obj, StartupBlock startupBlock);
}
