package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * A shared count (kind 4, the only kind built: a queue's pending calls, a runner's count), read as
 * counter or as value. KEY is the creation extras key a view model's key is passed under
 * (ViewModelProvider's VIEW_MODEL_KEY), which TranslatorManager's model store sets.
 */
public final class AtomicCounter {
    public static final CreationExtras.Key<String> KEY = ViewModelProvider.VIEW_MODEL_KEY;

    public final byte kind;
    public final AtomicInteger counter = new AtomicInteger();
    public final Object value = this.counter;

    public AtomicCounter(byte kind) {
        this.kind = kind;
    }
}
