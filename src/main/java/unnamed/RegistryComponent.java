package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * The process lifecycle observer: TranslateApp.onCreate adds it to ActivityLifecycleTracker's
 * registry, the lifecycle of the app as a whole. Which events it acts on no caller shows, so no
 * callback is overridden yet.
 */
public final class RegistryComponent implements DefaultLifecycleObserver {
}
