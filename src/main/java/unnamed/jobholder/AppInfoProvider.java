package unnamed.jobholder;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;

import unnamed.LifecycleScopes;

/** The lifecycle scope helper under the name CoroutineJobHolder calls it by (not unnamed.AppInfoProvider). */
public final class AppInfoProvider {
    private AppInfoProvider() {
    }

    public static LifecycleCoroutineScope scopeOf(LifecycleOwner owner) {
        return LifecycleScopes.scopeOf(owner);
    }
}
