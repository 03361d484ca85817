/*
 * Android Handler with two behaviours, chosen by kind, which each constructor fixes. Kind 0, from
 * the no-argument constructor, treats message.what as a dialog command and message.obj as the
 * object to act on. Kind 1 holds a Callback3 weakly and calls its onComplete on every message,
 * unless the callback has already been collected.
 */
package unnamed;

import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;

import java.lang.ref.WeakReference;

public final class DialogMessageHandler extends Handler {
    public final byte kind;
    /**
     * Held weakly so the handler does not keep its target alive. For kind 0 it must be assigned
     * before a button message arrives, because its get() result is passed to onClick as the
     * dialog.
     */
    public WeakReference target;

    public DialogMessageHandler() {
        super();
        this.kind = 0;
    }

    public DialogMessageHandler(Callback3 handlerTarget) {
        super();
        this.kind = 1;
        this.target = new WeakReference<>(handlerTarget);
    }

    @Override
    public final void handleMessage(Message message) {
        switch (this.kind) {
            case 0:
                int i = message.what;
                // Codes -1, -2 and -3 are DialogInterface button ids and go to the OnClickListener
                // in obj. Code 1 dismisses the dialog in obj, and any other code is ignored.
                if (i != -3 && i != -2 && i != -1) {
                    if (i == 1) {
                        ((DialogInterface) message.obj).dismiss();
                        break;
                    }
                } else {
                    ((DialogInterface.OnClickListener) message.obj).onClick((DialogInterface) this.target.get(), message.what);
                    break;
                }
                break;
            default:
                Callback3 handlerTarget = (Callback3) this.target.get();
                if (handlerTarget != null) {
                    handlerTarget.onComplete();
                    break;
                }
                break;
        }
    }
}
