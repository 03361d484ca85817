package unnamed.sheetdialog;

import android.content.Context;

import com.google.android.material.bottomsheet.BottomSheetDialog;

/**
 * The material bottom sheet dialog as ToggleAccessibilityDelegate's kind 0 sees it: that kind is
 * the library dialog's own accessibility delegate (announce and perform "dismiss" while the dialog
 * is cancelable), which reads the library's package-private cancelable flag. dismissable mirrors
 * that flag here. The app builds no kind 0 (the library keeps its own delegate).
 */
public class BottomSheetHost extends BottomSheetDialog {
    public boolean dismissable = true;

    public BottomSheetHost(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.dismissable = cancelable;
    }
}
