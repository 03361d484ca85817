// Stand-in for the ads SDK's activity-result request: the intent the ad activity launches for a result, and what resumes the waiting caller with
// the result or its failure. The stand-in SDK launches nothing.
package unnamed;

import android.content.Intent;

public final class ActivityResultFlow {
    public final Intent intent;
    public final Object onResult;
    public final Object onFailure;

    public ActivityResultFlow(Intent intent, Object onResult, Object onFailure) {
        this.intent = intent;
        this.onResult = onResult;
        this.onFailure = onFailure;
    }
}
