/*
 * Packs many small deferred actions into one Runnable type: the constructor stores two untyped
 * operands and a tag, and run dispatches on the tag and casts the operands to that branch's types.
 * Branches include handing a supplier to a collector, attaching observers, notifying listeners,
 * changing thread priority or StrictMode before a wrapped task, fetching a messaging token into a
 * callback, and writing a checksummed metrics file through a temp file. The branches share no
 * state with each other; each acts only on its own two operands.
 */
package unnamed;

import androidx.collection.ArraySet;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Binder;
import android.os.StrictMode;

import com.google.firebase.messaging.FirebaseMessaging;
import com.yandex.pulse.metrics.MetricsState;

import io.appmetrica.analytics.RtmConfig;
import io.appmetrica.analytics.impl.Ok;
import io.appmetrica.analytics.impl.ye;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.zip.CRC32;

import ru.yandex.translate.core.TranslateApp;

/**
 * Runs one of several unrelated actions chosen by tag. first and second must have the types that
 * tag's branch casts them to, or run throws ClassCastException. Any tag but 0-3 and 5-17, including
 * a negative byte, falls to the default branch.
 */
public final class TaggedRunnable2 implements Runnable {

    public final Object first;
    public final Object second;
    public final byte tag;

    // Single constructor for all tag values
    public TaggedRunnable2(Object first, Object second, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
    }

    @Override
    public final void run() {
        switch (this.tag) {
            case 0:
            {
                CompositeHolder store = (CompositeHolder) this.first;
                ReadyCallback onReady = (ReadyCallback) this.second;
                // Clears the pending slot before invoking the callback, so onReady runs with store
                // already holding no pending value.
                store.pending = null;
                onReady.invoke();
                break;
            }
            case 1:
            {
                LifecycleHolder snapshot = (LifecycleHolder) this.first;
                LifecycleCallback callback = (LifecycleCallback) this.second;
                // Each run registers a new adapter, so running the same task twice adds two
                // observers.
                snapshot.getLifecycle().addObserver(new LifecycleObserverAdapter(callback, snapshot));
                break;
            }
            case 2:
            {
                DeferredProvider provider = (DeferredProvider) this.first;
                ComponentSupplier value = (ComponentSupplier) this.second;
                // Only the first provide finds state UNSET and stores value; any later run reaches
                // checkState with the message instead.
                if (provider.state == DeferredProvider.UNSET) {
                    Logger6 callback;
                    // Takes and clears the pending callback and stores the new state under the
                    // provider's lock, so other code that locks the provider sees both changes
                    // together.
                    synchronized (provider) {
                        callback = provider.pending;
                        provider.pending = null;
                        provider.state = value;
                    }
                    // Throws NullPointerException when no callback was pending.
                    callback.getClass(); // null check
                } else {
                    PreconditionsKt.checkState("provide() can be called only once.");
                }
                break;
            }
            case 3:
            {
                SupplierCollector collector = (SupplierCollector) this.first;
                ComponentSupplier supplier = (ComponentSupplier) this.second;
                synchronized (collector) {
                    // Before values exists, the supplier is queued unresolved in pending;
                    // afterwards get is called at once, under the lock, and only its result is
                    // kept.
                    if (collector.values == null) {
                        collector.pending.add(supplier);
                    } else {
                        collector.values.add(supplier.get());
                    }
                }
                break;
            }
            case 5:
            {
                List listeners = (List) this.first;
                Event event = (Event) this.second;
                // Every listener gets the same payload in list order; a listener that throws stops
                // the rest from being called.
                for (Object listener : listeners) {
                    Listener eventListener = (Listener) listener;
                    eventListener.onEvent(event.payload);
                }
                break;
            }
            case 6:
            {
                ThreadConfig wrapper = (ThreadConfig) this.first;
                Runnable wrappedRunnable = (Runnable) this.second;
                // Priority and policy stay set on this thread after wrappedRunnable returns; a
                // null policy leaves the current policy in place.
                android.os.Process.setThreadPriority(wrapper.priority);
                StrictMode.ThreadPolicy policy = wrapper.policy;
                if (policy != null) {
                    StrictMode.setThreadPolicy(policy);
                }
                wrappedRunnable.run();
                break;
            }
            case 7:
            {
                FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.first;
                TokenCallback onTokenAvailable = (TokenCallback) this.second;
                try {
                    // Any Exception, whether from the token fetch or from onSuccess itself, is
                    // passed to onFailure.
                    onTokenAvailable.onSuccess(firebaseMessaging.a());
                } catch (Exception e) {
                    onTokenAvailable.onFailure(e);
                }
                break;
            }
            case 8:
            {
                MetricsState metricsFile0 = (MetricsState) this.first;
                byte[] trialMetricsProto = (byte[]) this.second;

                // The callback receives 0 when the write and rename succeed and 1 on any
                // IOException.
                ResultCallback pls = MetricsState.i;
                File file2 = metricsFile0.a;
                // Writes to a sibling .tmp file and then renames it over the target, so the target
                // is replaced only after a full write.
                File file3 = new File(file2.getPath() + ".tmp");
                try {
                    try {
                        FileOutputStream fileOutputStream = null;
                        try {
                            fileOutputStream = new FileOutputStream(file3);
                            // Checksum header followed by the payload
                            CRC32 crc32 = new CRC32();
                            crc32.update(trialMetricsProto);
                            // Eight-byte header: the CRC32 as a big-endian long, whose upper four
                            // bytes are zero because a CRC32 value fits in 32 bits.
                            ByteBuffer order = ByteBuffer.allocate(8).order(ByteOrder.BIG_ENDIAN);
                            order.putLong(crc32.getValue());
                            fileOutputStream.write(order.array());
                            fileOutputStream.write(trialMetricsProto);
                        } catch (Throwable th) {
                            // Closes the stream, ignoring close errors, and rethrows the original
                            // throwable; an IOException then reports 1, and any other throwable
                            // leaves run after the temp file is deleted.
                            if (fileOutputStream != null) {
                                try {
                                    fileOutputStream.close();
                                } catch (IOException ignored) {
                                }
                            }
                            throw th;
                        }
                        try {
                            fileOutputStream.close();
                        } catch (IOException ignored) {
                        }
                        // A failed rename becomes an IOException, so it reports 1 like a write
                        // error.
                        if (!file3.renameTo(file2)) {
                            throw new IOException();
                        }
                        pls.onResult(0);
                    } finally {
                        // Runs on every path; after a successful rename no file is left under the
                        // temp name.
                        file3.delete();
                    }
                } catch (IOException ignored) {
                    pls.onResult(1);
                }
                break;
            }
            case 10:
            {
                Ok ok = (Ok) this.first;
                RtmConfig config = (RtmConfig) this.second;
                Ok.a(ok, config);
                break;
            }
            case 11:
            {
                ((PairsKt) this.first).setTypeface((Typeface) this.second);
                break;
            }
            case 12:
            {
                Runnable runnable = (Runnable) this.first;
                Releasable releaser = (Releasable) this.second;
                try {
                    // Priority 10 is Android's background level; it is not restored once the task
                    // finishes.
                    android.os.Process.setThreadPriority(10);
                    runnable.run();
                    // Flushes this thread's pending Binder commands to the kernel after the task.
                    Binder.flushPendingCommands();
                } finally {
                    // Release runs even if the task or the flush throws.
                    releaser.release();
                }
                break;
            }
            case 13:
            {
                ServiceRegistry2 nativeScheduler = (ServiceRegistry2) this.first;
                // Posts the task to the object in the registry's lookup field with the fixed
                // argument 3.
                DelayedTask task = (DelayedTask) this.second;
                ((TaggedHolder) nativeScheduler.lookup).postRequest(task, 3);
                break;
            }
            case 14:
            {
                Runnable runnable = (Runnable) this.first;
                Releasable2 releaser = (Releasable2) this.second;
                try {
                    runnable.run();
                } finally {
                    // Release runs whether or not runnable throws, and the exception still
                    // propagates.
                    releaser.release();
                }
                break;
            }
            case 17:
            {
                PendingObserver observer = (PendingObserver) this.first;
                ObserverHost owner = (ObserverHost) this.second;
                // A detached observer is never registered; otherwise it records owner before
                // adding itself to it.
                if (!observer.detached) {
                    observer.owner = owner;
                    owner.addObserver(observer);
                }
                break;
            }
            case 9: case 15: case 16:
                // Instances built with these tags fail here as soon as run is called.
                throw new IllegalStateException("TaggedRunnable2 kind " + this.tag + " is built as OcrAssetCopyTask");
            default:
                // Tag 4 and every unlisted tag land here, so first must be a ye and second a List.
                ye.a((ye) this.first, (List) this.second);
                break;
        }
    }
}
