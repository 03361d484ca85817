/*
 * Static helpers that pass straight through to Android platform calls: one sets the network a job
 * requires, the other sets a fixed WebView data-directory suffix.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.webkit.WebView;

public abstract class AndroidCompat {
    public static void setJobNetwork(JobInfo.Builder builder, NetworkRequest networkRequest) {
        builder.setRequiredNetwork(networkRequest);
    }

    public static void setWebViewDataDirectorySuffix() {
        WebView.setDataDirectorySuffix("passport");
    }
}
