package unnamed;

/**
 * The translate screen's bottom ad feed when it is off (SwitchingProvider2 kind 0): supplies no
 * model source, so the dictionary list is shown without an ad decorator (TabController.setAdapter).
 */
public final class NoBottomFeedAds implements ValueSupplier3 {
    @Override
    public final ModelSource get() {
        return null;
    }
}
