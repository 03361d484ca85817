/*
 * Holds one Activity reference in a final field that is set once by the constructor.
 */
package unnamed;

import android.app.Activity;

public final class ActivityHolder2 {

    public final Activity activity;

    public ActivityHolder2(Activity activity) {
        this.activity = activity;
    }
}
