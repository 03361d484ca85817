// Named only by MeasuredLazyItem (compose lazy grid item code merged in), which nothing builds: the members it uses, no body.
package unnamed.mlitem;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/** Kind 1 cancels the placement animation of an item (launched by MeasuredLazyItem.place). */
public final class AnimationJob implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final ItemAnimation animation;
    public final int kind;

    public AnimationJob(ItemAnimation animation, Continuation<? super Unit> continuation, byte kind) {
        this.animation = animation;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        throw new UnsupportedOperationException("AnimationJob kind " + kind + " (MeasuredLazyItem, not built)");
    }
}
