/*
 * Wraps platform calls that exist only from API 31: getRoundedCorner with positions 0 and 1
 * (top-left and top-right), and marking a JobInfo.Builder as expedited. Callers must check the SDK
 * level first.
 */
package unnamed;

import android.app.job.JobInfo;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public abstract class RoundedCornerHelper2 {

    public static RoundedCorner getTopLeftCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(0);
    }

    public static RoundedCorner getTopRightCorner(WindowInsets windowInsets) {
        return windowInsets.getRoundedCorner(1);
    }

    public static void setExpeditedJob(JobInfo.Builder builder) {
        builder.setExpedited(true);
    }

}
