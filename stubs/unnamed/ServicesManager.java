// Stands in for the ads SDK's services manager (built over the ad config, platform API, preload request and shared state); does nothing.
package unnamed;

import android.content.Context;

public final class ServicesManager {
    public final SharedState sharedState;

    public ServicesManager(Context context, AdConfig adConfig, PlatformApi platformApi, PreloadRequest preloadRequest, SharedState sharedState) {
        this.sharedState = sharedState;
    }
}
