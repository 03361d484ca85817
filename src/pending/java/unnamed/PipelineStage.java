/*
 * Defines the base for a stage that attaches to a Session2, builds tasks, streams and probes, and
 * receives messages and lifecycle hooks. Subclasses must supply the abstract operations. The
 * optional hooks do nothing, and the defaults report no config, a one-second timeout, and a stage
 * that is disabled, not exclusive and cannot cancel.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;

import java.util.Set;

public abstract class PipelineStage {

    public abstract void attach(Session2 session, StageCallback callback);

    public StageConfig getConfig() {
        return null;
    }

    public StagePolicy getDefaultPolicy() {
        return StageDefaults.DEFAULT_POLICY;
    }

    public abstract CoroutineContext getFactory();

    public long getTimeoutMillis() {
        return 1000L;
    }

    public boolean isDebugEnabled() {
        // Unboxing throws if the flag holds null, and the cast throws if it holds something other
        // than a Boolean.
        return ((Boolean) DebugFlags.DEBUG.get()).booleanValue();
    }

    public boolean isEnabledByDefault() {
        return false;
    }

    public boolean isExclusive() {
        return false;
    }

    public boolean supportsCancel() {
        return false;
    }

    public abstract void dispatch(Message2 event);

    public abstract Stream2 createStream(StreamSpec streamSpec);

    public abstract Result2 createTask(Session2 session, Key key, StageCallback callback);

    public abstract Probe createProbe(ActionInvoker2 actionInvoker2);

    public abstract Result2 merge(Session2 session, Key key, Result2 deferred);

    public void onMessage(StageMessage message) {
    }

    public void onEvent(StageMessage event) {
    }

    public void onStart() {
    }

    public void onStop() {
    }

    public void onKeysChanged(Set keys) {
    }

    public abstract void flush(Session2 session);

    public abstract void close(Session2 session);

    public abstract void detach(Session2 session);
}
