/*
 * A Runnable that acts on a DropdownPopup in one of two ways, chosen by kind. Kind 0 hides the
 * list selection and requests layout. Any other kind shows the popup again when the attached list
 * has more items than child views and no more child views than the visible limit.
 */
package unnamed;

import android.view.View;

public final class DeferredAction2 implements Runnable {
    public final byte kind;
    public final DropdownPopup owner;

    public DeferredAction2(DropdownPopup dropdownPopup, byte kind) {
        this.kind = kind;
        this.owner = dropdownPopup;
    }

    public final void run() {
        byte kind = this.kind;
        DropdownPopup owner = this.owner;
        switch (kind) {
            case 0:
                SelectableListView selectableListView = owner.list;
                // A null list means the run does nothing.
                if (selectableListView != null) {
                    selectableListView.setListSelectionHidden(true);
                    selectableListView.requestLayout();
                    return;
                }
                return;
            default:
                View view = owner.list;
                if (view != null && view.isAttachedToWindow() && owner.list.getCount() > owner.list.getChildCount() && owner.list.getChildCount() <= owner.visibleLimit) {
                    // Mode 2 is PopupWindow.INPUT_METHOD_NOT_NEEDED, and it is set before show.
                    owner.popupWindow.setInputMethodMode(2);
                    owner.show();
                    return;
                }
                return;
        }
    }
}
