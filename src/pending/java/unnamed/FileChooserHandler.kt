/*
 * Runs file-picking and camera-capture requests against one bound activity and returns each result
 * through a suspending call. attach registers two activity-result launchers and binds the
 * activity. detach unregisters them, unbinds the activity and fails any pending request as
 * cancelled. chooseFiles checks its input, then either takes the picker path or, for multiple
 * image-only types, obtains camera permission and a temporary capture file. Both paths go through
 * handleRequest, which allows one pending callback at a time under the lock, launches the action
 * and awaits the deferred result. Until attach is called, chooseFiles returns NotBound.
 */
package unnamed

import android.content.ActivityNotFoundException
import android.net.Uri
import java.io.File
import java.util.Collections
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import ru.yandex.translate.ui.activities.MainActivity

class FileChooserHandler(
    private val config: ImageStorage,
    private val upstreamProvider: PermissionManager,
    private val fallbackProvider: PermissionManager,
) : FileChooser {

    val dispatcher: CoroutineDispatcher = Dispatchers.IO
    private val callbacks = DataHolder()
    /**
     * Guards activity and pendingCallback; every read and write of these two fields happens inside
     * synchronized(lock).
     */
    private val lock = Any()
    private var activity: MainActivity? = null
    private var pendingCallback: BaseBinder? = null

    override fun attach(activity: MainActivity) {
        synchronized(lock) {
            val currentActivity = this.activity
            // Attaching the same activity again does nothing, so launchers are registered only
            // once per binding.
            if (currentActivity === activity) {
                return
            }
            if (currentActivity != null) {
                throw IllegalStateException("File chooser is bound to another Activity")
            }
            callbacks.registerChooserLaunchers(
                activity,
                ActivityResultHandler(this, activity, 0),
                ActivityResultHandler(this, activity, 1),
            )
            this.activity = activity
        }
    }

    override fun detach(request: ChooserRequest) {
        val callback: BaseBinder?
        synchronized(lock) {
            // Only the bound instance can unbind; a call with any other object returns without
            // changing state.
            if (activity !== request) {
                return
            }
            activity = null
            callback = pendingCallback
            pendingCallback = null
        }
        try {
            val first = callbacks.first as LauncherRegistration?
            val second = callbacks.second as LauncherRegistration?
            callbacks.first = null
            callbacks.second = null
            if (first != null) {
                // If the first unregister throws, the second launcher is still unregistered before
                // the exception propagates, and the finally block still fails the pending request.
                try {
                    first.unregister()
                } catch (throwable: Throwable) {
                    second?.unregister()
                    throw throwable
                }
            }
            second?.unregister()
        } finally {
            // Completing the deferred wakes the coroutine awaiting in handleRequest, which then
            // receives a Cancelled failure.
            if (callback != null) {
                callback.deferred.complete(Failure(Cancelled))
            }
            (callback as? CancellationHolder)?.cancellation?.cancel()
        }
    }

    fun releaseCallback(callback: BaseBinder) {
        synchronized(lock) {
            // The identity check stops a late release from clearing the slot of a newer request.
            if (pendingCallback === callback) {
                pendingCallback = null
            }
        }
    }

    suspend fun chooseFiles(
        mimeTypes: Array<String>,
        multiple: Boolean,
        captureAllowed: Boolean,
    ): ChooserResult {
        if (mimeTypes.isEmpty()) {
            return Failure(NoMimeTypes)
        }
        val activity = synchronized(lock) { this.activity } ?: return Failure(NotBound)
        val imagesOnly = mimeTypes.all { mimeType ->
            mimeType.startsWith("image/")
        }
        // Single selection, or any non-image type, uses the picker: with multiple=true,
        // ["image/png","image/jpeg"] goes on to capture, but ["image/png","video/mp4"] does not.
        if (!multiple || !imagesOnly) {
            val request = PickRequest(mimeTypes, captureAllowed)
            return handleRequest(activity, CancellationHolder(), LaunchAction(this, request, 0))
        }
        // The camera permission is requested only when it has not been granted yet.
        val isGranted = if (getPermissionState(upstreamProvider, AppPermission.CAMERA).isGranted) {
            true
        } else {
            // Suspends until PermissionResultCallback resumes the continuation with the grant
            // result.
            suspendCancellableCoroutine<Boolean> { continuation ->
                fallbackProvider.requestPermissions(
                    Collections.singletonList(AppPermission.CAMERA),
                    PermissionResultCallback(continuation),
                )
            }
        }
        if (!isGranted) {
            return Failure(Cancelled)
        }
        val uri: Uri = try {
            val directory: File = config.directory
            if (!directory.isDirectory && !directory.mkdirs()) {
                error("Failed to create Alice Web Chat image directory")
            }
            val file = File.createTempFile("capture_", ".jpg", directory)
            config.uriProvider.getUriForFile(file)
                ?: error("Failed to create content URI for Alice Web Chat image")
        } catch (exception: Exception) {
            return Failure(Cancelled)
        }
        return handleRequest(activity, CaptureCallback(uri), LaunchAction(this, uri, 1))
    }

    suspend fun handleRequest(
        request: ChooserRequest,
        callback: BaseBinder,
        block: Function0<Unit>,
    ): ChooserResult {
        val context = coroutineContext
        try {
            synchronized(lock) {
                // Checked inside the lock, so a cancelled caller never claims the pending slot.
                context.ensureActive()
                val currentActivity = activity
                if (currentActivity == null) {
                    return Failure(NotBound)
                }
                // The bound activity may change after chooseFiles reads it; if a different
                // activity is bound now, the request fails as Cancelled.
                if (currentActivity !== request) {
                    return Failure(Cancelled)
                }
                // Only one request may be pending at a time.
                if (pendingCallback != null) {
                    return Failure(Busy)
                }
                pendingCallback = callback
                try {
                    block()
                } catch (exception: Exception) {
                    pendingCallback = null
                    // These three kinds of launch failure end the request as Cancelled through its
                    // deferred, so the await below returns at once; any other exception
                    // propagates.
                    when (exception) {
                        is ActivityNotFoundException,
                        is SecurityException,
                        is IllegalStateException -> {
                            callback.deferred.complete(Failure(Cancelled))
                        }

                        else -> throw exception
                    }
                }
            }
            var result = callback.deferred.await()
            // When the callback is a CancellationHolder, a Success result goes on through
            // SelectionProcessor in a child coroutine scope.
            if (callback is CancellationHolder && result is Success) {
                result = coroutineScope(SelectionProcessor(this, callback, request, result.value, null))
            }
            return result
        } finally {
            // Runs on success, failure and cancellation alike, so the slot is freed even when the
            // await is cancelled.
            releaseCallback(callback)
        }
    }
}
