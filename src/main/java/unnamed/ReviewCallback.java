package unnamed;

import android.app.Activity;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;

/**
 * Receives the result of ReviewManager.requestReviewFlow(). When a ReviewInfo came back, the review
 * flow is launched with it over activity, and the component's pendingAction runs once the flow ends.
 * When the request failed, pendingAction runs only if runOnFailure is set.
 */
public final class ReviewCallback implements OnCompleteListener<ReviewInfo> {
    public final CardStore component;
    public final ReviewManager manager;
    public final Activity activity;
    public final boolean runOnFailure;

    public ReviewCallback(CardStore component, ReviewManager manager, Activity activity, boolean runOnFailure) {
        this.component = component;
        this.manager = manager;
        this.activity = activity;
        this.runOnFailure = runOnFailure;
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task<ReviewInfo> task) {
        if (task.isSuccessful()) {
            this.manager.launchReviewFlow(this.activity, task.getResult()).addOnCompleteListener(done -> runPendingAction());
        } else if (this.runOnFailure) {
            runPendingAction();
        }
    }

    private void runPendingAction() {
        Runnable action = this.component.pendingAction;
        if (action != null) {
            action.run();
        }
    }
}
