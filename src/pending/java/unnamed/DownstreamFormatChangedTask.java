package unnamed;

/**
 * TaskDispatcher2's kind 18 (an R8 merge): passes a load event to one media event
 * listener with the target's window index and period key. Built by
 * EventDispatcher2.notifyDownstreamFormatChanged.
 * Same constructor as TaskDispatcher2; any other kind throws.
 */
public final class DownstreamFormatChangedTask implements Runnable {
    public final byte kind;
    public final Object first;
    public final Object second;
    public final Object third;

    public DownstreamFormatChangedTask(Object first, Object second, Object third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18: {
                SecondaryEventTarget target = (SecondaryEventTarget) this.first;
                SecondaryEventListener listener = (SecondaryEventListener) this.second;
                LoadInfo loadInfo = (LoadInfo) this.third;
                listener.onEvent(target.windowIndex, target.periodKey, loadInfo);
                return;
            }
            default:
                throw new IllegalStateException("DownstreamFormatChangedTask kind " + this.kind + " is in TaskDispatcher2");
        }
    }
}
