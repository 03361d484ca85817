// Stand-in for the ads SDK's click tracker that the ads controller setup (PlatformSupport) creates: tracks nothing.
package unnamed;

import android.content.Context;

public final class AdClickTracker {
    /** controller is the ads controller (AdController, Kotlin); typed Object so the stand-in compiles without it. */
    public AdClickTracker(Context context, AdConfig config, Object controller) {
    }
}
