/*
 * Runnable that performs one of three TutorActivity UI steps, chosen by action, so the step can be
 * posted to run later.
 */
package unnamed;

import android.view.View;

import ru.yandex.translate.ui.activities.TutorActivity;

public final class TutorActivityTask implements Runnable {
    public final byte action;
    public final TutorActivity activity;

    public TutorActivityTask(TutorActivity tutorActivity, byte action) {
        this.action = action;
        this.activity = tutorActivity;
    }

    @Override
    public final void run() {
        byte action = this.action;
        TutorActivity activity = this.activity;
        switch (action) {
            // Action 0 swaps the loading state for the page: the progress bar goes GONE (8) and
            // the web view becomes VISIBLE (0).
            case 0:
                View view = activity.progressBar;
                if (view == null) {
                    view = null;
                }
                view.setVisibility(8);
                View view2 = activity.webView;
                (view2 != null ? view2 : null).setVisibility(0);
                return;
            case 1:
                // Action 1 plays haptic feedback on the web view with feedback constant 1.
                View view3 = activity.webView;
                (view3 != null ? view3 : null).performHapticFeedback(1);
                return;
            default:
                int i = TutorActivity.DEFAULT_FLAG;
                // Any other action closes the activity.
                activity.finish();
                return;
        }
    }
}
