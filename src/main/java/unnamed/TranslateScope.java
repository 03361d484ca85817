package unnamed;

/**
 * What the translate component offers to code outside its graph: the preferences store, the app
 * icon holder and the promo analytics.
 */
public interface TranslateScope {
    PrefsStore getPrefsStore();

    ToolbarHolder getToolbarGlobal();

    PromoAnalytics getPromoAnalytics();
}
