/*
 * Sets the activity's open-transition override to two fixed animation resources.
 */
package unnamed;

import android.app.Activity;

public abstract class ActivityTransitions {
    public static void overrideNoAnimation(Activity activity) {
        activity.overrideActivityTransition(0, 2130772057, 2130772059);
    }
}
