/*
 * Callback contract told when an activity pauses and when it resumes.
 */
package unnamed;

import android.app.Activity;

public interface ActivityListener {
    void onActivityPaused(Activity activity);

    void onActivityResumed(Activity activity);
}
