/*
 * Packs a target object, an int and a kind byte, so that one class can serve several callback
 * shapes. apply passes the target, the int and the AccessibilityManager it receives to a library
 * helper. invoke uses kind to cast the target and the argument, then reports the int to a
 * listener.
 */
package unnamed;

import android.view.accessibility.AccessibilityManager;

import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable;

public final class AccessibilityManagerFunction implements ListenerAction, FunctionWithThrowable, PlayerListenerAction {

    public final byte kind;

    public final Object target;

    public final int value;

    public AccessibilityManagerFunction(Object target, int value, byte kind) {
        this.kind = kind;
        this.target = target;
        this.value = value;
    }

    @Override
    public Object apply(Object obj) {
        return io.appmetrica.analytics.accessibilitysystemwrapper.impl.e.a((AccessibilityManager) target, value,
                (AccessibilityManager) obj);
    }

    @Override
    public void invoke(Object obj) {
        byte kind = this.kind;
        int value = this.value;
        Object target = this.target;
        // Kind 0 reports a timeline update and kind 2 a change in available commands. Every other
        // kind, including 1, reports a play-when-ready change paired with the state's value.
        switch (kind) {
            case 0: {
                MediaTimeline timeline = (MediaTimeline) target;
                ((UpdateListener) obj).onUpdate(timeline, value);
                return;
            }
            case 2: {
                MediaSourceFactory2 factory = (MediaSourceFactory2) target;
                ((PlayerListener) obj).onAvailableCommandsChanged(factory, value);
                return;
            }
            default: {
                PlayerStateValue state = (PlayerStateValue) target;
                ((PlayerListener) obj).onPlayWhenReadyChanged(value, state.value);
                return;
            }
        }
    }
}
