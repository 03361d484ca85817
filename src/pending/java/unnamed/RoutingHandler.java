/*
 * A RouteHandler that wraps a TrimPathHelper over a fixed list of routes chosen by the
 * constructor, and forwards handle and find to that helper. The two-argument constructor uses an
 * onboarding gate in the primary mode followed by the given fallback route. The three-argument
 * constructor uses an onboarding gate in the secondary mode, ModeSelector.QUAD, a promo route and
 * ModeSelector.NONE.
 */
package unnamed;

import kotlin.collections.CollectionsKt;
import java.util.List;

public final class RoutingHandler implements RouteHandler {

    public final TrimPathHelper delegate;
    /**
     * 0 when built by the two-route constructor, and 1 when built by the four-route constructor.
     */
    public final byte kind;

    public RoutingHandler(AppPreferences prefs, FallbackRoute firegoBus) {
        this.kind = 0;
        // The list order is the order handed to TrimPathHelper, so the onboarding gate comes
        // before the fallback route.
        List handlers = CollectionsKt.listOf(new Route[]{new TranslateOnboardingGate(prefs, PrimaryRouteMode.INSTANCE), firegoBus});
        this.delegate = new TrimPathHelper(handlers);
    }

    public RoutingHandler(AppPreferences prefs, TriageService triageService, PromoAnalytics promogatingBus) {
        this.kind = 1;
        TranslateOnboardingGate onboardingGate = new TranslateOnboardingGate(prefs, SecondaryRouteMode.INSTANCE);
        PromoRoute promoHandler = new PromoRoute(triageService, promogatingBus);
        // The order is kept as written: gate, QUAD selector, promo route, then NONE selector.
        List handlers = CollectionsKt.listOf(new RouteEntry[]{
                onboardingGate,
                ModeSelector.QUAD,
                promoHandler,
                ModeSelector.NONE
        });

        this.delegate = new TrimPathHelper(handlers);
    }

    @Override
    public final CoroutineScope4 handle(RouteRequest sessionMetadata, RouteEnvironment broadcastReceiverLifecycleReceiver, RouteState skillSpecificDataContainer, DispatchingFunction2 dispatchingFunction2) {
        switch (this.kind) {
            case 0:
                // Returns the helper's CoroutineScope4 without wrapping it.
                return (this.delegate.handle(sessionMetadata, broadcastReceiverLifecycleReceiver, skillSpecificDataContainer, dispatchingFunction2));
            default:
                return this.delegate.handle(sessionMetadata, broadcastReceiverLifecycleReceiver, skillSpecificDataContainer, dispatchingFunction2);
        }
    }

    @Override
    public final SyncPair2 find(RouteRequest sessionMetadata) {
        switch (this.kind) {
            case 0:
                // Returns the helper's SyncPair2 for the request without changes.
                return this.delegate.find(sessionMetadata);
            default:
                return this.delegate.find(sessionMetadata);
        }
    }
}
