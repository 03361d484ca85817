/*
 * Cancels a bottom sheet dialog when the clicked view is tapped, but only while the dialog is
 * cancelable, showing and set to cancel on outside touch.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;

import unnamed.sheetdialog.BottomSheetHost;

public final class DialogTouchOutsideListener implements View.OnClickListener {
    public final BottomSheetHost dialog;

    public DialogTouchOutsideListener(BottomSheetHost bottomSheetHost) {
        this.dialog = bottomSheetHost;
    }

    @Override
    public final void onClick(View view) {
        BottomSheetHost bottomSheetHost = this.dialog;
        if (bottomSheetHost.cancelableEnabled) {
            if (bottomSheetHost.isShowing()) {
                if (!bottomSheetHost.touchOutsideResolved) {
                    // The theme attribute is read only on the first qualifying click and cached
                    // through touchOutsideResolved. If the theme lacks it, getBoolean falls back
                    // to true, so the dialog cancels.
                    TypedArray obtainStyledAttributes = bottomSheetHost.getContext().obtainStyledAttributes(new int[]{16843611});
                    bottomSheetHost.cancelOnTouchOutside = obtainStyledAttributes.getBoolean(0, true);
                    obtainStyledAttributes.recycle();
                    bottomSheetHost.touchOutsideResolved = true;
                }
                if (bottomSheetHost.cancelOnTouchOutside) {
                    bottomSheetHost.cancel();
                }
            }
        }
    }
}
