package unnamed;

/**
 * Tells the observers of offline storage that the work on a package is over: it was installed, or
 * its download stopped.
 */
public final class CompletionEvent {
    public final OfflinePackage offlinePackage;

    public CompletionEvent(OfflinePackage offlinePackage) {
        this.offlinePackage = offlinePackage;
    }
}
