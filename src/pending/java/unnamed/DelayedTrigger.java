/*
 * Tick listener that calls its callback once, on the first tick with positive elapsed time after
 * its HandlerTask reports ready. Every later tick returns at once.
 */
package unnamed;

public final class DelayedTrigger implements TickListener {

    public final TriggerCallback callback;
    public boolean triggered;
    public final HandlerTask timer;
    public DelayedTrigger(TriggerOwner owner, ResourceHolder3 resources, TriggerCallback callback, NativeAdHolder adHolder) {
        this.timer = new HandlerTask(resources, (byte) 1);
        this.callback = callback;
    }

    @Override
    public final void onTick(long startMs, long elapsedMs) {
        if (this.triggered) {
            return;
        }
        if (elapsedMs > 0 && this.timer.isReady()) {
            // Set before the callback, so a tick arriving from inside the callback cannot fire it
            // a second time.
            this.triggered = true;
            callback.onTriggered();
        }
    }
}
