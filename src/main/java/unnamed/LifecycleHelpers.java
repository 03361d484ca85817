package unnamed;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** Lifecycle-bound helpers of androidx.activity and androidx.lifecycle, as the screens call them. */
public final class LifecycleHelpers {
    private LifecycleHelpers() {
    }

    /**
     * Adds a back callback that lives as long as the owner (addCallback). defaults bit 2 takes the
     * default for enabled, which is true.
     */
    public static OnBackPressedCallback addBackCallback(OnBackPressedDispatcher dispatcher, LifecycleOwner owner, boolean enabled, Function1<? super OnBackPressedCallback, Unit> onBackPressed, int defaults) {
        boolean isEnabled = (defaults & 2) != 0 || enabled;
        return OnBackPressedDispatcherKt.addCallback(dispatcher, owner, isEnabled, onBackPressed);
    }

    /** The owner's coroutine scope, cancelled when its lifecycle is destroyed (lifecycleScope). */
    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleOwnerKt.getLifecycleScope(owner);
    }
}
