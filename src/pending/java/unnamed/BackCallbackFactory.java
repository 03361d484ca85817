/*
 * Creates the platform back callback by wrapping the given handler, together with this registrar,
 * in a BackInvokedCallbackImpl.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

public final class BackCallbackFactory extends BackCallbackRegistrar {

    @Override
    public final OnBackInvokedCallback createCallback(OnBackCallbackHandler block) {
        return new BackInvokedCallbackImpl(this, block);
    }
}
