/*
 * Holds an uploader, action parameters, a bitmap, two flags and an option so the save can be
 * launched as a coroutine block, and when invoked it forwards the same six values into an
 * OcrImageSaveJob.
 */
package unnamed

import android.graphics.Bitmap

class BitmapSaveJob(
    private val uploader: ImageUploader,
    private val params: ActionParams,
    private val bitmap: Bitmap,
    private val firstFlag: Boolean,
    private val secondFlag: Boolean,
    private val option: Int
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {

    /** The form ImageUploader launches: a suspend block whose last argument is its completion (null there). */
    constructor(uploader: ImageUploader, params: ActionParams, bitmap: Bitmap, firstFlag: Boolean, secondFlag: Boolean, option: Int,
        completion: kotlin.coroutines.Continuation<*>?) : this(uploader, params, bitmap, firstFlag, secondFlag, option)

    /**
     * The scope argument is ignored, and all the work goes through run.
     */
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = run()

    suspend fun run() {
        // The nested job runs in the uploader's dispatcher, and null is passed as its last
        // argument.
        WithContextRunner.runInContext(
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
