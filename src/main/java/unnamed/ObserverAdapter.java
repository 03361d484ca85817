package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ru.yandex.mt.core.Destroyable;

/**
 * Ties an object to the lifecycle it was registered on: when the lifecycle is destroyed, kind 3
 * destroys its Destroyable target (ScrollHintObserver) and kind 10 empties its LifecycleObserverList,
 * so neither keeps anything past the owner. (DispatchAdapter's two-argument ObserverAdapter is another
 * meaning.)
 */
public final class ObserverAdapter implements DefaultLifecycleObserver {
    public final Object target;
    public final byte kind;

    public ObserverAdapter(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        switch (this.kind) {
            case 3:
                ((Destroyable) this.target).destroy();
                return;
            case 10:
                ((LifecycleObserverList) this.target).items.clear();
                return;
            default:
                throw new IllegalStateException("ObserverAdapter has no kind " + this.kind);
        }
    }
}
