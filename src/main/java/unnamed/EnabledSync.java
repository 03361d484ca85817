/*
 * Runs as a suspend block that pushes the enabled flag captured at construction into its
 * TransitionStateHandler.
 */
package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import unnamed.backh.SuspendCallback;

/** InsertionAdapter.BackHandler's effect keyed on enabled: passes the new enabled value to its back callback. */
public final class EnabledSync implements SuspendCallback {
    private final TransitionStateHandler callback;
    private final boolean enabled;

    public EnabledSync(TransitionStateHandler callback, boolean enabled, Continuation continuation) {
        this.callback = callback;
        this.enabled = enabled;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        this.callback.setState(this.enabled);
        // Returns Unit directly rather than a suspension marker, so the caller resumes without
        // waiting.
        return Unit.INSTANCE;
    }
}
