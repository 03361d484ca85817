/*
 * Listens to bottom-sheet state changes and cancels the held dialog when the new state is 5, which
 * BottomSheetBehavior defines as hidden; slide updates are ignored.
 */
package unnamed;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

public final class CancelOnEventListener extends BottomSheetBehavior.BottomSheetCallback {

    public final BottomDialog task;

    public CancelOnEventListener(BottomDialog bottomDialog) {
        this.task = bottomDialog;
    }

    @Override
    public final void onStateChanged(View bottomSheet, int event) {
        if (event == 5) {
            task.cancel();
        }
    }

    @Override
    public final void onSlide(View bottomSheet, float slideOffset) {
    }
}
