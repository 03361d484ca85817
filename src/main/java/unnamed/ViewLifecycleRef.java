package unnamed;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

/**
 * The fragment's view lifecycle owner as RenamedFragment.z() gives it: b() makes sure it exists
 * and e is its lifecycle.
 */
public final class ViewLifecycleRef implements LifecycleOwner {
    public final LifecycleOwner owner;
    public final Lifecycle e;

    public ViewLifecycleRef(LifecycleOwner owner) {
        this.owner = owner;
        this.e = owner.getLifecycle();
    }

    /** The owner was made when the view was (getViewLifecycleOwner throws without a view). */
    public void b() {
    }

    @NonNull
    @Override
    public Lifecycle getLifecycle() {
        return e;
    }
}
