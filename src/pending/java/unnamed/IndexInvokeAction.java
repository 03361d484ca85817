/*
 * Wraps a pager page listener and a page index into a zero-argument Kotlin function, so selecting
 * that page can be passed around as a Function0.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class IndexInvokeAction extends Lambda implements Function0 {
    public final DivPagerPageListener listener;
    public final int index;

    public IndexInvokeAction(DivPagerPageListener divPagerPageListener, int i) {
        // super(0) sets the lambda's declared arity to zero, matching Function0.
        super(0);
        this.listener = divPagerPageListener;
        this.index = i;
    }

    /**
     * Selects the captured page index and always returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke() {
        this.listener.selectPage(this.index);
        return Unit.INSTANCE;
    }
}
