/*
 * Guards the one-time attachment of a saved-state helper to its owner's lifecycle. attach() must
 * be called while the owner is still INITIALIZED, and only once. It runs the supplied callback and
 * then registers a lifecycle observer that holds this controller.
 */
package unnamed;

import androidx.arch.core.internal.SafeIterableMap;
import androidx.savedstate.SavedStateRegistry;

import androidx.savedstate.SavedStateRegistryOwner;
import android.os.Bundle;

import java.util.LinkedHashMap;

import kotlin.jvm.functions.Function0;
import androidx.lifecycle.Lifecycle;

public final class SavedStateRegistryController {
    public boolean allowRestore;
    public boolean attached;
    public final SavedStateRegistryOwner owner;
    public Bundle restoredState;
    public boolean restored;
    public final Function0 attachCallback;
    public final SafeIterableMap components = new SafeIterableMap();
    public final LinkedHashMap savedProviders = new LinkedHashMap();

    public SavedStateRegistryController(SavedStateRegistryOwner owner, Function0 onAttach) {
        this.owner = owner;
        this.attachCallback = onAttach;
        this.allowRestore = true;
    }

    public final void attach() {
        SavedStateRegistryOwner owner = this.owner;
        // In any state other than INITIALIZED, the call only reports an error and changes nothing.
        if (owner.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            if (this.attached) {
                ErrorReporter.report("SavedStateRegistry was already attached.");
                return;
            } else {
                // The callback runs before the observer is added, and attached is set last, so an
                // exception from either step leaves attached false.
                this.attachCallback.invoke();
                owner.getLifecycle().addObserver(new LifecycleObserver2(this, (byte) 2));
                this.attached = true;
                return;
            }
        }
        ErrorReporter.report("Restarter must be created only during owner's initialization stage");
    }
}
