package unnamed.suggestvm;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * SuggestViewModel's lazily made resource loader (kotlin lazy: made once, on first use, by the
 * initializer; SuspendActorLambda kind 0 reads it as a Lazy).
 */
public final class SuggestAdapter implements Lazy<Object> {
    public final Lazy<Object> delegate;

    public SuggestAdapter(Function0<Object> initializer) {
        this.delegate = LazyKt.lazy(initializer);
    }

    @Override
    public Object getValue() {
        return this.delegate.getValue();
    }

    @Override
    public boolean isInitialized() {
        return this.delegate.isInitialized();
    }
}
