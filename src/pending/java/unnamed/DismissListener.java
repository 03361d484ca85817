/*
 * Popup dismiss listener with two behaviors chosen by kind. Kind 0 resets its owner's controller
 * state. Any other kind invokes the owner's onDismiss with UnitHolder.INSTANCE.
 */
package unnamed;

import android.widget.PopupWindow;

public final class DismissListener implements PopupWindow.OnDismissListener {
    public final byte kind;
    public final Object owner;

    public DismissListener(Object target, byte kind) {
        this.kind = kind;
        this.owner = target;
    }

    @Override
    public final void onDismiss() {
        byte flag = this.kind;
        Object container = this.owner;
        switch (flag) {
            case 0:
                Controller controller = ((Holder) container).controller;
                // Installs a copy of the current state with its first two boolean arguments set to
                // false.
                controller.setState(UiState.copy(controller.state, false, false, null, null, null, 30));
                break;
            default:
                ((Callbacks) container).onDismiss.invoke(UnitHolder.INSTANCE);
        }
    }
}
