/*
 * Runs the mediator's dictionary fetch as a background Callable at low thread priority. It counts
 * the shared latch down when it finishes, whether the fetch returned or threw, so a thread waiting
 * on the latch is released either way.
 */
package ru.yandex.translate.core.translate;

import android.os.Process;

import java.io.IOException;
import java.util.concurrent.Callable;

import ru.yandex.common.json.JsonYandexDictNew;
import ru.yandex.translate.api.net.YaResponse;
import ru.yandex.translate.core.offline.downloader.OfflinePackageNotInstalledException;

class DictTaskCallable implements Callable<YaResponse<JsonYandexDictNew>> {

    private final ITrMediatorGetDict mediator;
    private final AbortableCountDownLatch latch;

    DictTaskCallable(ITrMediatorGetDict mediator, AbortableCountDownLatch latch) {
        this.mediator = mediator;
        this.latch = latch;
    }

    @Override
    public YaResponse<JsonYandexDictNew> call() throws Exception {
        return fetchDict();
    }

    public YaResponse<JsonYandexDictNew> fetchDict() throws IOException, OfflinePackageNotInstalledException, InterruptedException {
        // Lowers both the OS thread priority and the Java priority so that the fetch runs behind
        // foreground work.
        Process.setThreadPriority(Process.THREAD_PRIORITY_BACKGROUND);
        Thread.currentThread().setPriority(Thread.MIN_PRIORITY);
        try {
            return mediator.fetchDict();
        } finally {
            latch.countDown();
        }
    }
}
