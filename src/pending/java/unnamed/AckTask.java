/*
 * Processes an intent delivered to FirebaseInstanceIdReceiver, then completes the broadcast's
 * pending result. An Intent stored under "wrapped_intent" is processed directly for a result code.
 * Otherwise, if the intent has extras, a task holding an IntentMessage and a latch is queued on a
 * shared single-thread ack executor while the intent is processed and awaited, and the ack is
 * given up to a second to finish. The code is set only for ordered broadcasts, and finish runs on
 * every path.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.firebase.iid.FirebaseInstanceIdReceiver;

import java.lang.ref.SoftReference;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class AckTask implements Runnable {
    public final Intent intent;
    public final Context context;
    public final BroadcastReceiver.PendingResult pendingResult;
    public final boolean ordered;

    public AckTask(FirebaseInstanceIdReceiver firebaseInstanceIdReceiver, Intent intent, Context context, boolean ordered, BroadcastReceiver.PendingResult pendingResult) {
        this.intent = intent;
        this.context = context;
        this.ordered = ordered;
        this.pendingResult = pendingResult;
    }

    @Override // java.lang.Runnable
    public final void run() {
        Intent intent = this.intent;
        Context context = this.context;
        boolean ordered = this.ordered;
        BroadcastReceiver.PendingResult pendingResult = this.pendingResult;
        try {
            Parcelable wrapped = intent.getParcelableExtra("wrapped_intent");
            Executor executor = null;
            Intent intent2;
            // A missing extra, or one that is not an Intent, counts as no wrapped intent.
            if (wrapped instanceof Intent) {
                intent2 = (Intent) wrapped;
            } else {
                intent2 = null;
            }
            int resultCode;
            if (intent2 != null) {
                resultCode = FirebaseInstanceIdReceiver.a(intent2);
            } else {
                Bundle extras = intent.getExtras();
                // Without extras there is nothing to deliver, so the result stays 500.
                resultCode = 500;
                if (extras != null) {
                    IntentMessage message = new IntentMessage(intent);
                    CountDownLatch latch = new CountDownLatch(1);
                    // The ack executor is shared and kept only softly reachable.
                    synchronized (FirebaseInstanceIdReceiver.class) {
                        SoftReference reference = FirebaseInstanceIdReceiver.b;
                        if (reference != null) {
                            executor = (Executor) reference.get();
                        }
                        // The executor is rebuilt when the soft reference is absent or its
                        // executor has been collected. Holding the class lock makes concurrent
                        // runs share a single executor.
                        if (executor == null) {
                            NamedThreadFactory threadFactory = new NamedThreadFactory("pscm-ack-executor");
                            // One thread with an unbounded queue runs acks one at a time in
                            // arrival order. The core timeout lets that thread end after 60 idle
                            // seconds, and the unconfigurable wrapper blocks reconfiguration
                            // through casts.
                            ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(1, 1, 60L, TimeUnit.SECONDS,
                                    new LinkedBlockingQueue(), threadFactory);
                            threadPoolExecutor.allowCoreThreadTimeOut(true);
                            executor = Executors.unconfigurableExecutorService(threadPoolExecutor);
                            FirebaseInstanceIdReceiver.b = new SoftReference<>(executor);
                        }
                    }
                    executor.execute(new KindedTask((byte) 13, context, message, latch, false));
                    try {
                        // On ExecutionException or interruption, resultCode stays 500.
                        resultCode = (Integer) TaskUtil.await(new IntentProcessor(context, (byte) 0).process(intent));
                    } catch (ExecutionException | InterruptedException e) {
                    }
                    try {
                        // Waits at most 1000 ms on the latch handed to the ack task. A timeout is
                        // not checked, so the run continues either way.
                        latch.await(1000L, TimeUnit.MILLISECONDS);
                    } catch (InterruptedException e) {
                        "Message ack failed: ".concat(e.toString());
                    }
                }
            }
            // Non-ordered broadcasts get no result code; for them, and for a null pending result,
            // only the finally block acts.
            if (ordered && pendingResult != null) {
                pendingResult.setResultCode(resultCode);
            }
        } finally {
            if (pendingResult != null) {
                pendingResult.finish();
            }
        }
    }
}
