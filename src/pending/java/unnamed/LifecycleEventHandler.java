/*
 * A lifecycle observer with two behaviours, chosen by the constructor through mode, which reuses
 * key, holder, owner and target for different objects in each. Mode 0 hands a Bundle stored under
 * a string key to a callback on ON_START, then on ON_DESTROY detaches itself and drops the key.
 * Mode 1 launches a coroutine on ON_CREATE, resumes continuations from the frame dispatch element
 * and from owner on ON_START, sets a flag on owner on ON_STOP and calls its x() on ON_DESTROY.
 */
package unnamed;

import kotlinx.coroutines.CancellableContinuationImpl;

import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleEventObserver;

import androidx.lifecycle.Lifecycle.Event;

import androidx.lifecycle.Lifecycle;

import androidx.lifecycle.LifecycleOwner;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Map;

public final class LifecycleEventHandler implements LifecycleEventObserver {
    public final byte mode;
    public final Object key;
    public final Object holder;
    public final Object owner;
    public final Object target;

    public LifecycleEventHandler(uv6 savedStateRegistryImpl, String key, aw6 restoreCallback, Lifecycle lifecycle) {
        // In mode 0, target is the registry, key the result key, holder the callback and owner the
        // Lifecycle to detach from.
        this.mode = 0;
        target = savedStateRegistryImpl;
        this.key = key;
        holder = restoreCallback;
        this.owner = lifecycle;
    }

    public LifecycleEventHandler(iv2 scopeProvider, w00 frameDispatchElement, kvb debugFlags, Ref.ObjectRef objectRef) {
        // In mode 1, key is the coroutine scope, holder may be null, owner is the kvb whose u flag
        // and d lock are used, and target is a Ref passed to the launched coroutine.
        this.mode = 1;
        this.key = scopeProvider;
        this.holder = frameDispatchElement;
        this.owner = debugFlags;
        target = objectRef;
    }

    @Override
    public final void onStateChanged(LifecycleOwner coroutineScope, Event event) {
        switch (mode) {
            case 0: {
                uv6 registry = (uv6) this.target;
                Map results = registry.k;
                String resultKey = (String) this.key;
                if (event == Event.ON_START) {
                    // The Bundle is passed to the callback once and then removed from registry.k,
                    // so a later ON_START does not deliver it again.
                    Bundle bundle = (Bundle) results.get(resultKey);
                    if (bundle != null) {
                        ((aw6) this.holder).b(resultKey, bundle);
                        results.remove(resultKey);
                    }
                }
                // On destroy the observer detaches from the Lifecycle and the key's entry in
                // registry.l is removed.
                if (event == Event.ON_DESTROY) {
                    ((Lifecycle) this.owner).removeObserver(this);
                    registry.l.remove(resultKey);
                }
                return;
            }

            case 1:
                switch (event) {
                    case ON_ANY:
                    case ON_PAUSE:
                    case ON_RESUME:
                        return;
                    case ON_CREATE:
                        // UNDISPATCHED makes the gp6 coroutine start running at once in this call,
                        // up to its first suspension.
                        BuildersKt.launch((iv2) this.key, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new gp6((Ref.ObjectRef) target, (kvb) this.owner, coroutineScope, this, null));
                        return;
                    case ON_START:
                        hp1 pending = null;

                        w00 frameDispatchElement = (w00) this.holder;
                        if (frameDispatchElement != null) {
                            yyg dispatcher = (yyg) frameDispatchElement.c;
                            synchronized (dispatcher.b) {
                                boolean isDispatchByFrame;
                                synchronized (dispatcher.b) {
                                    isDispatchByFrame = dispatcher.a;
                                }
                                if (!isDispatchByFrame) {
                                    // Swap the waiting list with the spare one and resume everything that was waiting
                                    ArrayList workToResume = (ArrayList) dispatcher.c;
                                    // Because the lists are swapped before the resumes,
                                    // continuations added to dispatcher.c while these run go to
                                    // the other list rather than the one being walked, and the
                                    // walked list is then cleared.
                                    dispatcher.c = (ArrayList) dispatcher.d;
                                    dispatcher.d = workToResume;
                                    dispatcher.a = true;
                                    int size = workToResume.size();
                                    for (int i = 0; i < size; i++) {
                                        ((Continuation) workToResume.get(i)).resumeWith(Unit.INSTANCE);
                                    }
                                    workToResume.clear();
                                }
                            }
                        }

                        kvb stopStartAvater = (kvb) this.owner;
                        // Only when u was set by an earlier ON_STOP is it cleared and y() taken;
                        // the resume happens after the lock is released, so resumed code does not
                        // run while holding d.
                        synchronized (stopStartAvater.d) {
                            if (stopStartAvater.u) {
                                stopStartAvater.u = false;
                                pending = stopStartAvater.y();
                            }
                        }

                        if (pending != null) {
                            ((CancellableContinuationImpl) pending).resumeWith(Unit.INSTANCE);
                        }
                        return;
                    case ON_STOP:
                        kvb stopAwaiter = (kvb) this.owner;
                        synchronized (stopAwaiter.d) {
                            // u is set under the same d lock that ON_START reads, so the next
                            // ON_START sees it.
                            stopAwaiter.u = true;
                        }
                        return;
                    case ON_DESTROY:
                        ((kvb) this.owner).x();
                        return;

                    default:
                        // Every Lifecycle.Event constant has a case above, so this path is not
                        // expected to run.
                        ErrorReporter.unreachable();
                        return;
                }
        }
    }
}
