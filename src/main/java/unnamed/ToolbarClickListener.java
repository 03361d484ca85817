package unnamed;

import android.view.View;

import ru.yandex.translate.ui.activities.CardLearnActivity;

/**
 * The training screen's toolbar buttons, by kind: 0 is back and closes the screen, 1 is settings
 * and opens the learning settings dialog.
 */
public final class ToolbarClickListener implements View.OnClickListener {
    public final CardLearnActivity activity;
    public final byte kind;

    public ToolbarClickListener(CardLearnActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        CardLearnActivity activity = this.activity;
        if (this.kind == 0) {
            activity.finish();
            return;
        }
        FavCardLearnDialog dialog = activity.dialogHolder;
        if (dialog != null) {
            dialog.show();
        }
    }
}
