/*
 * Reacts to sheet state changes for one of four host fragments, chosen by kind. Kinds 0 and 1 pass
 * whether the new state is 1 into their fragment's sheet view. On state 4 or 5, kind 2 cancels the
 * dialog. On the same states, any other kind sends RoundaboutDismissEvent to the sheet's view
 * model. Other states are ignored by kinds 2 and up.
 */
package unnamed;

import android.view.View;

import com.yandex.passport.internal.ui.base.BaseDialogFragment;
import com.yandex.passport.roundabout.model.RoundaboutDismissEvent;
import com.yandex.passport.roundabout.ui.RoundaboutSheetFragment;

public final class DialogSheetCallback extends ViewLifecycleCallback {
    public final byte kind;
    public final DialogHost host;

    public DialogSheetCallback(DialogHost dialogHost, byte b) {
        super();
        this.kind = b;
        this.host = dialogHost;
    }

    private void noopFirst(View view) {
    }

    private void noopSecond(View view) {
    }

    private void noopThird(View view) {
    }

    private void noopFourth(View view) {
    }

    /**
     * Detaching does nothing for any kind.
     */
    @Override
    public final void onViewDetached(View view) {
        byte kind = this.kind;
    }

    @Override
    public final void onViewStateChanged(View view, int i) {
        byte kind = this.kind;
        boolean z = false;
        DialogHost dialogHost = this.host;
        // The host is cast to the fragment class that matches kind, so pairing a kind with a host
        // of another class throws ClassCastException.
        switch (kind) {
            case 0:
                JsonHelper.applyState(i == 1 ? true : z, ((RecordSelectorFragment) dialogHost).requireBinding().sheetView, null);
                return;
            case 1:
                JsonHelper.applyState(i == 1 ? true : z, ((SubscriptionSettingsFragment) dialogHost).requireBinding().sheetView, null);
                return;
            case 2:
                if (i == 4 || i == 5) {
                    CancelableDialogFragment dialogFragment = (BaseDialogFragment) dialogHost;
                    dialogFragment.onCancel(dialogFragment.dialog);
                }
                return;
            default:
                if (i == 4 || i == 5) {
                    ((RoundaboutSheetFragment) dialogHost).sheetViewModel.onEvent(RoundaboutDismissEvent.INSTANCE);
                }
                return;
        }
    }
}
