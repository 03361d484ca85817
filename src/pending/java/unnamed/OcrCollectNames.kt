package unnamed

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
