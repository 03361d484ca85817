/*
 * The DisposableEffect body of InsertionAdapter.BackHandler. It registers the back callback for
 * the lifecycle owner when the effect enters the composition, and its result removes the callback
 * when the effect leaves.
 */
package unnamed;

import androidx.activity.OnBackPressedDispatcher;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;

/**
 * InsertionAdapter.BackHandler's DisposableEffect (kind 22): adds the back callback to the dispatcher
 * for the lifecycle owner and removes it when the effect leaves. No other kind is known.
 */
public final class BackRegistration implements Function1<DisposableEffectScope, DisposableEffectResult> {
    private final OnBackPressedDispatcher dispatcher;
    private final LifecycleOwner lifecycleOwner;
    private final TransitionStateHandler callback;
    private final byte kind;

    public BackRegistration(OnBackPressedDispatcher dispatcher, LifecycleOwner lifecycleOwner, TransitionStateHandler callback, byte kind) {
        this.dispatcher = dispatcher;
        this.lifecycleOwner = lifecycleOwner;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public DisposableEffectResult invoke(DisposableEffectScope scope) {
        // Only kind 22 is handled, so any other kind throws as soon as the effect runs.
        if (this.kind != 22) {
            throw new IllegalStateException("BackRegistration kind " + this.kind + " is not known");
        }
        // With a lifecycle owner, the dispatcher calls the callback only while the owner is at
        // least STARTED, and it drops the callback when the owner is destroyed.
        this.dispatcher.addCallback(this.lifecycleOwner, this.callback);
        TransitionStateHandler registered = this.callback;
        // The result removes the callback when the effect leaves the composition or restarts with
        // new keys, so a later run does not register it twice.
        return registered::remove;
    }
}
