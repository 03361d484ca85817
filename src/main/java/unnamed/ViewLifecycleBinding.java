package unnamed;

import androidx.lifecycle.LifecycleOwner;

/**
 * What binds a compose view to a lifecycle (AttachStateListener2 modes 1 and 2): the owner whose
 * lifecycle the view's disposer observes.
 */
public interface ViewLifecycleBinding {
    LifecycleOwner getOwner();
}
