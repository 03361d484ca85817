/*
 * Runs the mediator's translation fetch at background priority and coordinates a shared latch.
 * Success counts the latch down once. Any exception aborts the latch, so every waiter wakes at
 * once with AbortedException, and the exception is then rethrown to the future.
 */
package ru.yandex.translate.core.translate;

import android.os.Process;

import java.io.IOException;
import java.util.concurrent.Callable;

import ru.yandex.common.json.JsonYandexTranslate;
import ru.yandex.translate.api.net.ServerException;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;

class TrTaskCallable implements Callable<YaResponse<JsonYandexTranslate>> {

    private final ITrMediatorGetTr mediator;
    private final AbortableCountDownLatch latch;

    TrTaskCallable(ITrMediatorGetTr mediator, AbortableCountDownLatch latch) {
        this.mediator = mediator;
        this.latch = latch;
    }

    @Override
    public YaResponse<JsonYandexTranslate> call() throws Exception {
        return fetchTranslation();
    }

    public YaResponse<JsonYandexTranslate> fetchTranslation()
        throws IOException, OfflinePackageNotInstalledException, InterruptedException, ServerException {
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);

        try {
            return mediator.fetchTranslation();
        } catch (Exception ex) {
            latch.abort();
            throw ex;
        } finally {
            // After an abort the count is already zero, so counting down is skipped.
            if (!latch.aborted) {
                latch.countDown();
            }
        }
    }

}
