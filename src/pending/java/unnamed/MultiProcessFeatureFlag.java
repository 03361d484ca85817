/*
 * Feature flag whose isEnabled check depends on a per-instance mode byte and on FeatureFlags
 * support queries. Mode 0 asks the WebView provider whether multi-process is on. Every other mode
 * needs MULTI_PROFILE support and the base flag.
 */
package unnamed;

public final class MultiProcessFeatureFlag extends FeatureFlagBase {
   public final byte mode;

   public MultiProcessFeatureFlag(String name, String description, byte mode) {
      super(name, description, (byte)2);
      this.mode = mode;
   }

   @Override
   public final boolean isEnabled() {
      switch(this.mode) {
      case 0:
         // Short-circuits: when the base flag is off or MULTI_PROCESS is unsupported, the provider
         // is never queried and the method returns false.
         if (super.isEnabled() && FeatureFlags.isSupported("MULTI_PROCESS")) {
            int processId = WebViewConstants.MULTI_PROCESS_ID;
            if (FeatureFlags.processApi.isAvailable()) {
               return WebViewProvider.factory.getStatics().isMultiProcessEnabled();
            }

            // When the process API is unavailable, checkState is called with the unsupported
            // message, and if it returns, the method falls through to false.
            PreconditionsKt.checkState("This method is not supported by the current version of the framework and the current WebView APK");
         }

         return false;
      default:
         boolean enabled;
         // Here support is checked before the base flag, the reverse of the order in mode 0.
         if (FeatureFlags.isSupported("MULTI_PROFILE")) {
            enabled = super.isEnabled();
         } else {
            enabled = false;
         }

         return enabled;
      }
   }
}
