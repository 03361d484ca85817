package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * Closes the bottom sheet popup once its sheet has been hidden: BottomSheetPopup.dismiss only
 * hides the sheet first and closes the window when it is called again with the sheet hidden
 * (GUESS: the sheet's hidden state is what calls it again).
 */
public final class BehaviorCallback extends BottomSheetBehavior.BottomSheetCallback {
    public final BottomSheetPopup popup;

    public BehaviorCallback(BottomSheetPopup popup) {
        this.popup = popup;
    }

    @Override
    public void onStateChanged(@NonNull View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            this.popup.dismiss();
        }
    }

    @Override
    public void onSlide(@NonNull View bottomSheet, float slideOffset) {
    }
}
