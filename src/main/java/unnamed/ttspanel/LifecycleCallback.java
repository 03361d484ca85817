package unnamed.ttspanel;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import ru.yandex.mt.core.Destroyable;

/**
 * The lifecycle observer TtsControlsPresenter registers on its screen's lifecycle (kind 13): when
 * the screen is destroyed the presenter is destroyed too, which drops its click listeners and its
 * state subscription. Nothing else destroys the presenter (the fragment only forgets it).
 */
public final class LifecycleCallback implements DefaultLifecycleObserver {
    public final Object owner;
    public final byte kind;

    public LifecycleCallback(Object owner, byte kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public void onDestroy(LifecycleOwner lifecycleOwner) {
        ((Destroyable) this.owner).destroy();
    }
}
