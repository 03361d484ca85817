package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

/**
 * What a mediation load reports to when its networks are done: the bidding controller, held
 * weakly (helper is a kind-6 NativeAdHelper whose target is the WeakReference; controller is the
 * delegated property read through it), and the bidding request queue.
 */
public final class MediationLoadListener {
    public static final KProperty[] PROPERTIES = {
            Reflection.mutableProperty1(new MutablePropertyReference1Impl(MediationLoadListener.class, "controller",
                    "getController()Lunnamed/BiddingController;", 0))
    };

    public final NativeAdHelper helper;
    public final AdController4 adController;

    public MediationLoadListener(BiddingController controller, AdController4 adController) {
        this.helper = new NativeAdHelper((Object) controller);
        this.adController = adController;
    }
}
