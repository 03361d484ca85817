/*
 * Creates UploadOriginalImageWorker instances for WorkManager, passing each one the id, token,
 * storage, settings, cache and reporter given to the constructor, plus a fixed base address. Any
 * other worker class name yields null, which WorkManager treats as a request to use its default
 * creation.
 */
package unnamed;

import android.content.Context;

import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import ru.yandex.translate.core.ocr.UploadOriginalImageWorker;

public final class UploadWorkerFactory extends WorkerFactory {
    public final String uploadId;
    public final String sessionToken;
    public final RepositoryHolder imageStorage;
    public final AppSettings2 network;
    public final OcrOriginalsCacheStorage settings;
    public final OcrCollectReporter logger;

    public UploadWorkerFactory(
            String uploadId,
            String sessionToken,
            RepositoryHolder imageStorage,
            AppSettings2 network,
            OcrOriginalsCacheStorage settings,
            OcrCollectReporter logger
    ) {
        this.uploadId = uploadId;
        this.sessionToken = sessionToken;
        this.imageStorage = imageStorage;
        this.network = network;
        this.settings = settings;
        this.logger = logger;
    }

    @Override
    public final ListenableWorker createWorker(
            Context appContext,
            String workerClassName,
            WorkerParameters workerParameters
    ) {
        // The name comparison is exact on the fully qualified class name, so a subclass or a
        // worker class under another name falls through to null.
        if (workerClassName.equals(UploadOriginalImageWorker.class.getName())) {
            return new UploadOriginalImageWorker(
                    appContext,
                    this.uploadId,
                    this.sessionToken,
                    "https://translate.example",
                    workerParameters,
                    this.imageStorage,
                    this.logger,
                    this.network,
                    this.settings);
        }
        return null;
    }
}
