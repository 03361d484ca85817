package unnamed;

/**
 * Tells the event bus that the download of a package stopped with an error state: 1 an HTTP error
 * status (400 to 599), 2 a TLS failure, 3 a temporary failure, 4 any other failure or retries used
 * up, 5 no space left on the device.
 */
public final class DownloadProgressEvent {
    public final OfflinePackage offlinePackage;
    public final int errorState;

    public DownloadProgressEvent(OfflinePackage offlinePackage, int errorState) {
        this.offlinePackage = offlinePackage;
        this.errorState = errorState;
    }
}
