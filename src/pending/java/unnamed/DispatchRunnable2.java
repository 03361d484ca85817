/*
 * Delivers one load event to a DispatchTarget when run. mode 0 calls onLoadStarted, 1 calls
 * onLoadCompleted, and any other value calls onLoadCanceled. Each call gets the dispatcher's
 * windowStartTimeMs and mediaSource plus the stored IdGenerator and LoadEventInfo.
 */
package unnamed;

public final class DispatchRunnable2 implements Runnable {

    public final EventDispatcher2 source;
    public final DispatchTarget target;
    public final IdGenerator event;
    public final LoadEventInfo listener;
    public final byte mode;

    public DispatchRunnable2(EventDispatcher2 source, DispatchTarget target, IdGenerator event, LoadEventInfo listener, byte mode) {
        this.mode = mode;
        this.source = source;
        this.target = target;
        this.event = event;
        this.listener = listener;
    }

    @Override
    public final void run() {
        // The dispatcher's fields are read when run executes, not when the runnable is built, so
        // the target sees any change made in between.
        EventDispatcher2 dispatcher = source;
        DispatchTarget listener = target;
        IdGenerator event = this.event;
        LoadEventInfo info = this.listener;
        switch (mode) {
            case 0:
                listener.onLoadStarted(dispatcher.windowStartTimeMs, dispatcher.mediaSource, event, info);
                break;
            case 1:
                listener.onLoadCompleted(dispatcher.windowStartTimeMs, dispatcher.mediaSource, event, info);
                break;
            default: {
                listener.onLoadCanceled(dispatcher.windowStartTimeMs, dispatcher.mediaSource, event, info);
                break;
            }
        }
    }
}
