/*
 * A drag node that turns pointer, key and accessibility input into scroll calls on one shared
 * ScrollLogic. The constructor builds that logic and delegates focus, size, nested-scroll and
 * callback nodes around it. Pointer events go first to the superclass drag handling and then to a
 * WheelScrollTracker and a FlingGestureTracker, each created lazily. updateConfig mutates the
 * logic in place and tells the superclass whether the target, orientation or skip flag changed.
 * Density refreshes rebuild the default decay curve.
 */
package unnamed;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.widget.EdgeEffect;

import java.util.List;

public final class NestedScrollHost extends DragNode implements KeyEventListener, PointerInputsProvider
{
    /**
     * Replaced on each updateConfig and also handed to ScrollLogic, whose overscroll field is the
     * one hasActiveEdgeEffect reads.
     */
    public OverscrollEffect overscrollEffect;
    /**
     * May be null; ScrollLogic then uses defaultScrollDispatcher instead, both at construction and
     * in updateConfig.
     */
    public FlingHandler flingHandler;
    public final NestedDispatcher nestedDispatcher;
    public final ScrollDispatcher defaultScrollDispatcher;
    public final ScrollLogic scrollLogic;
    public final NestedScrollLink nestedLink;
    public final FocusEvent focusEvent;
    public final ScrollSizeNode sizeNode;
    /**
     * Built lazily by addPointerInputs while enabled, and cleared together with scrollOffsetAction
     * when updateConfig sees the enabled flag flip.
     */
    public TaggedLambda scrollAction;
    public ScrollOffsetAction scrollOffsetAction;
    /**
     * Both trackers stay null until updateNestedContent sees a matching event; refreshDensity and
     * onAttachedUpdate skip them while they are null.
     */
    public WheelScrollTracker wheelTracker;
    public FlingGestureTracker flingTracker;
    
    public NestedScrollHost(final OverscrollEffect scroll, final FlingHandler flinger, final InteractionTracker offset, final ScrollOrientation reverse, final ScrollTarget target, final boolean dispatchToCallback, final boolean skipCollapsed) {
        super(ScrollDefaults.dragFilter, dispatchToCallback, offset, reverse);
        this.overscrollEffect = scroll;
        this.flingHandler = flinger;
        this.nestedDispatcher = new NestedDispatcher();
        final UnitTextMeasurer x = ScrollDefaults.unitMeasurer;
        // The default flinger's decay curve starts from the shared unitMeasurer and is rebuilt
        // from the node's own density once attached.
        final ScrollDispatcher x2 = new ScrollDispatcher(new DecayCurve(new TypedHolder2(x)));
        this.defaultScrollDispatcher = x2;
        // ScrollLogic must be built before the nested link and the size node, because both take
        // it. The two ScrollHostCallbacks differ only by their tag byte.
        final ScrollLogic logic = new ScrollLogic(target, this.overscrollEffect, (this.flingHandler != null) ? this.flingHandler : x2, reverse, skipCollapsed, this.nestedDispatcher, this, new ScrollHostCallback(this, (byte)0));
        this.scrollLogic = logic;
        this.nestedLink = new NestedScrollLink(logic, dispatchToCallback);
        final FocusEvent focusNode = new FocusEvent(2, null, 10);
        this.delegate(focusNode);
        this.focusEvent = focusNode;
        final ScrollSizeNode size = new ScrollSizeNode(reverse, this.scrollLogic, skipCollapsed, new ScrollHostCallback(this, (byte)1));
        this.delegate(size);
        this.sizeNode = size;
        this.delegate(new NestedScrollModifierNode(this.nestedLink, this.nestedDispatcher));
        final ScopedCallback scopedCallback = new ScopedCallback();
        scopedCallback.pendingRequest = this.sizeNode;
        this.delegate(scopedCallback);
    }
    
    @Override
    public final void updateNestedContent(final MotionEventSnapshot pointerEvent, final Stage pass, final long bounds) {
        final List pointers = pointerEvent.pointers;
        // Superclass drag handling runs at most once per event. The loop stops at the first
        // pointer whose type canDrag accepts, and the handling does not run at all if no pointer
        // is accepted.
        for (int size = pointers.size(), i = 0; i < size; ++i) {
            final PointerSample pointer = (PointerSample)pointers.get(i);
            if ((Boolean)this.canDrag.invoke(PointerType.of(pointer.getType()))) {
                super.updateNestedContent(pointerEvent, pass, bounds);
                break;
            }
        }
        // The pointer input node is created on the first event, even while the node is disabled.
        if (this.pointerInputNode == null) {
            final ConstantSupplierTask inputNode = HelpersKt.wrapState(this);
            this.delegate(inputNode);
            this.pointerInputNode = inputNode;
        }
        if (!this.enabled) {
            return;
        }
        final ScrollLogic logic = this.scrollLogic;
        // Action index 6 on the Initial pass starts the wheel tracker's collection. Once the
        // tracker exists, every pass of every later event is forwarded to it.
        if (pass == Stage.Initial && pointerEvent.actionIndex == 6) {
            WheelScrollTracker tracker = this.wheelTracker;
            if (tracker == null) {
                tracker = new WheelScrollTracker(logic, DivViewUtils.createViewConfiguration(this), new CallableReferenceAdapter(this, (byte)14), ComposableCache.nodeOf(this).measurer);
                this.wheelTracker = tracker;
            }
            tracker.beginCollecting(this.getCoroutineScope());
        }
        final WheelScrollTracker wheel = this.wheelTracker;
        if (wheel != null) {
            wheel.processPointerEvent(pointerEvent, pass, bounds);
        }
        if (pass == Stage.Initial) {
            final int actionIndex = pointerEvent.actionIndex;
            // Action indices 10, 11 and 12 on the Initial pass start the fling tracker the same
            // way, and it then receives every event.
            if (actionIndex == 10 || actionIndex == 11 || actionIndex == 12) {
                FlingGestureTracker tracker = this.flingTracker;
                if (tracker == null) {
                    tracker = new FlingGestureTracker(logic, new CallableReferenceAdapter(this, (byte)15), ComposableCache.nodeOf(this).measurer);
                    this.flingTracker = tracker;
                }
                tracker.startCollecting(this.getCoroutineScope());
            }
        }
        final FlingGestureTracker fling = this.flingTracker;
        if (fling != null) {
            fling.onPointerEvent(pointerEvent, pass, bounds);
        }
    }
    
    /**
     * enabledChanged compares the current enabled state with the new dispatchToCallback. The
     * updating flag turns true only when the target, orientation or skipCollapsed actually differ,
     * and it is passed to the superclass update.
     */
    public final void updateConfig(final OverscrollEffect scroll, final FlingHandler flinger, final InteractionTracker offset, final ScrollOrientation reverse, final ScrollTarget target, final boolean dispatchToCallback, final boolean skipCollapsed) {
        boolean updating = false;
        final boolean enabled = this.enabled;
        final boolean enabledChanged = enabled != dispatchToCallback;
        if (enabledChanged) {
            this.nestedLink.enabled = dispatchToCallback;
        }
        // A null flinger falls back to defaultScrollDispatcher, matching the constructor.
        final FlingHandler k = (flinger != null) ? flinger : this.defaultScrollDispatcher;
        final ScrollLogic logic = this.scrollLogic;
        if (!Intrinsics.areEqual(logic.target, target)) {
            logic.target = target;
            updating = true;
        }
        // Overscroll, flinger and dispatcher are reassigned unconditionally and never count as
        // changes.
        logic.overscroll = scroll;
        ScrollOrientation orientation = logic.orientation;
        if (orientation != reverse) {
            logic.orientation = reverse;
            orientation = reverse;
            updating = true;
        }
        if (logic.skipCollapsed != skipCollapsed) {
            logic.skipCollapsed = skipCollapsed;
            updating = true;
        }
        logic.flinger = k;
        logic.dispatcher = this.nestedDispatcher;
        final ScrollSizeNode size = this.sizeNode;
        size.orientation = reverse;
        size.skipCollapsed = skipCollapsed;
        this.overscrollEffect = scroll;
        this.flingHandler = flinger;
        // Any orientation other than Vertical is passed on as Horizontal.
        this.update(ScrollDefaults.dragFilter, dispatchToCallback, offset, (orientation != ScrollOrientation.Vertical) ? ScrollOrientation.Horizontal : ScrollOrientation.Vertical, updating);
        // Clearing both actions lets addPointerInputs rebuild them on its next call if the node is
        // now enabled; the node is then invalidated.
        if (enabledChanged) {
            this.scrollAction = null;
            this.scrollOffsetAction = null;
            DividerHelper.invalidate(this);
        }
    }
    
    @Override
    public final boolean onKeyDown(final KeyEvent keyEvent) {
        if (!this.enabled) {
            return false;
        }
        final long w = KeyEvents.keyOf(keyEvent);
        final int defaultCode = KeyCode.defaultCode;
        if ((KeyCode.equalsKey(w, InteropUtils.getSpacingXSmall()) || KeyCode.equalsKey(KeyEvents.keyOf(keyEvent), InteropUtils.getSpacingSmall())) && ListEventFactory.matches(KeyEvents.typeOf(keyEvent), 2) && !KeyEvents.hasModifier(keyEvent)) {
            final boolean vertical = this.scrollLogic.orientation == ScrollOrientation.Vertical;
            final ScrollSizeNode size = this.sizeNode;
            long high;
            int low;
            // Scrolls by one viewport length. The height is the low 32 bits of the viewport size
            // and the width the high 32 bits. The getSpacingSmall key gives a positive amount and
            // the other key a negative one.
            if (vertical) {
                final int height = (int)(size.getViewportSize() & 0xFFFFFFFFL);
                final float amount = KeyCode.equalsKey(KeyEvents.keyOf(keyEvent), InteropUtils.getSpacingSmall()) ? height : -(float)height;
                high = Float.floatToRawIntBits(0.0F);
                low = Float.floatToRawIntBits(amount);
            }
            else {
                final int width = (int)(size.getViewportSize() >> 32);
                high = Float.floatToRawIntBits(KeyCode.equalsKey(KeyEvents.keyOf(keyEvent), InteropUtils.getSpacingSmall()) ? width : -(float)width);
                low = Float.floatToRawIntBits(0.0F);
            }
            // packs the x and y scroll amounts into one long
            final long packed = low & 0xFFFFFFFFL | high << 32;
            // Example: a vertical viewport of height 600 with the getSpacingSmall key gives 0.0f
            // bits in the high half and 600.0f bits in the low half. The scroll runs in a launched
            // coroutine, so the handler returns true at once.
            BuildersKt.launch(this.getCoroutineScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollHostJob(this, packed, null, (byte)0));
            return true;
        }
        return false;
    }
    
    @Override
    public final boolean onKeyUp(final KeyEvent keyEvent) {
        return false;
    }
    
    @Override
    public final void addPointerInputs(final SemanticsPropertyReceiver set) {
        if (this.enabled && (this.scrollAction == null || this.scrollOffsetAction == null)) {
            this.scrollAction = new TaggedLambda(this, (byte)6);
            this.scrollOffsetAction = new ScrollOffsetAction(this, null);
        }
        final TaggedLambda action = this.scrollAction;
        if (action != null) {
            final KProperty[] properties = PropertyTable.properties;
            set.set(ActionKeys.scrollBy, new ActionEntry(null, action));
        }
        final ScrollOffsetAction offsetAction = this.scrollOffsetAction;
        if (offsetAction != null) {
            final KProperty[] properties = PropertyTable.properties;
            set.set(ActionKeys.scrollByOffset, offsetAction);
        }
    }
    
    /**
     * Fling stop is ignored, and isFlingEnabled below always returns false.
     */
    @Override
    public final void onFlingStop(final long n) {
    }
    
    @Override
    public final boolean isFlingEnabled() {
        return false;
    }
    
    @Override
    public final void drawEdgeEffects(final DrawContext context) {
        // The draw context is handed to a coroutine launched in the nested dispatcher's scope
        // rather than drawn here.
        BuildersKt.launch(this.nestedDispatcher.getScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SuspendLambdaState(context, this, null, (byte)19));
    }
    
    @Override
    public final boolean hasActiveEdgeEffect() {
        // Returns true while the scroll target is active. Otherwise it returns true only if an
        // overscroll effect exists and one of its four edge effects is non-null with a non-zero
        // distance, checked first to fourth.
        final ScrollLogic logic = this.scrollLogic;
        final boolean disabledInTouchMode = logic.target.isActive();
        if (disabledInTouchMode) {
            return disabledInTouchMode;
        }
        final OverscrollEffect b = logic.overscroll;
        if (b != null) {
            final EdgeEffectSet c = b.edgeEffects;
            final EdgeEffect d = c.firstEdge;
            if (d != null && ViewMatrix.distanceOf(d) != 0.0f) {
                return true;
            }
            final EdgeEffect e = c.secondEdge;
            if (e != null && ViewMatrix.distanceOf(e) != 0.0f) {
                return true;
            }
            final EdgeEffect f = c.thirdEdge;
            if (f != null && ViewMatrix.distanceOf(f) != 0.0f) {
                return true;
            }
            final EdgeEffect g = c.fourthEdge;
            if (g != null && ViewMatrix.distanceOf(g) != 0.0f) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final void refreshDensity() {
        // The default dispatcher's curve is rebuilt only while attached, but the trackers receive
        // the density whenever they exist.
        if (this.isAttached) {
            final androidx.compose.ui.unit.Density y = ComposableCache.nodeOf(this).measurer;
            final ScrollDispatcher x = this.defaultScrollDispatcher;
            x.source = new DecayCurve(new TypedHolder2(y));
        }
        final ChallengeState wheel = this.wheelTracker;
        if (wheel != null) {
            wheel.setScope(ComposableCache.nodeOf(this).measurer);
        }
        final ChallengeState fling = this.flingTracker;
        if (fling != null) {
            fling.setScope(ComposableCache.nodeOf(this).measurer);
        }
    }
    
    @Override
    public final void onAttachedUpdate() {
        // Runs the attach hook first, then performs the same density refresh as refreshDensity.
        this.onNodeAttached();
        if (this.isAttached) {
            final androidx.compose.ui.unit.Density y = ComposableCache.nodeOf(this).measurer;
            final ScrollDispatcher x = this.defaultScrollDispatcher;
            x.source = new DecayCurve(new TypedHolder2(y));
        }
        final ChallengeState wheel = this.wheelTracker;
        if (wheel != null) {
            wheel.setScope(ComposableCache.nodeOf(this).measurer);
        }
        final ChallengeState fling = this.flingTracker;
        if (fling != null) {
            fling.setScope(ComposableCache.nodeOf(this).measurer);
        }
    }
    
    @Override
    public final Object dispatchUserInput(final CoroutineStateMachine block, final SuspendTask2 continuation) {
        final ScrollLogic logic = this.scrollLogic;
        // Runs the block as a UserInput scroll. The suspension marker is passed back unchanged so
        // the caller suspends, and a completed run is reported as Unit.
        final Object result = logic.runScroll(ScrollCause.UserInput, new SuspendWorker(block, logic, null, (byte)12), continuation);
        if (result == SuspendMarker.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }
}
