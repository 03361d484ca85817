/*
 * Function1 whose kind picks the action. Kind 0 unboxes a FocusDirection and moves focus through
 * the view's focus owner. Any other kind runs a Function0 on the view's handler thread: inline
 * when the caller is already on that Looper, otherwise posted through the view's Handler.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import android.os.Handler;
import android.os.Looper;

public final class ViewEventHandler extends Lambda implements Function1 {
    public final AndroidViewHolder view;
    public final byte kind;

    public ViewEventHandler(AndroidViewHolder view, byte kind) {
        super(1);
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0: {
                int iD = ((FocusDirection) obj).unbox();
                ((FocusContext) view.getFocusOwner()).moveFocus(iD, false);
                return Unit.INSTANCE;
            }
            default: {
                Function0 runnable = (Function0) obj;
                AndroidViewHolder view = this.view;
                view.getUncaughtExceptionHandler$ui();
                Handler handler = view.getHandler();
                // With no handler, a thread without a Looper compares null with null and runs the
                // block inline. A Looper thread finds no match and, having no handler to post to,
                // drops the block.
                if ((handler != null ? handler.getLooper() : null) == Looper.myLooper()) {
                    runnable.invoke();
                } else {
                    Handler handler2 = view.getHandler();
                    if (handler2 != null) {
                        handler2.post(new RunnableAdapter(runnable, (byte) 1));
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
