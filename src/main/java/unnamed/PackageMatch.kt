package unnamed

/**
 * One package of the offline settings list that matches the query, with where the query stands in
 * its source and target language names (-1 where it doesn't occur) and the query's length, for
 * highlighting.
 */
data class PackageMatch(
    @JvmField val item: DownloadItem,
    @JvmField val sourceIndex: Int,
    @JvmField val targetIndex: Int,
    @JvmField val length: Int,
)
