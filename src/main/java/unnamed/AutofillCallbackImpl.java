/*
 * Provides one shared AutofillManager.AutofillCallback instance, created during class
 * initialisation; it overrides none of the callback methods, so every callback keeps the inherited
 * behaviour.
 */
package unnamed;

import android.view.autofill.AutofillManager;

public final class AutofillCallbackImpl extends AutofillManager.AutofillCallback {
    /** Shared instance. */
    public static final AutofillCallbackImpl INSTANCE;

    static{
        AutofillCallbackImpl callbackImpl = new AutofillCallbackImpl();
        INSTANCE = callbackImpl;
    }
}
