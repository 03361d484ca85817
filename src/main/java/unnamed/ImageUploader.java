/*
 * Receives bitmaps, URIs and a release signal through BitmapCallback and hands each one to a
 * coroutine launched in uploadScope, and queues saved image files for a delayed background upload
 * with WorkManager. The coroutine bodies are BitmapSaveJob, TranslateSuspendLambda and
 * OcrTaskCoroutine; only uploadUri adds the injected dispatcher to the launch context, while the
 * other two run on the scope's own context. The WorkManager client is created lazily, so
 * enqueueFile is the first thing to touch it.
 */
package unnamed;

import kotlinx.coroutines.CoroutineScope;
import kotlin.collections.CollectionsKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.CoroutineDispatcher;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.File;
import java.util.LinkedHashSet;
import java.util.concurrent.TimeUnit;

import ru.yandex.translate.core.ocr.UploadOriginalImageWorker;
import kotlin.LazyKt;
import kotlin.Lazy;

public final class ImageUploader implements BitmapCallback {
    public final Context context;
    public final CoroutineDispatcher scope;
    public final CoroutineScope uploadScope;
    public final ImageCache settings;
    public final ImageSerializer imageCache;
    public final AppPreferences connectivity;
    /**
     * Resolved on the first getValue, which happens in enqueueFile; Kotlin's lazy synchronizes
     * that first initialization by default.
     */
    public final Lazy lazyClient = LazyKt.lazy(new ClientInitializer(this, (byte) 2));
    public final androidx.work.Constraints workerConfig;

    public ImageUploader(Context context, CoroutineDispatcher dispatcher, CoroutineScope scopeOwner, ImageCache imageCache, ImageSerializer imageSerializer, AppPreferences appPreferences) {
        this.context = context;
        this.scope = dispatcher;
        this.uploadScope = scopeOwner;
        this.settings = imageCache;
        this.imageCache = imageSerializer;
        this.connectivity = appPreferences;
        // Built once and shared by every request: the work runs only on a non-roaming network, and
        // no content-URI triggers are set.
        this.workerConfig = new androidx.work.Constraints(androidx.work.NetworkType.NOT_ROAMING, false, false, true, false, -1L, -1L, CollectionsKt.toSet(new LinkedHashSet()));
    }

    @Override // unnamed.BitmapCallback
    public final void onBitmapReady(Bitmap bitmap, int i, ActionParams actionParams, boolean z, boolean z2) {
        BuildersKt.launch(this.uploadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new BitmapSaveJob(this, actionParams, bitmap, z, z2, i, null));
    }

    @Override // unnamed.BitmapCallback
    public final void onReleased() {
        // Skips the launch entirely in offline mode; the connectivity field must be an
        // AppSettings2 at runtime, or the cast throws.
        if (((AppSettings2) this.connectivity).isOfflineMode()) {
            return;
        }
        BuildersKt.launch(this.uploadScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateSuspendLambda((byte) 11, null, this));
    }

    @Override // unnamed.BitmapCallback
    public final void uploadUri(Uri uri, ActionParams actionParams, boolean z, boolean z2) {
        BuildersKt.launch(this.uploadScope, this.scope, CoroutineStart.DEFAULT, new OcrTaskCoroutine(this, uri, actionParams, z, z2, null));
    }

    public final void enqueueFile(File file) {
        androidx.work.OneTimeWorkRequest.Builder builder = new androidx.work.OneTimeWorkRequest.Builder(UploadOriginalImageWorker.class);
        // The worker gets the absolute path under this key, and the one-hour initial delay set
        // below means it cannot start sooner.
        Pair2[] tuples = {new Pair2("sendingImageNameKey", file.getAbsolutePath())};
        androidx.work.Data.Builder bundleBuilder = new androidx.work.Data.Builder();
        Pair2 tuple = tuples[0];
        String key = (String) tuple.first;
        Object value = tuple.second;
        bundleBuilder.put(key, value);
        androidx.work.Data inputData = bundleBuilder.build();
        builder.setInputData(inputData);
        builder.addTag("sendOriginalImageRequest");
        builder.setConstraints(this.workerConfig);
        androidx.work.OneTimeWorkRequest request = builder.setInitialDelay(1L, TimeUnit.HOURS).build();
        // The copied code passed the policy as its unboxed enum value 2 (ordinal + 1): KEEP.
        ((androidx.work.WorkManager) this.lazyClient.getValue()).enqueueUniqueWork(file.getName(), androidx.work.ExistingWorkPolicy.KEEP, request);
    }
}
