package unnamed;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;

/**
 * The lifecycle a holder reports and observers join (LifecycleOwnerHolder, LifecycleHelper). Built
 * with enforceMainThread true, the registry's own default.
 */
public class ObservableLifecycle extends LifecycleRegistry {

    public ObservableLifecycle(LifecycleOwner owner, boolean enforceMainThread) {
        super(owner);
    }
}
