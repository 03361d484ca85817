/*
 * Keeps a list of items and, on construction, registers an ObserverAdapter built on this list with
 * the owner's lifecycle.
 */
package unnamed;

import androidx.lifecycle.LifecycleOwner;
import java.util.ArrayList;

public final class LifecycleObserverList {
    public final ArrayList items = new ArrayList<>();

    public LifecycleObserverList(LifecycleOwner coroutineScope) {
        coroutineScope.getLifecycle().addObserver(new ObserverAdapter(this, (byte) 10));
    }
}
