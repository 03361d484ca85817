/*
 * Static helpers that each apply one fixed setting to an Android builder passed in by the caller:
 * two work on a JobInfo.Builder and one on a StaticLayout.Builder.
 */
package unnamed;

import android.app.job.JobInfo;
import android.net.NetworkRequest;
import android.text.StaticLayout;

public abstract class BuilderExtensions
{
    public static void applyImportantWhileForeground(final JobInfo.Builder builder) {
        builder.setImportantWhileForeground(true);
    }

    public static void applyRequiredNetwork(final JobInfo.Builder builder, final NetworkRequest request) {
        builder.setRequiredNetwork(request);
    }

    /**
     * Turns on line spacing taken from fallback fonts for the layout being built.
     */
    public static void applyLineSpacingFromFallbacks(final StaticLayout.Builder builder) {
        builder.setUseLineSpacingFromFallbacks(true);
    }
}
