/*
 * Routes a view click to one of two actions held by a ClickTargets, choosing by the type byte
 * fixed at construction.
 */
package unnamed;

import android.view.View;

public final class ClickDispatcher implements View.OnClickListener {
    public final byte type;
    public final ClickTargets targets;

    public ClickDispatcher(ClickTargets targets, byte type) {
        this.type = type;
        this.targets = targets;
    }

    @Override
    public final void onClick(View v) {
        Action1 action1;
        byte type = this.type;
        ClickTargets target = this.targets;
        // Type 0 runs first; every other value runs second, and the cast fails if the chosen slot
        // holds something other than an Action1.
        switch (type) {
            case 0:
                action1 = (Action1) target.first;
                break;
            default:
                action1 = (Action1) target.second;
                break;
        }
        action1.invoke();
    }
}
