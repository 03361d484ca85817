/*
 * Registers at most one back callback for a handler on the view's back dispatcher and removes it
 * later. register does nothing while a callback is held, so unregister must come before another
 * registration. Both do nothing when the view has no dispatcher.
 */
package unnamed;

import android.view.View;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.Objects;

public class BackCallbackRegistrar {
    public OnBackInvokedCallback callback;

    public BackCallbackRegistrar() {
    }

    public OnBackInvokedCallback createCallback(OnBackCallbackHandler dialogOnBackCallback) {
        Objects.requireNonNull(dialogOnBackCallback);
        // Overridable hook; by default it wraps the handler in a BackCallbackAdapter.
        return new BackCallbackAdapter(dialogOnBackCallback, (byte) 2);
    }

    public void register(OnBackCallbackHandler dialogOnBackCallback, View view, boolean prioritized) {
        if (this.callback == null) {
            OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
            if (findOnBackInvokedDispatcher != null) {
                // 1000000 is the overlay priority, 0 the default one
                int i = prioritized ? 1000000 : 0;
                // Kept in the field so unregister can pass the very same instance.
                this.callback = createCallback(dialogOnBackCallback);
                findOnBackInvokedDispatcher.registerOnBackInvokedCallback(i, this.callback);
            }
        }
    }

    public void unregister(View view) {
        OnBackInvokedDispatcher findOnBackInvokedDispatcher = view.findOnBackInvokedDispatcher();
        if (findOnBackInvokedDispatcher != null) {
            findOnBackInvokedDispatcher.unregisterOnBackInvokedCallback(this.callback);
            // The field is cleared only when a dispatcher is found; otherwise register keeps
            // skipping.
            this.callback = null;
        }
    }
}
