/*
 * One function object that runs one of several actions, chosen by type, on a single argument. Type
 * 0 switches a CacheHolder2 on or off, type 1 sends a state set to every subscriber of a
 * ListenerRegistry, and type 2 reports a throwable. Types 3 to 5, and any other value, read a
 * named boolean flag from an ActivityHolder.
 */
package unnamed;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;
import java.util.Set;
import java.util.concurrent.locks.ReentrantLock;

public final class DispatchFunction2 extends FunctionReferenceImpl implements Function1 {
    /**
     * Chooses the branch in invoke. Any value above 5 falls through to the "olo_lang" flag.
     */
    public final byte type;

    public DispatchFunction2(int arity, Object receiver, Class owner, String name, String signature, int flags, byte type) {
        super(arity, receiver, owner, name, signature, flags);
        this.type = type;
    }

    @Override
    public final Object invoke(Object p1) {
        byte type = this.type;
        Unit result = Unit.INSTANCE;
        switch (type) {
            case 0: {
                boolean enabled = (Boolean) p1;
                CacheHolder2 cacheHolder = (CacheHolder2) this.receiver;
                EventSet entries = cacheHolder.entries;
                if (enabled) {
                    // Enabling only activates the holder. Disabling flushes pending events first,
                    // then clears state and deactivates it.
                    cacheHolder.activate();
                } else {
                    if (cacheHolder.pending != null) {
                        // Walk the occupied slots of the set, eight metadata bytes per group
                        Object[] elements = entries.elements;
                        // Each long packs eight one-byte slot states. A byte whose high bit is
                        // clear marks a slot that holds an element.
                        long[] metadata = entries.metadata;
                        // With fewer than two metadata words, lastGroup is negative and no slots
                        // are scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // This test fails only when every byte in the word has the value
                                // 0x80, so groups without an occupied slot are skipped.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // The result is 8 for every group before the last. For the
                                    // last group, 0 inverted is -1, and -1 >>> 31 is 1, so only 7
                                    // slots are scanned.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slotCount; slot++) {
                                        if ((0xffL & word) < 128L) {
                                            // A group and a slot map to an element index as group
                                            // * 8 + slot. For example, group 2, slot 3 is element
                                            // 19.
                                            TrackedEvent event = (TrackedEvent) elements[(group << 3) + slot];
                                            // Each launch receives the event object itself, so
                                            // clearing the set afterwards does not take it away
                                            // from the coroutine.
                                            BuildersKt.launch(cacheHolder.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingEmitter2(cacheHolder, event, null, (byte) 0));
                                        }
                                        word >>= 8;
                                    }
                                    // A group with fewer than 8 scanned slots is the last one, so
                                    // the scan ends there.
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        TrackedEvent currentEvent = cacheHolder.currentEvent;
                        if (currentEvent != null) {
                            // The current event is emitted with variant 1, unlike the set members,
                            // which use variant 0.
                            BuildersKt.launch(cacheHolder.coroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendingEmitter2(cacheHolder, currentEvent, null, (byte) 1));
                        }
                    }

                    // This runs whether or not there was anything pending, so a disabled holder is
                    // always left empty and without a current event.
                    entries.clear();
                    cacheHolder.currentEvent = null;
                    cacheHolder.deactivate();
                }

                return result;
            }
            case 1: {
                Set state = (Set) p1;
                ListenerRegistry registry = (ListenerRegistry) this.receiver;
                ReentrantLock lock = registry.lock;
                lock.lock();

                List subscribers;
                try {
                    // The subscribers are copied while the lock is held, and dispatching happens
                    // after it is released, so subscribers run without the lock.
                    subscribers = CollectionsKt.toList((Iterable) registry.subscribers.values());
                } finally {
                    lock.unlock();
                }

                for (Subscriber subscriber : (List<Subscriber>) subscribers) {
                    subscriber.dispatch(state);
                }

                return result;
            }
            case 2: {
                ErrorHandler errorHandler = (ErrorHandler) this.receiver;
                errorHandler.reportError((Throwable) p1);
                return result;
            }
            // Each flag defaults to false when it is not set.
            case 3:
                return ((ActivityHolder) p1).getBooleanFlag("alt_lang", false);
            case 4:
                return ((ActivityHolder) p1).getBooleanFlag("jdt_lang", false);
            case 5:
                return ((ActivityHolder) p1).getBooleanFlag("lez_lang", false);
            default:
                return ((ActivityHolder) p1).getBooleanFlag("olo_lang", false);
        }
    }
}
