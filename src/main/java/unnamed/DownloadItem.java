package unnamed;

/**
 * One row of the offline packages list: the package of a language pair, with its download state.
 */
public final class DownloadItem {
    public final OfflinePackage translation;

    public DownloadItem(OfflinePackage translation) {
        this.translation = translation;
    }
}
