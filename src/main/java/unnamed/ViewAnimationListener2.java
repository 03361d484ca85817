/*
 * ViewStateHandler for one view that always reports itself enabled, whatever object it is given,
 * and does nothing on bind.
 */
package unnamed;

import android.view.View;

public final class ViewAnimationListener2 extends ViewStateHandler {
    @Override
    public final boolean isEnabled(View view, Object obj) {
        return true;
    }

    @Override
    public final void onBind(View view, Object obj) {
    }

    public ViewAnimationListener2(View view) {
        super(view);
    }

}
