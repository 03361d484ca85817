package unnamed

/**
 * The storage that the installed offline packages take: how many are installed and their unpacked
 * size in bytes.
 */
data class StorageStatus(
    @JvmField val count: Int,
    @JvmField val usedBytes: Long,
) {
    companion object {
        /** No package installed. */
        @JvmField val DEFAULT = StorageStatus(0, 0L)
    }
}
