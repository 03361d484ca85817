/*
 * One class whose untyped fields change meaning with how it is built and used. The Context
 * constructor sets up a main-thread Handler, a copy-on-write list of weak state listeners, a
 * monitor and state 0, and registers a connectivity-change receiver; setState and getInstance work
 * on that setup. The View constructor stores the view, two Rects and 160dp in pixels. The
 * remaining methods cast the same fields to a text buffer, task host, layout coordinates, drag
 * state or callback list. In those methods owner serves as a batch depth or as pointer-handling
 * states 1, 2 and 3.
 */
package unnamed;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlin.jvm.functions.Function1;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import androidx.compose.ui.layout.LayoutCoordinates;

public final class GestureStateTracker implements OffsetMapper, GestureSource {
    public static GestureStateTracker sharedInstance;
    public static volatile GestureStateTracker instance;
    /**
     * Static monitor shared by all instances. handleEvent writes owner under it, while setState
     * and getInstance lock dataHolder instead.
     */
    public static final Object stateLock = new Object();
    /**
     * Holds a Handler, a View, a TextBuffer, a TaskHost or LayoutCoordinates, depending on the
     * constructor and the methods in use.
     */
    public Object lock;
    public Object listeners;
    public Object dataHolder;
    public int owner;

    public GestureStateTracker(Context context) {
        this.lock = new Handler(Looper.getMainLooper());
        this.listeners = new CopyOnWriteArrayList();
        this.dataHolder = new Object();
        this.owner = 0;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // Each direct construction registers another receiver; obtain reuses one instance.
        context.registerReceiver(new BroadcastDispatchReceiver(this, (byte) 3), intentFilter);
    }

    public GestureStateTracker(View view) {
        this.lock = view;
        this.listeners = new Rect();
        this.dataHolder = new Rect();
        // Unit 1 is TypedValue.COMPLEX_UNIT_DIP, so on a display with density 2.0 the value 160
        // becomes 320 pixels.
        this.owner = (int) TypedValue.applyDimension(1, 160.0f, view.getContext().getResources().getDisplayMetrics());
    }

    public GestureStateTracker() {
    }

    /**
     * The first caller's context creates the instance; later contexts are ignored and the same
     * object is returned.
     */
    public static synchronized GestureStateTracker obtain(Context context) {
        GestureStateTracker tracker = sharedInstance;
        if (tracker == null) {
            tracker = new GestureStateTracker(context);
            sharedInstance = tracker;
        }
        return tracker;
    }

    /**
     * Without a transformation on the buffer, offsets pass through unchanged; mapBackward follows
     * the same rule in reverse.
     */
    @Override
    public long mapForward(long offset) {
        TextBuffer buffer = (TextBuffer) this.lock;
        if (buffer.transformation != null) {
            return buffer.forwardOffset(offset);
        }
        return offset;
    }

    /**
     * Each call adds a separate lifecycle observer with its own ObjectRef.
     */
    @Override
    public void observe(LifecycleHolder holder, ResultCallback callback) {
        ObjectRef ref = new ObjectRef();
        PendingCallback pending = new PendingCallback(this, ref, callback);
        holder.getLifecycle().addObserver(new CallbackLifecycleObserver(this, pending));
    }

    @Override
    public long mapBackward(long offset) {
        TextBuffer buffer = (TextBuffer) this.lock;
        if (buffer.transformation != null) {
            return buffer.backwardOffset(offset);
        }
        return offset;
    }

    /**
     * A stop event sets owner to 3 and a resume event sets it to 1, both under stateLock. Every
     * event, including any other kind, then queues a TaskRunnable on the host's serial executor.
     */
    public void handleEvent(StateEvent event) {
        if (event instanceof StopEvent) {
            synchronized (stateLock) {
                this.owner = 3;
            }
        } else if (event instanceof ResumeEvent) {
            synchronized (stateLock) {
                this.owner = 1;
            }
        }
        TaskHost host = (TaskHost) this.lock;
        TaskRunnable task = new TaskRunnable(this, (byte) 13);
        ((SerialExecutor) ((ExecutorHolder) host.executors).executor).execute(task);
    }

    /**
     * Each call lowers the nesting depth, and only the call that reaches 0 with pending callbacks
     * flushes. At depth 2 a call returns true and changes nothing, and at depth 1 it flushes and
     * returns false. A call at depth 0 leaves -1 and flushes nothing.
     */
    public boolean endBatch() {
        TextBuffer buffer = (TextBuffer) this.lock;
        CallbackList callbacks = (CallbackList) this.dataHolder;
        if (--this.owner == 0 && callbacks.size != 0) {
            EditProcessor processor = buffer.processor;
            ChangeSource source = buffer.source;
            ((TextSnapshot) processor.current).changes().clear();
            TextSnapshot snapshot = (TextSnapshot) processor.current;
            if (buffer.transformation == null) {
                this.listeners = snapshot;
            }
            Object[] items = callbacks.items;
            int count = callbacks.size;
            for (int i = 0; i < count; i++) {
                ((Function1) items[i]).invoke(snapshot);
            }
            buffer.update(snapshot);
            processor.notifyChange(source, false, 1);
            processor.finish(true);
            callbacks.clear();
        }
        return this.owner > 0;
    }

    /**
     * A consumed pointer hands the event to requestRelease. Otherwise the event is dispatched at
     * the layout's window offset. If owner is 2 afterwards, the pointers are consumed when z is
     * set, and the motion source's start flag is set to the inverse of the drag flag.
     */
    public void dispatchChanges(MotionEventSnapshot motionEventSnapshot, boolean z) {
        DragState dragState = (DragState) this.dataHolder;
        List<PointerInputChange> list = motionEventSnapshot.pointers;
        int size = list.size();
        for (int i = 0; i < size; i++) {
            if (list.get(i).isConsumed()) {
                requestRelease(motionEventSnapshot);
                return;
            }
        }
        LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.lock;
        if (layoutCoordinates != null) {
            long localToWindow = layoutCoordinates.localToWindow(0L);
            GravityUtils.dispatchToLayout(motionEventSnapshot, localToWindow, new BoundLambda(this, dragState, (byte) 27), false);
            if (this.owner == 2) {
                if (z) {
                    int size2 = list.size();
                    for (int i2 = 0; i2 < size2; i2++) {
                        list.get(i2).consume();
                    }
                }
                MotionSource motionSource = motionEventSnapshot.motionSource;
                if (motionSource != null) {
                    motionSource.start = !dragState.isHandleDragging;
                }
            }
            return;
        }
        ErrorReporter.warn("layoutCoordinates not set");
    }

    /**
     * From state 2 the event is forwarded with the final flag true before owner becomes 3; in any
     * other state owner simply becomes 3.
     */
    public void requestRelease(MotionEventSnapshot motionEventSnapshot) {
        if (this.owner == 2) {
            LayoutCoordinates layoutCoordinates = (LayoutCoordinates) this.lock;
            if (layoutCoordinates == null) {
                ErrorReporter.warn("layoutCoordinates not set");
                // Returning here skips setting owner to 3, so missing layout coordinates leave
                // state 2 in place.
                return;
            }
            long localToWindow = layoutCoordinates.localToWindow(0L);
            GravityUtils.dispatchToLayout(motionEventSnapshot, localToWindow, new MotionEventForwarder((DragState) this.dataHolder, (byte) 1), true);
        }
        this.owner = 3;
    }

    public void cancelSelection() {
        DragState dragState = (DragState) this.dataHolder;
        if (this.owner == 2) {
            long uptimeMillis = SystemClock.uptimeMillis();
            MotionEventForwarder forwarder = new MotionEventForwarder(dragState, (byte) 0);
            // Action 3 is MotionEvent.ACTION_CANCEL. The event is placed at 0,0 with source 0,
            // forwarded and then recycled back to the pool.
            MotionEvent obtain = MotionEvent.obtain(uptimeMillis, uptimeMillis, 3, 0.0f, 0.0f, 0);
            obtain.setSource(0);
            forwarder.invoke(obtain);
            obtain.recycle();
            this.owner = 1;
            dragState.isHandleDragging = false;
            this.listeners = null;
        }
    }

    public int getInstance() {
        synchronized (this.dataHolder) {
            return this.owner;
        }
    }

    /**
     * Text length comes from the cached snapshot when one is held, otherwise from a fresh buffer
     * snapshot.
     */
    @Override
    public int lock() {
        TextSnapshot snapshot = (TextSnapshot) this.listeners;
        if (snapshot != null) {
            return snapshot.text.length();
        }
        return ((TextBuffer) this.lock).snapshot().text.length();
    }

    /**
     * Runs once per pass, Initial, Main and then Final, for the same pointer snapshot. Initial
     * remembers and dispatches it, and Main may consume it while a handle drag is in progress.
     * Final dispatches events that were not remembered and resets once every pointer reports a
     * selected handle.
     */
    public void onPointerEvent(MotionEventSnapshot motionEventSnapshot, Stage stage) {
        DragState dragState = (DragState) this.dataHolder;
        List<PointerInputChange> list = motionEventSnapshot.pointers;
        int size = list.size();
        // true when no pointer is visible over or selecting a handle
        boolean z = true;
        for (int i = 0; i < size; i++) {
            PointerInputChange change = list.get(i);
            if (TextUtils2.isVisibleNotHandle(change) || TextUtils2.isHandleSelected(change)) {
                z = false;
                break;
            }
        }
        boolean noneConsumed = false;
        if (z) {
            noneConsumed = true;
            int size2 = list.size();
            for (int i3 = 0; i3 < size2; i3++) {
                if (list.get(i3).isConsumed()) {
                    noneConsumed = false;
                    break;
                }
            }
        }
        boolean z2;
        // z2 is true while dragging, when noneConsumed holds, or when some pointer is visible or
        // has a handle selected.
        if (dragState.isHandleDragging) {
            z2 = true;
        } else {
            z2 = noneConsumed;
            int size3 = list.size();
            for (int i5 = 0; i5 < size3; i5++) {
                PointerInputChange change = list.get(i5);
                if (TextUtils2.isVisibleNotHandle(change) || TextUtils2.isHandleSelected(change)) {
                    z2 = true;
                    break;
                }
            }
        }
        // In state 3 all dispatching is skipped; only the Final reset below still runs.
        if (this.owner != 3) {
            if (stage == Stage.Initial && z2) {
                this.listeners = motionEventSnapshot;
                // Example: in state 1, an Initial pass with one visible pointer gives z false and
                // z2 true, so the snapshot is remembered and dispatched with consumption on.
                dispatchChanges(motionEventSnapshot, !z || dragState.isHandleDragging);
            }
            if (stage == Stage.Main && z && motionEventSnapshot == this.listeners && dragState.isHandleDragging) {
                int size4 = list.size();
                for (int i6 = 0; i6 < size4; i6++) {
                    list.get(i6).consume();
                }
            }
            if (stage == Stage.Final && !z2 && motionEventSnapshot != this.listeners) {
                dispatchChanges(motionEventSnapshot, true);
            }
        }
        if (stage == Stage.Final) {
            int size5 = list.size();
            int i7 = 0;
            // The loop resets only when every pointer reports a selected handle; an empty pointer
            // list also resets.
            while (true) {
                if (i7 >= size5) {
                    this.owner = 1;
                    dragState.isHandleDragging = false;
                    this.listeners = null;
                    break;
                } else if (!TextUtils2.isHandleSelected(list.get(i7))) {
                    break;
                } else {
                    i7++;
                }
            }
            // For the remembered snapshot with z set, a consumed pointer without a drag releases
            // the gesture; otherwise all pointers are consumed.
            if (motionEventSnapshot == this.listeners && z) {
                int size6 = list.size();
                for (int i8 = 0; i8 < size6; i8++) {
                    if (list.get(i8).isConsumed()) {
                        if (!dragState.isHandleDragging) {
                            requestRelease(motionEventSnapshot);
                            return;
                        }
                        break;
                    }
                }
                int size7 = list.size();
                for (int i9 = 0; i9 < size7; i9++) {
                    list.get(i9).consume();
                }
            }
        }
    }

    public void setLayoutCoordinates(LayoutCoordinates layoutCoordinates) {
        this.lock = layoutCoordinates;
    }

    /**
     * Writes owner under the dataHolder monitor and returns early when the state is unchanged;
     * listeners are called after the monitor is released.
     */
    public void setState(int i) {
        synchronized (this.dataHolder) {
            if (this.owner == i) {
                return;
            }
            this.owner = i;
        }
        // The loop iterates over a copy-on-write snapshot, so removing a cleared weak reference
        // during the loop does not disturb it.
        Iterator iterator = ((CopyOnWriteArrayList) this.listeners).iterator();
        while (iterator.hasNext()) {
            Reference reference = (WeakReference) iterator.next();
            StateListener stateListener = (StateListener) reference.get();
            if (stateListener != null) {
                stateListener.onStateChanged(i);
            } else {
                ((CopyOnWriteArrayList) this.listeners).remove(reference);
            }
        }
    }
}
