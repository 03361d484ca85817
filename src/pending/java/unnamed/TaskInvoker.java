package unnamed;

import kotlinx.coroutines.flow.Flow;
import kotlin.jvm.internal.Lambda;
import kotlin.Result.Failure;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.os.Trace;
import android.os.UserManager;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import com.yandex.varioqub.appmetricaadapter.AppMetricaAdapter;

import java.io.File;
import java.util.List;

import unnamed.imeholder.CompleterState;

/**
 * A no-argument function whose invoke result depends on the kind byte given at construction.
 * Target is cast to the type that kind expects, so a mismatched pair throws ClassCastException
 * only when invoked. Some kinds read or build shared singletons under locks (5, 25), some act on
 * UI or state holders, and every kind outside 0–25, negative bytes included, goes to default and
 * treats target as Preferences.
 */
public final class TaskInvoker extends Lambda implements Function0 {
    public final byte kind;
    public final Object target;

    public TaskInvoker(Object target, byte kind) {
        super(0);
        this.kind = kind;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (kind) {
            case 0:
                return Unit.INSTANCE;
            case 1:
                // Kinds 1 and 14–21 invoke a Provider or Function0 target and cast the result to
                // Output. Kinds 12 and 23 read the Provider's value field instead of invoking it.
                return (Output) ((Provider) target).invoke();
            case 2: {
                Holder2 holder = (Holder2) target;
                return Bits.test(0L, 0L) ? ComposeUiUtils.findWindowSize(holder.view) : Compat.wrap(ViewUtils.of(holder.view.getContext()));
            }
            case 3: {
                TypedHolder2 holder = (TypedHolder2) target;
                // Kind 3 fails the holder with a fixed message and returns Unit; it calls nothing
                // on the platform.
                holder.fail(new TypedCharSequence("Your device doesn't support credential manager"));
                return Unit.INSTANCE;
            }
            case 4: {
                File file = (File) target;
                // The cache entry is keyed by the absolute path, and removal holds ChainStep.lock
                // so it cannot interleave with other holders of that lock.
                synchronized (unnamed.ChainStep.lock) {
                    unnamed.ChainStep.cache.remove(file.getAbsolutePath());
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Lazy holder = (Lazy) target;
                Flow f;
                // The whole check-and-create runs under the lock, so the Flow is built from the
                // first caller's context at most once and later calls get the stored one.
                synchronized (unnamed.Lazy.lock) {
                    f = unnamed.Lazy.instance;
                    if (f == null) {
                        Context context = holder.context;
                        f = (Flow) unnamed.Lazy.delegate.getValue(context, unnamed.Properties.delegatedProperties[0]);
                        unnamed.Lazy.instance = f;
                    }
                }
                return f;
            }
            case 6:
                return (List) target;
            case 7: {
                CompleterState state = (CompleterState) target;
                return (InputMethodManager) ((View) state.view).getContext().getSystemService("input_method");
            }
            case 8: {
                Controller controller = ((NodeState) target).controller;
                // The config flag is set before the handle is disposed. A null handle skips
                // disposal, but the flag is still set.
                controller.config.flag = true;
                Handle handle = controller.handle;
                if (handle != null) {
                    handle.dispose();
                }
                return Unit.INSTANCE;
            }
            case 9:
                return ((ValueHolder) target).value;
            case 10: {
                NestedScrollModifierNode node = (NestedScrollModifierNode) target;
                return node.getCoroutineScope();
            }
            case 11: {
                Positioned positioned = (Positioned) target;
                // Pending is cleared before dispatch, so work set during dispatch is not lost.
                // endSection runs on both the normal and the throwing path, keeping Trace sections
                // balanced.
                positioned.pending = null;
                Trace.beginSection("OnPositionedDispatch");
                try {
                    positioned.dispatch();
                    Trace.endSection();
                    return Unit.INSTANCE;
                } catch (Throwable th) {
                    Trace.endSection();
                    throw th;
                }
            }
            case 12:
                return ((Provider) target).value;
            case 13: {
                Accessor accessor = (Accessor) target;
                MapStorage storage = accessor.get();
                NodeState state2 = storage.state;
                int c = ((Snapshot) state2.snapshot()).owner.version;
                // Work happens only when the storage version differs from the snapshot owner's
                // version; otherwise the case just returns Unit.
                if (storage.version != c) {
                    Slots slots = storage.slots;
                    Object[] values = slots.values;
                    long[] metadata = slots.metadata;
                    // Metadata longs are read as groups of 8 bytes, and group i byte k maps to
                    // values[(i << 3) + k]. Groups that fail the mask test are skipped whole.
                    int length = metadata.length - 2;
                    // Flag the entry held in every occupied slot.
                    if (length >= 0) {
                        int i = 0;
                        while (true) {
                            long j = metadata[i];
                            if (((~(j << 7)) & j & (-9187201950435737472L)) != -9187201950435737472L) {
                                // For i < length, ~(i - length) is non-negative, so the shift
                                // gives 0 and all 8 bytes are scanned. For i == length, ~0 >>> 31
                                // is 1, so i2 is 7 and the loop breaks after this group.
                                int i2 = 8 - ((~(i - length)) >>> 31);
                                for (int i3 = 0; i3 < i2; i3++) {
                                    // A low byte under 128 marks that slot's entry for flagging. j
                                    // is then shifted right one byte to test the next slot.
                                    if ((255 & j) < 128) {
                                        ((Entry3) values[(i << 3) + i3]).flag = true;
                                    }
                                    j >>= 8;
                                }
                                if (i2 != 8) {
                                    break;
                                }
                            }
                            if (i == length) {
                                break;
                            }
                            i++;
                        }
                    }
                    // With a pending value, refresh runs only if the controller is not already
                    // dirty. Without one, schedule runs only if the state is not idle.
                    if (state2.pending != null) {
                        if (!state2.controller.dirty) {
                            NodeState.refresh(state2, false, 7);
                        }
                    } else if (!state2.isIdle()) {
                        NodeState.schedule(state2, false, 7);
                    }
                }
                return Unit.INSTANCE;
            }
            case 14:
                return (Output) ((Function0) target).invoke();
            case 15:
                return (Output) ((Function0) target).invoke();
            case 16:
                return (Output) ((Function0) target).invoke();
            case 17:
                return (Output) ((Function0) target).invoke();
            case 18:
                return (Output) ((Provider) target).invoke();
            case 19:
                return (Output) ((Provider) target).invoke();
            case 20:
                return (Output) ((Provider) target).invoke();
            case 21:
                return (Output) ((Provider) target).invoke();
            case 22: {
                TextInputAdapter adapter = (TextInputAdapter) target;
                return new BaseInputConnection(adapter.view, false);
            }
            case 23:
                return ((Provider) target).value;
            case 24: {
                StateHolder holder = (StateHolder) target;
                Unit unit = Unit.INSTANCE;
                // Writing Unit into the state gives the holder a new value each time this kind
                // runs.
                holder.state.setValue(unit);
                return unit;
            }
            case 25: {
                Context context = (Context) target;
                Analytics instance = unnamed.Typography.instance;
                // The check outside the lock lets later calls skip locking. The second check
                // inside the lock keeps two racing threads from each building an Analytics.
                if (instance == null) {
                    synchronized (unnamed.Typography.lock) {
                        instance = unnamed.Typography.instance;
                        if (instance == null) {
                            String str = ComposerUpdater.isCompatible(context) ? "YOUR_API_KEY_1" : "YOUR_API_KEY_2";
                            HandlerTask task = new HandlerTask(context, new TaggedHolder(context));
                            try {
                                AppMetricaAdapter appMetricaAdapter = (AppMetricaAdapter) task.adapter;
                                if (appMetricaAdapter != null) {
                                    appMetricaAdapter.a(str);
                                }
                            } catch (Throwable ignored) {
                            }
                            instance = new Analytics(task, new TaggedHolder(context));
                            unnamed.Typography.instance = instance;
                        }
                    }
                }
                return instance;
            }
            default: {
                unnamed.Preferences preferences = (unnamed.Preferences) target;
                Context context2 = preferences.context;
                String name = preferences.name;
                Object unlocked;
                try {
                    // A throw from the user-unlock query is caught as a Failure and then treated
                    // as unlocked, so normal preferences are used.
                    unlocked = Boolean.valueOf(((UserManager) context2.getSystemService("user")).isUserUnlocked());
                } catch (Throwable t) {
                    unlocked = new Failure(t);
                }
                if (unlocked instanceof Failure) {
                    unlocked = true;
                }
                // A locked user gets preferences from the device-protected storage context and an
                // unlocked user gets the ordinary ones, both opened with mode 0.
                return !((Boolean) unlocked).booleanValue() ? context2.createDeviceProtectedStorageContext().getSharedPreferences(name, 0) : context2.getSharedPreferences(name, 0);
            }
        }
    }
}
