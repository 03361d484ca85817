package unnamed;

import android.content.Context;

import kotlinx.coroutines.CoroutineScope;

/** A context together with the coroutine scope its work runs in. */
public final class ScopedContextHolder {
    public final CoroutineScope scope;
    public final Context context;

    public ScopedContextHolder(CoroutineScope scope, Context context) {
        this.scope = scope;
        this.context = context;
    }
}
