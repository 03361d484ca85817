/*
 * Pairs a DesignOwner with a panel handle and a NativeAdHelper created from null. It also keeps
 * Kotlin property-reference metadata for a parentDesignView property in PROPERTY_DELEGATES.
 */
package unnamed;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.reflect.KProperty;

public final class DesignViewBinder {

    public static final KProperty[] PROPERTY_DELEGATES;

    static {
        // reflection metadata of the delegated parentDesignView property
        MutablePropertyReference1Impl parentDesignView = new MutablePropertyReference1Impl(DesignViewBinder.class, "parentDesignView",
                "getParentDesignView()Landroid/view/ViewGroup;", 0);
        PROPERTY_DELEGATES = new KProperty[]{parentDesignView};
    }

    public final DesignOwner owner;

    public DesignViewBinder(DesignOwner owner) {
        this.owner = owner;
        // panel is not set here and stays null until assigned from outside.
        this.lazyState = new NativeAdHelper((Object) null);
    }

    public final NativeAdHelper lazyState;

    public PanelHandle panel;
}
