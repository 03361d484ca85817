package unnamed;

import androidx.activity.OnBackPressedCallback;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * Back handling of the quick translate screen (kind 0, registered in onCreate): back closes the
 * screen the same way as a tap outside the card, with the fade transition of showSpinner.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final QuickTrActivity activity;
    public final byte kind;

    public BackPressedCallback(QuickTrActivity activity, byte kind) {
        super(true);
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void handleOnBackPressed() {
        this.activity.showSpinner();
    }
}
