/*
 * Connects a View's text-editing state to the platform InputMethodManager. Lifecycle callbacks
 * queue InputCommand values, and enqueueRequest schedules one TaggedRunnable per pending batch on
 * a Choreographer-backed FrameDispatcher. onMove pushes a new text value to every live input
 * connection, and then either refreshes the connections, restarts input or only updates the
 * selection. Geometry handed over in onCreate is stored in textInputSession under its lock and
 * cleared by onMove.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;
import android.graphics.Rect;
import android.view.Choreographer;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import kotlin.Lazy;

import unnamed.imeholder.CompleterState;

public final class TextInputAdapter implements PlayerCallbacks {
    public final Lazy inputMethodManagerLazy;
    public final FrameDispatcher frameExecutor;
    public final CompleterState inputMethodHolder;
    /**
     * Holds WeakReferences; entries whose connection has been collected are skipped but stay in
     * the list.
     */
    public final ArrayList inputConnections;
    public final View view;
    /**
     * Non-null while a frame callback is scheduled, so further commands are only queued.
     */
    public TaggedRunnable scheduledUpdate;
    public final Table requestQueue;
    public final TextInputSession textInputSession;
    public TextValue2 textFieldValue;
    public Function1 onKeyEvent;
    public Rect focusedRect;
    public ImeOptions imeOptions;
    public Function1 onImeAction;
    public boolean started;


    public TextInputAdapter(View view, AndroidViewHolder viewLayoutServer) {

        CompleterState inputMethodHolder = new CompleterState();
        inputMethodHolder.view = view;

        // LazyThreadSafetyMode.NONE means the manager is created without locking on first use, so
        // access must stay on one thread.
        TaskInvoker lazyGetter = new TaskInvoker(inputMethodHolder, (byte) 7);

        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, lazyGetter);
        inputMethodHolder.inputMethodManager = lazy;
        inputMethodHolder.imageSizer = new ImageSizer(view);

        FrameDispatcher frameDispatcher = new FrameDispatcher(Choreographer.getInstance());
        this.view = view;
        this.inputMethodHolder = inputMethodHolder;
        this.frameExecutor = frameDispatcher;
        this.onImeAction = NoOpFunctions.ON_IME_ACTION;
        this.onKeyEvent = NoOpFunctions.ON_KEY_EVENT;
        // Input starts with an empty text value using the empty range constant.
        this.textFieldValue = new TextValue2("", ChartConfig.EMPTY_RANGE, 4);
        this.imeOptions = ImeOptions.DEFAULT;
        this.inputConnections = new ArrayList();

        this.inputMethodManagerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new TaskInvoker(this, (byte) 22));

        this.textInputSession = new TextInputSession(viewLayoutServer, inputMethodHolder);
        // The queue starts empty with room for 16 commands.
        this.requestQueue = new Table(0, new InputCommand[16]);
    }

    @Override
    public final void onCreate(
            TextValue2 textInputService,
            ScanCounter platformTextInputService,
            NullMarker composition,
            ConsumerCallback bounds1, Bounds bounds2, Bounds bounds3) {
        TextInputSession session = this.textInputSession;
        // The geometry is replaced as a group under the session lock. It is flushed at once only
        // if input has started or a restart is pending.
        synchronized (session.lock) {
            session.textValue = textInputService;
            session.scanCounter = platformTextInputService;
            session.nullMarker = composition;
            session.consumer = bounds1;
            session.bounds1 = bounds2;
            session.bounds2 = bounds3;
            if (session.inputStarted || session.restartPending) {
                session.flush();
            }
        }
    }

    @Override
    public final void onStop() {
        enqueueRequest(InputCommand.StartInput);
    }

    @Override
    public final void onPause() {
        enqueueRequest(InputCommand.ShowKeyboard);
    }

    @Override
    public final void onResume() {
        // Clears the started flag and focus rectangle, replaces both handlers with no-ops and
        // queues StopInput.
        this.started = false;
        this.onImeAction = ValueConverter.NOOP_IME_ACTION;
        this.onKeyEvent = ValueConverter.NOOP_KEY_EVENT;
        this.focusedRect = null;
        enqueueRequest(InputCommand.StopInput);
    }

    @Override
    public final void onTransition(TextValue2 b, ImeOptions c, ImeActionHandler d, KeyEventHandler e) {
        // The new value, options and handlers are stored before StartInput is queued, so the
        // command sees them when it runs.
        this.started = true;
        this.textFieldValue = b;
        this.imeOptions = c;
        this.onImeAction = d;
        this.onKeyEvent = e;
        enqueueRequest(InputCommand.StartInput);
    }

    @Override
    public final void onMove(TextValue2 state, TextValue2 newState) {
        int i = 0;
        // The selection must be pushed to the IME unless both selection and composition are unchanged.
        boolean z = !(ChartConfig.rangesEqual(this.textFieldValue.selection, newState.selection) && Intrinsics.areEqual(this.textFieldValue.composition, newState.composition));
        this.textFieldValue = newState;
        int size = this.inputConnections.size();
        for (int i2 = 0; i2 < size; i2++) {
            InputConnectionRef inputConnectionWrapper = (InputConnectionRef) ((WeakReference) this.inputConnections.get(i2)).get();
            if (inputConnectionWrapper != null) {
                inputConnectionWrapper.updateValue(newState);
            }
        }
        TextInputSession session = this.textInputSession;
        synchronized (session.lock) {
            // Any geometry stored by onCreate is dropped on every value change.
            session.textValue = null;
            session.scanCounter = null;
            session.nullMarker = null;
            session.consumer = MessageDispatcher.TYPE_29;
            session.bounds1 = null;
            session.bounds2 = null;
        }
        if (!Intrinsics.areEqual(state, newState)) {
            // A null old state, or the same text with either a changed selection or an unchanged
            // composition, only refreshes each connection. A text change, or a composition change
            // with the same selection, falls through to restartInput.
            if (state == null || (Intrinsics.areEqual(state.content.text, newState.content.text) && (!ChartConfig.rangesEqual(state.selection, newState.selection) || Intrinsics.areEqual(state.composition, newState.composition)))) {

                int size2 = this.inputConnections.size();
                while (i < size2) {
                    InputConnectionRef inputConnectionWrapper2 = (InputConnectionRef) ((WeakReference) this.inputConnections.get(i)).get();
                    if (inputConnectionWrapper2 != null) {

                        inputConnectionWrapper2.updateState(this.textFieldValue, this.inputMethodHolder);
                    }
                    i++;
                }
                return;
            }

            CompleterState inputMethodHolder = this.inputMethodHolder;
            InputMethodManager inputMethodManager = (InputMethodManager) ((Lazy) inputMethodHolder.inputMethodManager).getValue();
            View view = (View) inputMethodHolder.view;
            inputMethodManager.restartInput(view);
        } else if (z) {

            CompleterState inputMethodHolder2 = this.inputMethodHolder;
            long bounds12 = newState.selection;
            int g = ChartConfig.getMin(bounds12);
            int f = ChartConfig.getMax(bounds12);
            // textFieldValue already holds newState, so the composition bounds come from the new
            // value; -1 is passed for both when there is no composition.
            ChartConfig chartConfig = this.textFieldValue.composition;
            int g2 = chartConfig != null ? ChartConfig.getMin(chartConfig.packedValue) : -1;
            ChartConfig chartConfig2 = this.textFieldValue.composition;
            int f2 = chartConfig2 != null ? ChartConfig.getMax(chartConfig2.packedValue) : -1;
            InputMethodManager inputMethodManager2 = (InputMethodManager) ((Lazy) inputMethodHolder2.inputMethodManager).getValue();
            View view2 = (View) inputMethodHolder2.view;

            inputMethodManager2.updateSelection(view2, g, f, g2, f2);
        }
    }

    @Override
    public final void onClear() {
        enqueueRequest(InputCommand.HideKeyboard);
    }

    @Override
    public final void onFrame(Bounds bounds1) {
        // Each edge of the bounds is rounded to whole pixels.
        this.focusedRect = new Rect(ConfigurationUtil.roundToInt(bounds1.left), ConfigurationUtil.roundToInt(bounds1.top), ConfigurationUtil.roundToInt(bounds1.right), ConfigurationUtil.roundToInt(bounds1.bottom));
        ArrayList arrayList = this.inputConnections;

        // The view is asked to scroll the rectangle into view only when no input connection is
        // registered. It receives a copy, never focusedRect itself.
        if (arrayList.isEmpty()) {
            Rect rect3 = this.focusedRect;
            if (rect3 != null) {
                Rect rect = new Rect(rect3);
                this.view.requestRectangleOnScreen(rect);
            }
        }
    }

    public final void enqueueRequest(InputCommand command) {
        Table table = this.requestQueue;
        // The command is always queued. A new runnable is posted only when none is pending, so
        // several requests within one frame share a single callback.
        table.add(command);
        if (this.scheduledUpdate == null) {
            TaggedRunnable runnable = new TaggedRunnable(this, (byte) 17);
            this.frameExecutor.execute(runnable);
            this.scheduledUpdate = runnable;
        }
    }


}
