package unnamed;

/**
 * Offline package service as the app hands it around; OfflinePackagePresenter implements it and
 * callers cast to that class for its operations.
 */
public interface OfflineProvider {
}
