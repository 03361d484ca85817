/*
 * Builds one SharedState and hands that same instance to a new ServicesManager, exposing both so
 * callers reach the state the manager was given.
 */
package unnamed;

import android.content.Context;

public final class ServicesHolder {
   public final SharedState sharedState;
   public final ServicesManager manager;

   public ServicesHolder(Context context, AdConfig adConfig, PlatformApi platformApi, PreloadRequest preloadRequest) {
      super();
      SharedState state = new SharedState();
      ServicesManager servicesManager = new ServicesManager(context, adConfig, platformApi, preloadRequest, state);
      this.sharedState = state;
      this.manager = servicesManager;
   }
}
