package unnamed;

import java.lang.ref.WeakReference;

public final class ImpressionTrackerHolder implements ImpressionListener {
    public static final k98[] propertyDelegates;

    static {
        // Builds the single property reference for forceImpressionTrackingListenerReference.
        k98[] props = new k98[1];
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
        k98 prop = propertyDelegates[0];
        // The listener is weakly held. Once it is collected, impressions are silently dropped.
        ImpressionListener listener = (ImpressionListener) ((WeakReference) listenerHolder.delegate).get();
        if (listener != null) {
            listener.notifyImpression();
        }
    }
}
