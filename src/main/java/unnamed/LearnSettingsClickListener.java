package unnamed;

import android.view.View;

/**
 * Click handler of one control of FavCardLearnDialog, chosen by kind: 0 and 1 step the cards
 * number up and down, 2 and 3 step the retry count up and down, and 4 closes the dialog.
 */
public final class LearnSettingsClickListener implements View.OnClickListener {
    public final FavCardLearnDialog dialog;
    public final byte kind;

    public LearnSettingsClickListener(FavCardLearnDialog dialog, byte kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FavCardLearnDialog dialog = this.dialog;
        switch (this.kind) {
            case 0:
                dialog.changeCardsNumber(true);
                return;
            case 1:
                dialog.changeCardsNumber(false);
                return;
            case 2:
                dialog.changeRetryCount(true);
                return;
            case 3:
                dialog.changeRetryCount(false);
                return;
            default:
                dialog.dismiss();
        }
    }
}
