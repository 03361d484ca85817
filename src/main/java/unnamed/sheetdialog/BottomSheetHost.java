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
    /**
     * The same flag as DialogTouchOutsideListener (the library dialog's own touch-outside listener)
     * reads it, with the library's canceled-on-touch-outside flag and whether that flag was set or
     * still has to be read from the theme.
     */
    public boolean cancelableEnabled = true;
    public boolean cancelOnTouchOutside = true;
    public boolean touchOutsideResolved;

    public BottomSheetHost(Context context) {
        super(context);
    }

    @Override
    public void setCancelable(boolean cancelable) {
        super.setCancelable(cancelable);
        this.dismissable = cancelable;
        this.cancelableEnabled = cancelable;
    }

    @Override
    public void setCanceledOnTouchOutside(boolean cancel) {
        super.setCanceledOnTouchOutside(cancel);
        // Canceling on outside touches makes the dialog cancelable, as the library does.
        if (cancel && !this.cancelableEnabled) {
            this.cancelableEnabled = true;
            this.dismissable = true;
        }
        this.cancelOnTouchOutside = cancel;
        this.touchOutsideResolved = true;
    }
}
