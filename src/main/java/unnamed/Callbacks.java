/*
 * Bundles an optional completion callback with a value handler: invokeComplete runs the completion
 * callback only when one was given, while accept passes each value straight to onValue.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class Callbacks implements Consumer3 {
    public final Function0 onComplete;
    public final ValueHandler onValue;

    public Callbacks(CompletionSupplier onComplete, ValueHandler onValue) {
        this.onComplete = onComplete;
        this.onValue = onValue;
    }

    @Override
    public final void invokeComplete() {
        Function0 supplier2 = this.onComplete;
        if (supplier2 != null) {
            supplier2.invoke();
        }
    }

    @Override
    public final void accept(Object obj) {
        this.onValue.invoke(obj);
    }
}
