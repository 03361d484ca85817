/*
 * Adapts the ads SDK's InitializationListener to the SdkInitializationCallback interface. Two
 * adapters are equal, and hash alike, exactly when they wrap equal listeners.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import com.monetization.ads.core.utils.CallbackStackTraceMarker;
import com.yandex.mobile.ads.common.InitializationListener;

public final class InitializationCallbackAdapter implements SdkInitializationCallback {
   public final InitializationListener listener;

   public InitializationCallbackAdapter(InitializationListener listener) {
      this.listener = listener;
   }

   @Override
   public final void onInitialized() {
      // The listener is not called directly here. A DeferredCallback over this adapter, with
      // selector 13, is wrapped in a CallbackStackTraceMarker.
      new CallbackStackTraceMarker(new DeferredCallback(this, (byte)13));
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof InitializationCallbackAdapter && Intrinsics.areEqual(((InitializationCallbackAdapter)other).listener, this.listener);
   }

   @Override
   public final int hashCode() {
      return this.listener.hashCode();
   }
}
