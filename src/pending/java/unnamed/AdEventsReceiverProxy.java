/*
 * Passes each ad event on to whatever receiver the weak reference still yields, and drops the
 * event when it yields null.
 */
package unnamed;

import kotlin.reflect.KProperty;
import kotlin.jvm.internal.PropertyReference1Impl;
import java.lang.ref.WeakReference;

// Forwards ad events to a weakly held receiver.
public final class AdEventsReceiverProxy implements AdEventsReceiver {

   /**
    * Kotlin property metadata for adEventsReceiver, built once in the static block.
    */
   public static final PropertyDescriptor[] PROPERTIES;
   public final NativeAdHelper receiverRef = new NativeAdHelper((Object)null);


   @Override
   public final void onAdEvent(int event) {
      PropertyDescriptor property = PROPERTIES[0];
      // The reference is read into a local once, so collection between the check and the call
      // cannot produce null.
      AdEventsReceiver receiver = (AdEventsReceiver)((WeakReference)this.receiverRef.delegate).get();
      if (receiver != null) {
         receiver.onAdEvent(event);
      }

   }

   static {
      KProperty property = new PropertyReference1Impl(AdEventsReceiverProxy.class, "adEventsReceiver", "getAdEventsReceiver()Lcom/monetization/ads/base/AdEventsReceiver;", 0);
      ReflectionHolder.FACTORY.getClass();
      PROPERTIES = new PropertyDescriptor[]{property};
   }
}
