@file:JvmName("OfflineSettingsSteps")

package unnamed

/*
 * The steps of OfflineSettingsViewModel's flows: what each flow computes from its values and which
 * state of the view model it sets.
 */

/** OfflinePackage.state of a package whose download has completed (see OfflinePackageService.stopDownload). */
const val STATE_INSTALLED = 7

/**
 * The translator's current direction from a translator state value; null until the session and the
 * settings have given one.
 */
internal fun currentDirection(event: Any?): ActionParams? {
    if (event !is TranslatorSettingsEvent) {
        return null
    }
    val source = event.source
    val target = event.target
    return when {
        source is LanguageCode && target is LanguageCode -> ActionParams(source, target)
        source is String && target is String -> ActionParams(source, target)
        else -> null
    }
}

/** The package list filtered by the query; a result, as the matching step reads it. */
internal fun OfflineSettingsViewModel.filterPackages(list: Any?, query: Any?): Any? =
    Result.success(translationFilter.filter(FilterInput(query as String, list as List<*>)))

/**
 * Each filtered package with an English side, with where the query stands in its source and target
 * language names. A failed result gives no packages.
 */
internal fun matchPackages(value: Any?): List<PackageMatch> {
    val found = (value as Result<*>).getOrNull() as NamedValues?
    val query = found?.name ?: ""
    val items = found?.values ?: emptyList<Any?>()
    return items.map { it as DownloadItem }
        .filter { item -> item.translation.params.hasLanguage("en") }
        .map { item ->
            val params = item.translation.params
            PackageMatch(
                item,
                params.source.displayName().indexOf(query, ignoreCase = true),
                params.target.displayName().indexOf(query, ignoreCase = true),
                query.length,
            )
        }
}

/**
 * Migration state: the screen shows updating while the migration work runs and the data is not
 * migrated yet.
 */
internal fun OfflineSettingsViewModel.onMigrationState(completed: Any?, status: Any?): Any? {
    updating.value = !(completed as Boolean) && status == OfflineMigrationStatus.RUNNING
    return Unit
}

/**
 * A new package list: the packages under download become the pending items and the download state,
 * the installed ones the storage state.
 */
internal fun OfflineSettingsViewModel.onPackages(list: Any?): Any? {
    val packages = (list as List<*>).map { (it as DownloadItem).translation }
    val installed = packages.filter { it.state == STATE_INSTALLED }
    val downloading = packages.filter { it.state != 0 && it.state != STATE_INSTALLED }
    pendingItems.value = downloading.map { LanguageItem(it.params.direction) }
    downloadState.value = OfflineDownloadStatus(
        downloading.size,
        downloading.sumOf { it.downloadedBytes },
        downloading.sumOf { it.downloadSize },
    )
    storageState.value = StorageStatus(installed.size, installed.sumOf { it.unpackedSize })
    return Unit
}

/** The list rows for the current query. */
internal fun OfflineSettingsViewModel.onRows(rows: Any?): Any? {
    selectedItems.value = rows as List<*>
    return Unit
}

/** A changed query clears the error the screen shows. */
internal fun OfflineSettingsViewModel.onQuery(query: Any?): Any? {
    errorState.value = null
    return Unit
}
