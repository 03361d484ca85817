package unnamed;

import java.util.ArrayList;

public final class LifecycleObserverList {
    public final ArrayList items = new ArrayList<>();

    public LifecycleObserverList(CoroutineScope coroutineScope) {
        coroutineScope.getLifecycle().addObserver(new ObserverAdapter(this, (byte) 10));
    }
}
