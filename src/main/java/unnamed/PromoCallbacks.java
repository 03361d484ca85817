package unnamed;

/**
 * What the widget promo reports through: the app analytics (the pin request from the promo is
 * reported there).
 */
public final class PromoCallbacks {
    public final TranslateAnalytics analytics;

    public PromoCallbacks(TranslateAnalytics analytics) {
        this.analytics = analytics;
    }
}
