/*
 * Wraps a Context and one lazily built service. requestString sends an uncached text request
 * through a network queue and suspends until a listener resumes it, while getRunningProcesses
 * filters the package's process exit records. Each method casts the lazy value to a different
 * type, so a helper can serve only the method matching its constructor's initializer.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.coroutines.Continuation;
import kotlin.collections.CollectionsKt;
import android.app.ActivityManager;
import android.content.Context;

import com.monetization.ads.network.core.Request;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import kotlin.LazyKt;
import kotlin.Lazy;
import unnamed.procreq.CancelCallback;
import unnamed.procreq.FailureListener;
import unnamed.procreq.SuccessListener;

public final class RequestAndProcessHelper {
    public final Context context;
    public final Lazy processManagerLazy;

    /**
     * The dispatcher byte picks the initializer: 1 and 2 use ValueInitializer with different
     * codes, and any other value uses ServiceInitializer; nothing is created until the lazy is
     * first read.
     */
    public RequestAndProcessHelper(Context context, byte dispatcher) {
        switch (dispatcher) {
            case 1:
                this.context = context;
                ValueInitializer initializer = new ValueInitializer(this, (byte) 10);
                this.processManagerLazy = LazyKt.lazy(initializer);
                break;
            case 2:
                this.context = context;
                initializer = new ValueInitializer(this, (byte) 18);
                this.processManagerLazy = LazyKt.lazy(initializer);
                break;
            default:
                this.context = context;
                ServiceInitializer serviceInitializer = new ServiceInitializer(this, (byte) 12);
                this.processManagerLazy = LazyKt.lazy(serviceInitializer);
        }

    }

    public Object requestString(String uri, Continuation coroutineContext) {
        // Mode 1 makes the continuation cancellable; the success and failure listeners resume it
        // when the request ends, and getResult returns either the value or the coroutine suspended
        // marker.
        CancellableContinuationImpl continuation = new CancellableContinuationImpl(kotlin.coroutines.intrinsics.IntrinsicsKt.intercepted(coroutineContext), 1);
        continuation.initCancellability();

        Request request = new TextRequest(uri, new SuccessListener(continuation), new FailureListener(continuation, (byte) 6));
        request.setShouldCache(false);
        // A random UUID tags the request, and the cancellation callback registered below is given
        // the same id.
        UUID requestId = UUID.randomUUID();
        request.setTag(requestId);
        ((NetworkQueue) this.processManagerLazy.getValue()).enqueue(request);

        var onHandle = new CancelCallback(this, requestId, (byte) 7);
        continuation.invokeOnCancellation(onHandle);

        return continuation.getResult();
    }

    public List getRunningProcesses(int minImportance, int maxAge, long minUsedPssKb) {
        Object result;
        ActivityManager activityManager = (ActivityManager) this.processManagerLazy.getValue();
        // A null ActivityManager yields an empty list instead of an error.
        if (activityManager == null) {
            result = CollectionsKt.emptyList();
        } else {
            List runners = ProcessExitInfoReader.getExitInfos(activityManager, this.context.getPackageName(), minImportance);
            // The cutoff is now minus maxAge days; with maxAge 7 it lies 604,800,000 ms in the
            // past.
            long cutoffTime = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(maxAge);
            var seq = new IterableSequence(runners);

            // Filters run in order: exit reason, then time against the cutoff, then used PSS
            // against minUsedPssKb; each survivor is then mapped and collected into a list.
            var byExitReason = SequenceHelper.filter(seq, ValueConverter.EXIT_REASON_IS_SIX);
            var byTimestamp = SequenceHelper.filter(byExitReason, new TimeUpdate((byte) 1, cutoffTime));
            var byPss = SequenceHelper.filter(byTimestamp, new TimeUpdate((byte) 2, minUsedPssKb));
            var mapped = SequenceHelper.map(byPss, new ProcessInfoMapper(this, (byte) 14));

            result = SequenceHelper.toList(mapped);
        }
        return (List) result;
    }
}
