/*
 * Forwards an impression notification to a listener reached through a weak reference, so holding
 * this tracker does not keep that listener alive. The static array keeps one property descriptor
 * for that reference and is built once when the class loads.
 */
package unnamed;

import java.lang.ref.WeakReference;

import unnamed.adsdk.ImpressionListener;

public final class ImpressionTrackerHolder implements ImpressionListener {
    public static final kotlin.reflect.KProperty[] propertyDelegates;

    static {
        kotlin.reflect.KProperty[] props = new kotlin.reflect.KProperty[1];
        lv9 holderRef = new lv9(ImpressionTrackerHolder.class,
                "forceImpressionTrackingListenerReference",
                "getForceImpressionTrackingListenerReference()Lcom/monetization/ads/base/impression/ForceImpressionTrackingListener;",
                0);
        ReflectionHolder.FACTORY.getClass();
        props[0] = holderRef;
        propertyDelegates = props;
    }

    public final NativeAdHelper listenerHolder = new NativeAdHelper((Object) null);

    @Override
    public final void notifyImpression() {
        kotlin.reflect.KProperty prop = propertyDelegates[0];
        // If the referenced listener has already been collected, the notification is dropped.
        ImpressionListener listener = (ImpressionListener) ((WeakReference) listenerHolder.target).get();
        if (listener != null) {
            listener.notifyImpression();
        }
    }
}
