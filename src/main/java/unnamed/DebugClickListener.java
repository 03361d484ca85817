/*
 * Handles clicks on the debug screen, and the action byte fixed per listener decides the response.
 * 0 closes the activity and 1 opens AbtActivity as a new task. Any other value stores a dispatch
 * runnable on the activity's CardStore and then starts an in-app review request.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;

import ru.yandex.translate.ui.activities.AbtActivity;
import ru.yandex.translate.ui.activities.DebugActivity;

public final class DebugClickListener implements View.OnClickListener {
    /**
     * Set once by the constructor; every value other than 0 and 1 takes the default branch.
     */
    public final byte action;
    public final DebugActivity activity;

    public DebugClickListener(DebugActivity activity, byte action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                int i = DebugActivity.DEFAULT_FLAG;
                this.activity.finish();
                return;
            case 1:
                int i2 = DebugActivity.DEFAULT_FLAG;
                // The copy made below leaves this intent unchanged when the flag has to be added.
                Intent intent = new Intent(this.activity, AbtActivity.class);
                // Adds FLAG_ACTIVITY_NEW_TASK when it is missing.
                this.activity.startActivity((intent.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) == 0 ? new Intent(intent).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) : intent);
                return;
            default:
                CardStore appComponent = this.activity.appComponent;
                if (appComponent == null) {
                    appComponent = null;
                }
                // The pending action is stored before the review request is made, and this same
                // CardStore is then passed to the ReviewCallback.
                appComponent.pendingAction = new DispatchRunnable(this.activity, (byte) 15);
                ReviewManager reviewHelper = ReviewManagerFactory.create(this.activity);
                DebugActivity debugActivity = this.activity;
                reviewHelper.requestReviewFlow().addOnCompleteListener(new ReviewCallback(appComponent, reviewHelper, debugActivity, true));
                return;
        }
    }
}
