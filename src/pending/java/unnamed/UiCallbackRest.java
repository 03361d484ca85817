package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;
import android.view.Window;

/**
 * Split off UiCallback: its kind 0 (runs a callback at a window's first draw, waiting for the decor
 * view to attach if needed), which nothing in the tree builds; it pulled AttachStateListener into the
 * start. Same fields and kinds as UiCallback.
 */
public final class UiCallbackRest implements Function0 {
    public final byte kind;
    public final Object receiver;
    public final Object argument;

    public UiCallbackRest(Object receiver, Object argument, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.argument = argument;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit result = Unit.INSTANCE;
        Object argument = this.argument;
        Object receiver = this.receiver;
        switch (kind) {
            case 0:
                Window window = (Window) receiver;
                DrawCallbackHost callback = (DrawCallbackHost) argument;

                View decorView = window.getDecorView();
                HostTask dispatcher = new HostTask(callback, (byte) 1);

                if (decorView.getViewTreeObserver().isAlive() && decorView.isAttachedToWindow()) {
                    decorView.getViewTreeObserver().addOnDrawListener(new FirstDrawListener(decorView, dispatcher));
                } else {
                    decorView.addOnAttachStateChangeListener(new AttachStateListener(decorView, dispatcher, (byte) 0));
                }

                return result;
            default:
                throw new IllegalStateException("UiCallback kind " + kind + " is not in UiCallbackRest");
        }
    }
}
