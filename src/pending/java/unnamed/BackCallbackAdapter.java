/*
 * Back-invoked callback that dispatches on a kind byte. It casts target to the type that kind
 * expects and calls that type's single back action.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import android.window.OnBackInvokedCallback;

import unnamed.backtarget.ActionTarget;

public final class BackCallbackAdapter implements OnBackInvokedCallback {
    public final byte kind;
    public final Object target;

    public BackCallbackAdapter(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onBackInvoked() {
        switch (this.kind) {
            case 0: {
                Function0 callback = (Function0) this.target;
                // Only this kind checks for a null target; the other kinds cast and call directly.
                if (callback != null) {
                    callback.invoke();
                }
                break;
            }
            case 1: {
                ((ActionTarget) this.target).handleBack();
                break;
            }
            case 2: {
                ((DismissTarget) this.target).dismiss();
                break;
            }
            case 3: {
                ((ActionInvoker3) this.target).invoke();
                break;
            }
            case 4: {
                ((Runnable) this.target).run();
                break;
            }
            // Every kind outside 0 to 4 lands here. The activity finishes only when components
            // exist and the ad controller reports it can close; otherwise the back press does
            // nothing.
            default: {
                ActivityHolder holder = (ActivityHolder) this.target;
                AdActivityComponents components = holder.components;
                if (components != null && components.adController.canClose()) {
                    holder.activity.finish();
                }
                break;
            }
        }
    }
}
