package unnamed;

/**
 * Split off TypedProvider: its type 13 (the offline banner of a banner holder), which nothing in the
 * tree builds; it pulled OfflineBannerHolder into the start.
 */
final class TypedProviderRest {
    final ValueProvider4 provider;

    TypedProviderRest(ValueProvider4 provider) {
        this.provider = provider;
    }

    /** TypedProvider type 13. */
    Object type13() {
                return ((OfflineBannerHolder) provider.get()).getBanner();
    }
}
