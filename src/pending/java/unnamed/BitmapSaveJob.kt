package unnamed

import android.graphics.Bitmap
import unnamed.WithContextRunner as ComposableLambdas

class BitmapSaveJob(
    private val uploader: ImageUploader,
    private val params: ActionParams,
    private val bitmap: Bitmap,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val option: Int
) {

    suspend fun run() {
        // The save job runs through the uploader's dispatcher rather than the caller's context,
        // and receives every constructor value unchanged.
        ComposableLambdas.runInContext(
            this.uploader.dispatcher,
            OcrImageSaveJob(
                this.uploader,
                this.params,
                this.bitmap,
                this.firstFlag,
                this.secondFlag,
                this.option,
                null
            )
        )
    }
}
