package unnamed;

public final class ComponentBundle {
    public final BubbleStyleFactory primary;
    public final BannerSource tertiary;
    public final BannerFactory secondary;

    /**
     * Arguments come in primary, secondary, tertiary order, which differs from the field
     * declaration order.
     */
    public ComponentBundle(BubbleStyleFactory bubbleStyleFactory, BannerFactory bannerFactory, BannerSource bannerSource) {
        this.primary = bubbleStyleFactory;
        this.secondary = bannerFactory;
        this.tertiary = bannerSource;
    }
}
