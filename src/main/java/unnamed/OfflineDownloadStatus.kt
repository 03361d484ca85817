package unnamed

/**
 * The downloads of the offline settings list: how many packages are under download, and their
 * downloaded and total sizes in bytes.
 */
data class OfflineDownloadStatus(
    @JvmField val count: Int,
    @JvmField val downloadedBytes: Long,
    @JvmField val totalBytes: Long,
) {
    companion object {
        /** Nothing under download. */
        @JvmField val DEFAULT = OfflineDownloadStatus(0, 0L, 0L)
    }
}
