package unnamed;

import android.view.View;

import ru.yandex.translate.ui.activities.AbtActivity;

/**
 * The flag screen's toolbar buttons, by kind: 0 is back and closes the screen, 1 is recreate and
 * builds the screen anew once a flag has changed.
 */
public final class AbtToolbarClickListener implements View.OnClickListener {
    public final AbtActivity activity;
    public final byte kind;

    public AbtToolbarClickListener(AbtActivity activity, byte kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 0) {
            this.activity.finish();
            return;
        }
        this.activity.recreate();
    }
}
