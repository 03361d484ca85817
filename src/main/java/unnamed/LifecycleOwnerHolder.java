/*
 * Supplies a Lifecycle chosen once, at construction, from type: type 1 gets a
 * StartedLifecycleListener and any other type an ObservableLifecycle built with this owner and
 * true. getLifecycle returns that same stored instance on every call.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Lifecycle;

public final class LifecycleOwnerHolder implements LifecycleOwner {
    public final byte type;
    public final Lifecycle lifecycle;

    public LifecycleOwnerHolder(final byte type) {
        this.type = type;
        switch (type) {
            case 1 -> this.lifecycle = new StartedLifecycleListener();
            default -> this.lifecycle = new ObservableLifecycle(this, true);
        }
    }

    @Override
    public final Lifecycle getLifecycle() {
        switch (type) {
            case 1 -> {
                return (StartedLifecycleListener) lifecycle;
            }
            default -> {
                return (ObservableLifecycle) lifecycle;
            }
        }
    }
}
