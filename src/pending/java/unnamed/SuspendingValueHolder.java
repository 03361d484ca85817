/*
 * Keeps the latest value set through StateListener and launches ValueProcessBlock on itself as
 * coroutine scope to handle it. The launch happens at once in setValue while FeatureFlags.enabled
 * is set, and again in each onStart while a value is held. onStop drops the value, so a restart
 * processes only a value set after the stop.
 */
package unnamed;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

public abstract class SuspendingValueHolder extends LifecycleBase implements StateListener {
    public Object value;

    @Override
    public final void setValue(Object obj) {
        this.value = obj;
        if (FeatureFlags.enabled) {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValueProcessBlock(this, null));
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        this.value = null;
    }

    @Override
    public void onStart() {
        super.onStart();
        if (this.value != null) {
            BuildersKt.launch(this, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ValueProcessBlock(this, null));
        }
    }

    public abstract Object process(Object obj, Continuation startupBlock);
}
