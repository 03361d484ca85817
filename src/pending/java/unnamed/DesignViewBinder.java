package unnamed;

public final class DesignViewBinder {

    /**
     * Holds one entry, the parentDesignView property descriptor, at index 0.
     */
    public static final PropertyInfo[] delegatedProperties;

    static {
        // reflection metadata of the delegated parentDesignView property
        WritablePropertyRef parentDesignView = new WritablePropertyRef(DesignViewBinder.class, "parentDesignView",
                "getParentDesignView()Landroid/view/ViewGroup;", 0);
        delegatedProperties = new PropertyInfo[]{parentDesignView};
    }

    public final DesignOwner owner;

    public DesignViewBinder(DesignOwner owner) {
        this.owner = owner;
        // lazyState is built with a null argument before any value is known.
        this.lazyState = new NativeAdHelper((Object) null);
    }

    public final NativeAdHelper lazyState;

    public PanelHandle panel;
}
