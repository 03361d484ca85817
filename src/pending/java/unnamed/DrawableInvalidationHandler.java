/*
 * Links a StyledDrawable to a subscription. The constructor creates the subscription from the
 * factory's source, hands it to the lifecycle host, and registers this object as its listener.
 * After that, invalidateDrawable asks the drawable to redraw itself, and dispatchChanges ignores
 * its lists.
 */
package unnamed;

import java.util.List;

public final class DrawableInvalidationHandler implements InvalidationListener, NamedDiffer {
    public DrawableInvalidationHandler(StyledDrawable styledDrawable,
                                       LifecycleOwnerHost lifecycleEventObserver,
                                       ComponentFactory2 componentFactory2) {
        drawable = styledDrawable;
        subscription = componentFactory2.source.createSubscription();
        lifecycleEventObserver.addSubscription(subscription);
        subscription.addListener(this);
    }

    /**
     * Floor modulo. For floorMod(-7, 3), i3 starts at -2; the signs differ and -6 != -7, so i3
     * becomes -3 and the result is 2. A zero divisor throws ArithmeticException.
     */
    public static int floorMod(int i, int i2) {
        int i3 = i / i2;
        int i5 = i ^ i2;
        if ((i5 < 0) && (i3 * i2 != i)) {
            i3--;
        }
        return i - (i3 * i2);
    }

    public DrawableCallbackSlot callbackSlot;
    public final StyledDrawable drawable;
    public final SubscriptionHandle subscription;

    @Override
    public final void invalidateDrawable() {
        drawable.invalidateSelf();
    }

    @Override
    public final void dispatchChanges(List list, List list2) {
    }
}
