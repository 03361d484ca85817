package unnamed

import kotlinx.coroutines.flow.first

// OcrTaskCoroutine kind 2 (ImageUploader.uploadUri) reads the uploader's image store under these
// names; the Java side (ImageUploader, OcrImageSaveJob kind 0) calls it ImageCache, held in
// settings, with its pending-image limit in quota.

/** The store the images given by uri are saved in (ImageUploader.settings). */
val ImageUploader.imageStore: ImageCache get() = settings

/** The limit on images waiting for upload (an ImageQuota, as OcrImageSaveJob casts it). */
val ImageCache.pendingImages: Any? get() = quota

typealias PendingImages = ImageQuota

/** Whether too many images wait for upload, so no further image is saved. */
fun ImageQuota.isLimitExceeded(): Boolean = isExceeded()

// The folder choice of the collection selection (SelectCollectionSuspend.kt, mode 0) creates a
// missing folder through the collections data repository, the model's "repository" (DataFactory).

/** The collections data repository; its dispatcher is the one the folder is created on. */
val CollectionSelectionViewModel.folderRepository: DataFactory get() = repository

/**
 * Creates a folder titled title and gives it, or null when it could not be created. A folder is a
 * collection: it is created as the collections screens create one (CollectionCreator.createCollection,
 * OcrTaskCoroutine kind 0, not public) in the repository's registry, and given in the form the
 * collection list loader gives a collection (CollectionListLoader: id, no entry id, open while it
 * holds fewer than 2500 items, name, checked, details). It comes checked, as the choice adds it to
 * the selected folders and to the list without toggling it.
 */
suspend fun DataFactory.createFolder(title: String): ParcelableEntry? {
    val name = UserCollection.normalizeTitle(title)
    // The create reads only the creator's registry, not its token holder.
    val created = CollectionCreator(dataSource, null).createCollection(title, false)
        .first { (it as CollectionEntity).name == name } as CollectionEntity
    // The insert answers row id -1 when it failed.
    if (created.id <= 0L) {
        return null
    }
    return ParcelableEntry(created.id, 0L, created.count < 2500, created.name, true, created.toBundle())
}

// DispatchCollector's last mode reads the translation session's state (FilterSpec) under these
// names: its test !handled && retryCount == 0 is FilterSpec.canMatch's !disabled && mode == 0, and
// the text, translation, language pair and result state go to CommonUtils2.buildRequestModel in
// the order FilterSpec holds them (TranslateFragmentCoroutine reads the translation as title).

/** The input text. */
val FilterSpec.text: String get() = name

/** The translation of the text. */
val FilterSpec.to: String? get() = title

/** The language pair. */
val FilterSpec.from: ActionParams? get() = target

val FilterSpec.resultState: TranslationResultState? get() = style

val FilterSpec.handled: Boolean get() = disabled

val FilterSpec.retryCount: Int get() = mode

// DispatchCollector mode 17 emits a SyncPair2 of its source and each update: the local and the
// remote side of the pair.
typealias SyncSource = LocalItem
typealias SyncUpdate = RemoteItem
