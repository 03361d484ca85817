/*
 * Reports the app as ready when the connection monitor reports a connection or the settings have
 * offline mode turned on.
 */
package unnamed;

public final class ReadinessChecker implements ScreenHolder, OfflineModeHolder, unnamed.ocrscreen.FeatureGate {
   public final ConnectionMonitor monitor;
   public final AppPreferences settings;


   public ReadinessChecker(AppPreferences settings, ConnectionMonitor monitor) {
      this.settings = settings;
      this.monitor = monitor;
   }

   /**
    * Checks the connection first, so the offline setting is read only when there is no connection.
    */
   public final boolean isReady() {
      return this.monitor.isConnected() || ((AppSettings2)this.settings).isOfflineMode();
   }
}
