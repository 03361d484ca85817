/*
 * Callback taking a Throwable whose kind byte selects the action. Kind 0 resumes a cancellable
 * continuation; any other kind unhooks an offline analytics worker's observer. Both paths return
 * Unit.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import ru.yandex.translate.core.offline.analytics.TranslateOfflineAnalyticsWorker;

public final class CancelOrResume implements Function1 {
    public final byte kind;
    public final Object target;

    public CancelOrResume(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        switch (b) {
            case 0:
                Throwable cause = (Throwable) obj;
                ((CancellableContinuationImpl) target).resumeWith(unit);
                return unit;
            default:
                Throwable error = (Throwable) obj;
                TranslateOfflineAnalyticsWorker worker = (TranslateOfflineAnalyticsWorker) target;
                OfflineStateObserver offlineStateObserver = worker.observer;
                // With no observer set, there is nothing to remove from the offline package cache.
                if (offlineStateObserver != null) {
                    worker.offlinePackageCache.deleteObserver(offlineStateObserver);
                }
                return unit;
        }
    }
}
