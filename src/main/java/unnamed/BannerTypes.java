package unnamed;

/**
 * Named only by OfflineMigrationBannerReporter.reportButtonTap and reportBannerShown, which nothing
 * calls: the type names their events carry for an action; no body known.
 */
public final class BannerTypes {
    private BannerTypes() {
    }

    public static String buttonName(int action) {
        throw new UnsupportedOperationException("OfflineMigrationBannerReporter.reportButtonTap is not built");
    }

    public static String bannerName(int action) {
        throw new UnsupportedOperationException("OfflineMigrationBannerReporter.reportBannerShown is not built");
    }
}
