/*
 * Sets a trace tag on a JobInfo.Builder through a static helper.
 */
package unnamed;

import android.app.job.JobInfo;

public abstract class JobInfoTraceHelper {
    public static void setTraceTag(JobInfo.Builder builder, String str) {
        builder.setTraceTag(str);
    }
}
