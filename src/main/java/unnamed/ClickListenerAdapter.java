package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

/**
 * A click listener that runs an action on each click. Kind 0 is the only kind callers build.
 */
public final class ClickListenerAdapter implements View.OnClickListener {
    public final Function0 action;
    public final byte kind;

    public ClickListenerAdapter(Function0 action, byte kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        this.action.invoke();
    }
}
