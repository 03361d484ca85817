/*
 * The two download states: scheduled, then finished.
 */
package unnamed;

public enum DownloadState {
    DOWNLOAD_SCHEDULED,
    DOWNLOAD_FINISHED
}
