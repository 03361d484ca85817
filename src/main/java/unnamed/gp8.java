package unnamed;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

/** The lifecycle-runtime helpers the code calls under their R8 name. */
public final class gp8 {
    private gp8() {
    }

    /** The owner's lifecycle scope (lifecycleScope). */
    public static LifecycleCoroutineScope l(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
