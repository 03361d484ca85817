/*
 * Uploads one cached OCR original image to the collect endpoint as a WorkManager job. doWork reads
 * the file path from the input data, loads that file's cache entry, sends the image bytes in a
 * multipart request with srv, sid, lang and mode query parameters, and then reports the response
 * text along with the entry. Offline mode and I/O errors return retry. Server errors, unreadable
 * entries and other exceptions delete the image and fail. Cancellation is rethrown so the
 * coroutine stops.
 */
package ru.yandex.translate.core.ocr

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import java.io.File
import java.io.IOException
import java.util.concurrent.CancellationException
import unnamed.AppSettings2 as AppSettings
import unnamed.RepositoryHolder as ClientFactory
import unnamed.ErrorLogger
import unnamed.OcrCollectReporter
import unnamed.OcrOriginalsCacheStorage
import unnamed.ServerException
import unnamed.logError
import unnamed.toText

class UploadOriginalImageWorker(
    context: Context,
    private val srv: String,
    private val sid: String,
    private val host: String,
    workerParameters: WorkerParameters,
    private val networkRequestFactory: ClientFactory,
    private val logger: OcrCollectReporter,
    private val appPreferences: AppSettings,
    private val ocrOriginalsCacheImageStorage: OcrOriginalsCacheStorage
) : CoroutineWorker(context, workerParameters) {

    override suspend fun doWork(): Result {
        if (appPreferences.isOfflineMode()) return Result.retry()
        val imagePath = inputData.getString("sendingImageNameKey")
        if (imagePath == null) return Result.failure()
        val imageFile = File(imagePath)
        ocrOriginalsCacheImageStorage.deleteExpired()
        // If the entry cannot be read, the image is deleted so the same file is not tried again. A
        // null result fails without deleting the file.
        val fileEntry = try {
            ocrOriginalsCacheImageStorage.readEntry(imageFile)
        } catch (e: Exception) {
            imageFile.delete()
            null
        }
        if (fileEntry == null) return Result.failure()

        // runAttemptCount starts at 0, so attempts 0 to 3 upload and the fifth run (count 4)
        // deletes the image. Offline retries also raise the count, so they use up this limit.
        if (runAttemptCount > 3) {
            logError(ErrorLogger, "ocr_collect_retry_count_exceeded", "ocr_collect", "NETWORK", false, null, null, null)
            imageFile.delete()
            return Result.failure()
        }

        val url = "$host/ocr/v1.1/collect"
        // addQueryIfNotNull takes the value first and the parameter name second. The multipart
        // part is named after the file.
        val multipart = networkRequestFactory.createRequest(url).apply {
            addMultipartBytes(imageFile.name, fileEntry.imageBytes)
            addQueryIfNotNull(srv, "srv")
            addQueryIfNotNull(sid, "sid")
            addQueryIfNotNull(fileEntry.language, "lang")
            addQueryIfNotNull(
                if (fileEntry.isRealtime) "realtime" else "simple",
                "mode"
            )
        }
        // On network errors the image is kept so that a retry can upload it again.
        val response = try {
            // An IOException keeps the file and retries. A ServerException or any other exception
            // deletes the file and fails.
            multipart.executeChecked()
        } catch (e: IOException) {
            logError(ErrorLogger, "ocr_collect_upload_error", "ocr_collect", "NETWORK", false, null, null, null)
            return Result.retry()
        } catch (e: ServerException) {
            imageFile.delete()
            logError(ErrorLogger, "ocr_collect_response_error", "ocr_collect", "NETWORK", false, null, null, null)
            return Result.failure()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            imageFile.delete()
            logError(ErrorLogger, "ocr_collect_upload_error", "ocr_collect", "NETWORK", false, null, null, null)
            return Result.failure()
        }

        try {
            // The image is deleted before the response body is read, so every branch below runs
            // with the file already removed.
            imageFile.delete()
            val data = response.toText()
            logger.reportUploaded(data, fileEntry)
        } catch (e: IOException) {
            logError(ErrorLogger, "ocr_collect_upload_error", "ocr_collect", "NETWORK", false, null, null, null)
            return Result.retry()
        } catch (e: ServerException) {
            imageFile.delete()
            logError(ErrorLogger, "ocr_collect_response_error", "ocr_collect", "NETWORK", false, null, null, null)
            return Result.failure()
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            imageFile.delete()
            logError(ErrorLogger, "ocr_collect_upload_error", "ocr_collect", "NETWORK", false, null, null, null)
            return Result.failure()
        }

        // Success is returned only after the image has been deleted and the response has been
        // reported.
        return Result.success()
    }

}
