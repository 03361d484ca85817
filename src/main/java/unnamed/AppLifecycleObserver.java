package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The observer that MainActivity adds to its lifecycle for both screen variants
 * (TranslateComponent.lifecycleObserver). Which events it acts on no caller shows, so no callback
 * is overridden yet.
 */
public final class AppLifecycleObserver implements DefaultLifecycleObserver {
}
