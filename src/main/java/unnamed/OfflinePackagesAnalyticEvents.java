package unnamed;

/**
 * Reports what the user does with the offline packages offer; OfflineMigrationBannerReporter
 * implements it and callers cast to that class.
 */
public interface OfflinePackagesAnalyticEvents {
}
