/*
 * Packs many unrelated one-argument callbacks into one Function1 whose invoke picks a body by the
 * type byte and reads up to three captured objects, first, second and third, whose meaning changes
 * with that byte. The constructors fix the type and fill the slots, so a body only works when its
 * slots hold the types its casts expect. Most bodies return Unit; others return a traversal
 * decision, a transform origin, a boolean, a variable holder or the filled request parameters. The
 * bodies cover view drawing and binding, action queues, dictionary variables, cursor filtering,
 * drag-and-drop and focus search, timeout scheduling and ad request parameters, and any throwable
 * inside is rethrown unchanged.
 */
package unnamed;

import kotlin.collections.ArrayDeque;

import androidx.compose.ui.graphics.AndroidCanvas;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.database.Cursor;
import android.graphics.Canvas;
import android.os.Build;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewTreeObserver;

import androidx.recyclerview.widget.RecyclerView;

import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Random;
import java.util.concurrent.atomic.AtomicReference;

import org.json.JSONObject;
import unnamed.adids.EmojiConfig;

public final class DispatchFunction extends Lambda implements Function1 {
    // Selects which body invoke() runs.
    public final byte type;
    /**
     * Captured slots; each case casts them to its own types, so a mismatch between constructor and
     * type byte fails with ClassCastException inside invoke.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Builds the type-0 draw callback; note the node state goes into third and the second view
     * holder into second, matching the casts in case 0.
     */
    public DispatchFunction(
            ViewHolderState viewHolderState,
            NodeState nodeState,
            ViewHolderState viewHolderState2
    ) {
        super(1);
        this.type = 0;
        this.first = viewHolderState;
        this.third = nodeState;
        this.second = viewHolderState2;
    }

    /**
     * Builds the type-16 callback with the list context in first, the action context in second and
     * the expression scope in third.
     */
    public DispatchFunction(
            ListContext listContext,
            ListUtils listUtils,
            ActionContext actionContext,
            DisplayHolder displayHolder,
            ExpressionScope resolverKey
    ) {
        super(1);
        this.type = 16;
        this.first = listContext;
        this.second = actionContext;
        this.third = resolverKey;
    }

    /**
     * General form used by every type whose slots are filled in argument order.
     */
    public DispatchFunction(Object first, Object second, Object third, byte type) {
        super(1);
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public DispatchFunction(
            Object ignored,
            Object first,
            Object second,
            Object third,
            byte type
    ) {
        super(1);
        this.type = type;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the type-9 pager callback with the container in first, the holder reference in second
     * and the recycler view in third.
     */
    public DispatchFunction(
            PagerContainer pagerContainer,
            ObjectRef objectRef,
            TextBinder textBinder,
            RecyclerView recyclerView
    ) {
        super(1);
        this.type = 9;
        this.first = pagerContainer;
        this.second = objectRef;
        this.third = recyclerView;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            switch (this.type) {
                // Draw body: the argument is the draw scope, and the child view is drawn straight
                // onto the Android canvas behind the Compose canvas.
                case 0: {
                    DrawScope scope = (DrawScope) obj;
                    ViewHolderState viewHolderState1 = (ViewHolderState) this.first;
                    NodeState nodeState = (NodeState) this.third;
                    View viewHolderState2 = (ViewHolderState) this.second;
                    androidx.compose.ui.graphics.Canvas canvasHolder = scope.getDrawContext().getCanvasHolder();
                    // Visibility 8 is View.GONE, so a gone view skips drawing entirely and the
                    // flag is never touched.
                    if (viewHolderState1.getView().getVisibility() != 8) {
                        // The drawing flag stays true only while the child draws, marking this
                        // holder as inside its own draw pass.
                        viewHolderState1.drawing = true;
                        NodeValue nodeValue = nodeState.value;
                        AndroidViewHolder androidViewHolder = null;
                        if (nodeValue instanceof AndroidViewHolder) {
                            androidViewHolder = (AndroidViewHolder) nodeValue;
                        }
                        // Drawing happens only when the node's value is an AndroidViewHolder; any
                        // other value leaves the canvas untouched but still clears the flag.
                        if (androidViewHolder != null) {
                            Canvas defaultCanvas = CanvasConstants.emptyCanvas;
                            Canvas canvas = ((AndroidCanvas) canvasHolder).getInternalCanvas();
                            androidViewHolder.getAndroidViewsHandler$ui();
                            viewHolderState2.draw(canvas);
                        }
                        viewHolderState1.drawing = false;
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                // Builds a ClickAction from the three captured values; the disposable-effect scope
                // argument only has to cast.
                case 1: {
                    androidx.compose.runtime.DisposableEffectScope eventArg = (androidx.compose.runtime.DisposableEffectScope) obj;
                    ViewBinding viewBinding = (ViewBinding) this.first;
                    Object value = this.second;
                    ClickHandler clickHandler = (ClickHandler) this.third;
                    return new ClickAction(viewBinding, value, clickHandler, (byte) 0);
                }
                // Action queue step: each call appends exactly one entry to the result queue in
                // third, while first grows only on success.
                case 2: {
                    ActionResult actionResult = (ActionResult) obj;
                    ArrayDeque resultQueue = (ArrayDeque) this.third;
                    // On success the action's expressions are resolved against the captured scope
                    // and queued, with null recorded as that step's result.
                    if (actionResult instanceof ActionSuccess) {
                        ((ArrayDeque) this.first).addLast(((ActionSuccess) actionResult).action.expressions.resolve((ExpressionScope) this.second));
                        resultQueue.addLast(null);
                    } else {
                        ActionValue action = actionResult.getContext().getAction();
                        // When the failure carries no action, the previous result is repeated, so
                        // the result queue must already hold an entry at that point.
                        if (action == null) {
                            action = (ActionValue) resultQueue.last();
                        }
                        resultQueue.addLast(action);
                    }
                    // Always returns true, so a caller that stops on false never stops here.
                    return Boolean.TRUE;
                }
                // dict_set_value body: sets or removes one key of a dictionary variable, reporting
                // errors through the action context instead of throwing.
                case 3: {
                    VariableHolder variableHolder = (VariableHolder) obj;
                    ActionContext actionContext = (ActionContext) this.first;
                    if (!(variableHolder instanceof DictVariable)) {
                        actionContext.reportError(new IllegalArgumentException("dict_set_value action requires dict variable"));
                    } else {
                        Object currentValue = variableHolder.getValue();
                        JSONObject jsonObject = null;
                        if (currentValue instanceof JSONObject) {
                            jsonObject = (JSONObject) currentValue;
                        }
                        if (jsonObject == null) {
                            actionContext.reportError(new IllegalArgumentException("Invalid variable value"));
                        } else {
                            // Keys are copied into a fresh JSONObject so the new value is a
                            // different object from the one the variable held.
                            JSONObject copy = new JSONObject();
                            Iterator<String> keys = jsonObject.keys();
                            while (keys.hasNext()) {
                                String next = keys.next();
                                copy.put(next, jsonObject.get(next));
                            }
                            Object newValue = this.second;
                            String str = (String) this.third;
                            // A null new value means delete; removing an absent key leaves the
                            // copy unchanged but it is still stored.
                            if (newValue == null) {
                                copy.remove(str);
                                ((DictVariable) variableHolder).setValue(copy);
                            } else {
                                ((DictVariable) variableHolder).setValue(copy.put(str, newValue));
                            }
                        }
                    }
                    // The holder is returned in every branch, including both error branches.
                    return variableHolder;
                }
                case 4: {
                    ViewDrawer viewDrawer = (ViewDrawer) this.first;
                    viewDrawer.draw((MatchCriteria) this.second, (ExpressionScope) this.third);
                    // Invalidating after the draw call makes the view redraw with the new criteria
                    // and scope.
                    viewDrawer.view.invalidate();
                    return Unit.INSTANCE;
                }
                // Resolves both gravity expressions against the captured scope and applies the
                // combined gravity to a GravityView.
                case 5: {
                    GravityBinder gravityBinder = (GravityBinder) this.first;
                    Expression horizontal = gravityBinder.horizontal;
                    ExpressionScope resolverKey = (ExpressionScope) this.second;
                    Object horizontalValue = horizontal.resolve(resolverKey);
                    ModeD vertical = (ModeD) gravityBinder.vertical.resolve(resolverKey);
                    HorizontalAlignment horizontalAlignment = (HorizontalAlignment) horizontalValue;
                    ((GravityView) this.third).setGravity(GravityUtils.toGravity(horizontalAlignment, vertical));
                    return Unit.INSTANCE;
                }
                // Same resolution as case 5, but the target slot holds a GravityTextView.
                case 6: {
                    GravityBinder gravityBinder2 = (GravityBinder) this.first;
                    Expression horizontal2 = gravityBinder2.horizontal;
                    ExpressionScope resolverKey2 = (ExpressionScope) this.second;
                    Object resolve2 = horizontal2.resolve(resolverKey2);
                    ModeD resolve3 = (ModeD) gravityBinder2.vertical.resolve(resolverKey2);
                    HorizontalAlignment horizontalAlignment2 = (HorizontalAlignment) resolve2;
                    ((GravityTextView) this.third).setGravity(GravityUtils.toGravity(horizontalAlignment2, resolve3));
                    return Unit.INSTANCE;
                }
                case 7:
                    SwipeHelper.bindSwipe((SwipeTarget) this.first, (ExpressionScope) this.second, (SwipeCallback) this.third);
                    return Unit.INSTANCE;
                // The argument is only cast and read, so a non-Number argument still fails here;
                // the evaluated collection is appended, keeping the items already present.
                case 8: {
                    ((Number) obj).longValue();
                    ((ListHolder) this.first).items.addAll((Collection) ((ExpressionEvaluator) this.second).evaluate((ExpressionScope) this.third));
                    return Unit.INSTANCE;
                }
                // Pager selection toggle: the argument is the new selected flag.
                case 9: {
                    boolean booleanValue = (Boolean) obj;
                    RecyclerView recyclerView = (RecyclerView) this.third;
                    ObjectRef objectRef = (ObjectRef) this.second;
                    PagerContainer pagerContainer = (PagerContainer) this.first;
                    Adapter2 adapter2 = pagerContainer.getViewPager().getAdapter();
                    PagerAdapter pagerAdapter = null;
                    if (adapter2 instanceof PagerAdapter) {
                        pagerAdapter = (PagerAdapter) adapter2;
                    }
                    // The adapter changes only when the flag differs, so repeating the same value
                    // does not redraw or move the page.
                    if (pagerAdapter != null && pagerAdapter.selected != booleanValue) {
                        pagerAdapter.selected = booleanValue;
                        pagerAdapter.notifyItemRangeChanged(0, pagerAdapter.items.size());
                        PagerContainer pagerContainer2 = pagerAdapter.container;
                        // Moves the current page by two: turning on from item 3 gives 5, turning
                        // off from 5 gives 3.
                        pagerContainer2.setCurrentItem$div_release(pagerContainer2.getCurrentItem$div_release() + (!booleanValue ? -2 : 2));
                    }
                    Object pageListener = objectRef.value;
                    // The listener is created once and kept in the shared reference, so later
                    // toggles reuse the same instance for D and for removal from Q0.
                    if (booleanValue) {
                        PageChangeListener pageListener2 = (PageChangeListener) pageListener;
                        if (pageListener2 == null) {
                            pageListener2 = new PageListener(pagerContainer, (byte) 1);
                            objectRef.value = pageListener2;
                        }
                        recyclerView.D(pageListener2);
                    } else {
                        PageChangeListener pageChangeListener = (PageChangeListener) pageListener;
                        if (pageChangeListener != null) {
                            // Removal is skipped when Q0 is null, so turning off before any
                            // listener was stored does nothing.
                            ArrayList arrayList = recyclerView.Q0;
                            if (arrayList != null) {
                                arrayList.remove(pageChangeListener);
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 10:
                    TriggerUtils.bindTrigger((TriggerBinder) this.first, (TriggerSource) this.second, (ExpressionScope) this.third);
                    return Unit.INSTANCE;
                // Cursor filter: walks every row once and keeps the values whose row passes the
                // predicate in second.
                case 11: {
                    CursorProvider cursorProvider = (CursorProvider) obj;
                    Cursor cursor = cursorProvider.getCursor();
                    // The count check plus moveToFirst guard an empty cursor, where the do-while
                    // would otherwise read a row that is not there.
                    if (cursor.getCount() != 0 && cursor.moveToFirst()) {
                        do {
                            CursorRowA cursorRowA = new CursorRowA((DbContext) this.first, cursor);
                            if (((Boolean) ((RowPredicate) this.second).invoke(cursorRowA)).booleanValue()) {
                                ((LinkedHashSet) this.third).add(cursorRowA.value);
                            }
                            // The row is marked done after the predicate and the add, whether or
                            // not it matched.
                            cursorRowA.done = true;
                        } while (cursor.moveToNext());
                    }
                    return Unit.INSTANCE;
                }
                // Same walk as case 11 but wraps rows in CursorRowB and calls second as a plain
                // Function1.
                case 12: {
                    CursorProvider cursorProvider2 = (CursorProvider) obj;
                    Cursor cursor2 = cursorProvider2.getCursor();
                    if (cursor2.getCount() != 0 && cursor2.moveToFirst()) {
                        do {
                            CursorRowB cursorRowB = new CursorRowB((DbContext) this.first, cursor2);
                            if (((Boolean) ((Function1) this.second).invoke(cursorRowB)).booleanValue()) {
                                ((LinkedHashSet) this.third).add(cursorRowB.value);
                            }
                            cursorRowB.done = true;
                        } while (cursor2.moveToNext());
                    }
                    return Unit.INSTANCE;
                }
                // Title height: the line height, or the font size times 1.3 truncated to a long,
                // plus two inset values from the style and two from the state, converted from dp
                // to pixels.
                case 13: {
                    View titleView = (TitleView) this.third;
                    ExpressionScope resolverKey = (ExpressionScope) this.second;
                    DivTitleState divTitleState = (DivTitleState) this.first;
                    TitleStyle titleStyle = divTitleState.titleStyle;
                    if (titleStyle == null) {
                        // A state without its own style falls back to the shared default style.
                        titleStyle = TitleUtils.defaultStyle;
                    }
                    EdgeInsets styleInsets = titleStyle.insets;
                    EdgeInsets stateInsets = divTitleState.insets;
                    Expression lineHeight = titleStyle.lineHeight;
                    long heightPx = lineHeight != null ? ((Number) lineHeight.resolve(resolverKey)).longValue()
                            : (long) (((Number) titleStyle.fontSize.resolve(resolverKey)).floatValue() * 1.3F);
                    heightPx = ((Number) styleInsets.widthValue.resolve(resolverKey)).longValue() + heightPx;
                    heightPx = ((Number) styleInsets.startValue.resolve(resolverKey)).longValue() + heightPx;
                    heightPx = ((Number) stateInsets.widthValue.resolve(resolverKey)).longValue() + heightPx;
                    heightPx = ((Number) stateInsets.startValue.resolve(resolverKey)).longValue() + heightPx;
                    DisplayMetrics displayMetrics = titleView.getResources().getDisplayMetrics();
                    // Only the layout params height is set; the view is not asked to lay out again
                    // here.
                    titleView.getLayoutParams().height = DisplayUtils.dpToPx(heightPx, displayMetrics);
                    return Unit.INSTANCE;
                }
                case 14: {
                    TitleView titleLayout = ((TitleHost) this.first).getTitleLayout();
                    ExpressionScope resolverKey2 = (ExpressionScope) this.second;
                    TitleStyle titleStyle2 = (TitleStyle) this.third;
                    // A null style in third is replaced by the default style before applying it to
                    // the title layout.
                    TitleUtils.applyStyle(titleLayout, resolverKey2, titleStyle2 == null ? TitleUtils.defaultStyle : titleStyle2);
                    return Unit.INSTANCE;
                }
                // Image result handler: fills the image view from the result type, then always
                // shows the container in first.
                case 15: {
                    ImageResult2 imageResult2 = (ImageResult2) obj;
                    // A null result leaves the image view untouched, yet the container still
                    // becomes visible.
                    if (imageResult2 != null) {
                        ImageHolderView imageHolderView = (ImageHolderView) this.second;
                        BindingContext bindingContext = (BindingContext) this.third;
                        if (imageResult2 instanceof DrawableResult) {
                            imageHolderView.setImageDrawable(((DrawableResult) imageResult2).drawable);
                            // Visibility 0 is View.VISIBLE.
                            imageHolderView.setVisibility(0);
                        } else if (imageResult2 instanceof BitmapResult) {
                            imageHolderView.setImageBitmap(((BitmapResult) imageResult2).value);
                            imageHolderView.setVisibility(0);
                        } else if (imageResult2 instanceof UrlResult) {
                            // A URL result reports an error through the binding's view context and
                            // does not change the image view's visibility.
                            ClientSupport.reportError(bindingContext.viewContext, ((UrlResult) imageResult2).url);
                        } else {
                            imageHolderView.setVisibility(0);
                        }
                    }
                    ((ContainerView) this.first).setVisibility(0);
                    return Unit.INSTANCE;
                }
                // List check: an empty list with no empty state triggers throwMissingVideoSource
                // before player settings are created.
                case 16: {
                    List list = (List) obj;
                    ListContext context = (ListContext) this.first;
                    if (list.isEmpty() && context.emptyState == null) {
                        ListUtils.throwMissingVideoSource((ActionContext) this.second, context);
                    }
                    // Player settings are created for every list once the preceding call returns,
                    // empty or not.
                    ListUtils.createPlayerSettings(context, (ExpressionScope) this.third);
                    return Unit.INSTANCE;
                }
                // Forwards a freshly built list event to another DispatchFunction held in first
                // and ignores its result.
                case 17: {
                    ((DispatchFunction) this.first).invoke(ListEventFactory.create((ListContext) this.second, (ExpressionScope) this.third));
                    return Unit.INSTANCE;
                }
                // Drag start traversal over drop targets: each attached target is offered the
                // event and registered with the drag manager if it accepts.
                case 18: {
                    DropTarget dropTarget = (DropTarget) obj;
                    if (!dropTarget.attached) {
                        // An unattached target skips its whole subtree, so none of its descendants
                        // are offered the event.
                        return TraversalAction.SkipSubtreeAndContinueTraversal;
                    }
                    if (dropTarget.activeTarget != null) {
                        // A target still holding an active target from a previous session is
                        // reported before being overwritten below.
                        Checks.reportIllegalState("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                    }
                    Function1 receiveContentProvider = dropTarget.targetProvider;
                    DropResult dropResult = null;
                    if (receiveContentProvider != null) {
                        // Without a provider the target is treated as declining, and its active
                        // target is set to null.
                        dropResult = (DropResult) receiveContentProvider.invoke((DragEvent2) this.first);
                    }
                    dropTarget.activeTarget = dropResult;
                    boolean accepted = dropResult != null;
                    // Only accepting targets are added to the manager's targets, which case 19
                    // later checks.
                    if (accepted) {
                        ((DragManager) ComposableLambdas.findOwner((DropTarget) this.second).getDragAndDropManager()).targets.add(dropTarget);
                    }
                    BooleanRef booleanRef = (BooleanRef) this.third;
                    // The shared flag is ORed, so it ends true if any target in the traversal
                    // accepted.
                    booleanRef.value = booleanRef.value || accepted;
                    return TraversalAction.ContinueTraversal;
                }
                // Drag move search: stops at the first registered target whose bounds contain the
                // event's position in root and stores it in the reference.
                case 19: {
                    DragEventWrapper dragEventWrapper = (DragEventWrapper) obj;
                    DropTarget candidate = (DropTarget) dragEventWrapper;
                    if (((DragManager) ComposableLambdas.findOwner((DropTarget) this.second).getDragAndDropManager()).targets.contains(candidate)
                            && DragAndDropUtils.contains(candidate, DragEvents.positionInRoot((DragEvent2) this.third))) {
                        ((ObjectRef) this.first).value = dragEventWrapper;
                        // CancelTraversal ends the walk so later matching targets are never
                        // considered.
                        return TraversalAction.CancelTraversal;
                    }
                    return TraversalAction.ContinueTraversal;
                }
                // Applies three optional state values to the shape binder, with 1.0 as the default
                // number when a state is null.
                case 20: {
                    ShapeBinder shapeBinder = (ShapeBinder) obj;
                    StateValue styleVar = (StateValue) this.second;
                    StateValue cornerVar = (StateValue) this.first;
                    Object value = cornerVar != null ? cornerVar.getValue() : 1.0f;
                    shapeBinder.setCornerRadius(((Number) value).floatValue());
                    // Border width and shadow radius both read second, so they always receive the
                    // same value.
                    Object value2 = styleVar != null ? styleVar.getValue() : 1.0f;
                    shapeBinder.setBorderWidth(((Number) value2).floatValue());
                    Object value3 = styleVar != null ? styleVar.getValue() : 1.0f;
                    shapeBinder.setShadowRadius(((Number) value3).floatValue());
                    StateValue alphaVar = (StateValue) this.third;
                    // The shadow colour takes the packed value of third's TransformOrigin, or
                    // TransformOrigin.Center when third is null.
                    shapeBinder.setShadowColor(alphaVar != null ? ((TransformOrigin) alphaVar.getValue()).packedValue : TransformOrigin.Center);
                    return Unit.INSTANCE;
                }
                // Picks a transform origin by scroll direction, starting from
                // TransformOrigin.Center when no source has an offset.
                case 21: {
                    ScrollDirection direction = (ScrollDirection) obj;
                    TransitionData transitionData = ((ScrollState) this.second).transitionData;
                    ScrollContext scrollContext = (ScrollContext) this.third;
                    long l = TransformOrigin.Center;
                    int ordinal = direction.ordinal();
                    // Ordinal 0 prefers the transition offset and falls back to the scroll offset;
                    // ordinal 2 uses the reverse order.
                    if (ordinal == 0) {
                        OffsetValue offsetValue = transitionData.offset;
                        if (offsetValue != null) {
                            l = offsetValue.value;
                        } else {
                            OffsetValue offsetValueScroll = scrollContext.scrollData.offset;
                            if (offsetValueScroll != null) {
                                l = offsetValueScroll.value;
                            }
                        }
                    } else if (ordinal == 1) {
                        // Ordinal 1 uses the origin captured in first, keeping Center when it is
                        // null.
                        TransformOrigin origin = (TransformOrigin) this.first;
                        if (origin != null) {
                            l = origin.packedValue;
                        }
                    } else if (ordinal == 2) {
                        OffsetValue offsetValueScroll2 = scrollContext.scrollData.offset;
                        if (offsetValueScroll2 != null) {
                            l = offsetValueScroll2.value;
                        } else {
                            OffsetValue offsetValueAnim = transitionData.offset;
                            if (offsetValueAnim != null) {
                                l = offsetValueAnim.value;
                            }
                        }
                    } else {
                        // Any ordinal above 2 is reported as unreachable and yields null instead
                        // of an origin.
                        ErrorReporter.unreachable();
                        return null;
                    }
                    return new TransformOrigin(l);
                }
                // Focus search step: the starting node returns false, the root is reported and
                // yields null, and any other node is decided by the callback in third.
                case 22: {
                    FocusEvent request = (FocusEvent) obj;
                    boolean found = false;
                    if (!Intrinsics.areEqual(request, (FocusEvent) this.first)) {
                        if (Intrinsics.areEqual(request, ((FocusContext) this.second).root)) {
                            PreconditionsKt.checkState("Focus search landed at the root.");
                            return null;
                        }
                        found = (Boolean) ((Function1) this.third).invoke(request);
                    }
                    return found;
                }
                // Resolves a value from the processor with the captured scope and hands it to the
                // callback in first.
                case 23: {
                    ((Function1) this.first).invoke(((ValueProcessor) this.second).provideValue((ExpressionScope) this.third));
                    return Unit.INSTANCE;
                }
                // Timeout scheduling: the deadline is only changed when less time remains than the
                // range's duration, then the task is launched in every case.
                case 24: {
                    TimeoutScope scope2 = (TimeoutScope) this.first;
                    long remaining = scope2.remainingNanos();
                    TimeRange timeRange = (TimeRange) this.second;
                    // Example: with 2 s left and a 5 s duration the comparison is negative, so the
                    // deadline is updated.
                    if (TimeUtils.compare(remaining, timeRange.durationNanos) < 0) {
                        long durationNanos = timeRange.durationNanos;
                        AtomicReference deadline = scope2.deadline;
                        TimeUpdate timeUpdate = new TimeUpdate((byte) 0, durationNanos);
                        updateLoop:
                        while (true) {
                            Object current = deadline.get();
                            Object updated = timeUpdate.invoke(current);
                            do {
                                if (deadline.compareAndSet(current, updated)) {
                                    break updateLoop;
                                }
                            } while (deadline.get() == current);
                        }
                    }
                    // The timeout task runs in the scope itself with the default start, so it
                    // begins as soon as the dispatcher allows.
                    BuildersKt.launch(scope2, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TimeoutTask((TimeoutHandler) this.third, null, (byte) 1));
                    return Unit.INSTANCE;
                }
                // Removes the pre-draw listener whatever throwable ended the work, including null.
                case 25: {
                    Throwable throwable = (Throwable) obj;
                    PreDrawHolder holder = (PreDrawHolder) this.first;
                    ViewTreeObserver observer = (ViewTreeObserver) this.second;
                    PreDrawListener listener = (PreDrawListener) this.third;
                    // A ViewTreeObserver that is no longer alive cannot be changed, so the view's
                    // current observer is used instead.
                    if (observer.isAlive()) {
                        observer.removeOnPreDrawListener(listener);
                    } else {
                        holder.view.getViewTreeObserver().removeOnPreDrawListener(listener);
                    }
                    return Unit.INSTANCE;
                }
                // Fills ad request parameters from the device, app, consent state and advertising
                // identifiers, returning the same request object.
                default: {
                    RequestParams requestParams = (RequestParams) obj;
                    DeviceInfoProvider deviceInfoProvider = (DeviceInfoProvider) this.first;
                    AdConfig adConfig = (AdConfig) this.second;
                    Context context2 = (Context) this.third;
                    requestParams.put("charset", "UTF-8");
                    // nextInt(89999999) gives 0 to 89999998, so adding 10000000 always yields an
                    // eight-digit number from 10000000 to 99999999.
                    requestParams.put("rnd", String.valueOf(new Random().nextInt(89999999) + 10000000));
                    deviceInfoProvider.getClass();
                    EmojiConfig emojiConfig = (EmojiConfig) adConfig.ids.emojiConfig;
                    // The uuid and mauid are only sent when isLimited reports false for this
                    // context.
                    if (!ByteTag.isLimited(context2)) {
                        String firstPartyId;
                        // The uuid is read under EmojiConfig.lock, but mauid below is read without
                        // it.
                        synchronized (EmojiConfig.lock) {
                            firstPartyId = (String) emojiConfig.uuid;
                        }
                        requestParams.put("uuid", firstPartyId);
                        requestParams.put("mauid", (String) emojiConfig.mauid);
                    }
                    ParamAdder paramAdder1 = new ParamAdder(requestParams, (byte) 0);
                    ConsentStore consentStore = AppHelper.getAppPreferences(context2);
                    Object lock = ConsentStore.lock;
                    String gdprApplies;
                    // Each consent field is read in its own block under the same lock, so the five
                    // values may come from different moments if the store changes between reads.
                    synchronized (lock) {
                        gdprApplies = consentStore.gdprApplies;
                    }
                    paramAdder1.invoke("gdpr", gdprApplies);
                    String gdprConsent;
                    synchronized (lock) {
                        gdprConsent = consentStore.gdprConsent;
                    }
                    paramAdder1.invoke("gdpr_consent", gdprConsent);
                    String purposes;
                    synchronized (lock) {
                        purposes = consentStore.purposeConsents;
                    }
                    paramAdder1.invoke("parsed_purpose_consents", purposes);
                    String vendors;
                    synchronized (lock) {
                        vendors = consentStore.vendorConsents;
                    }
                    paramAdder1.invoke("parsed_vendor_consents", vendors);
                    int cmpPresent;
                    synchronized (lock) {
                        cmpPresent = consentStore.cmpPresent ? 1 : 0;
                    }
                    // The cmp flag is sent as the text 1 or 0.
                    paramAdder1.invoke("cmp_present", Integer.valueOf(cmpPresent).toString());
                    VersionFormatter versionFormatter = new VersionFormatter((byte) 10);
                    ByteTag byteTag = new ByteTag((byte) 17);
                    DeviceInfoProvider deviceInfoProvider2 = new DeviceInfoProvider((byte) 14);
                    LocaleHelper localeHelper = new LocaleHelper(false);
                    ContextChecker.checkContext(context2);
                    AdIds ids = adConfig.ids;
                    AdIdHolder adIdHolder = (AdIdHolder) ids.adIdHolder;
                    EmojiConfig emojiConfig2 = (EmojiConfig) ids.emojiConfig;
                    ParamAdder paramAdder2 = new ParamAdder(requestParams, (byte) 1);
                    paramAdder2.invoke("app_id", context2.getPackageName());
                    paramAdder2.invoke("app_version_code", PackageInfoHelper.getVersionCode(context2));
                    paramAdder2.invoke("app_version_name", PackageInfoHelper.getVersionName(context2));
                    paramAdder2.invoke("vast-integration-type", "inapp_sdk");
                    // The two format strings differ only in the last separator, so the first form
                    // joins the last two version parts without a dot.
                    paramAdder2.invoke("sdk_version", versionFormatter.formatSdkVersion("%d.%d%d"));
                    paramAdder2.invoke("sdk_version_name", versionFormatter.formatSdkVersion("%d.%d.%d"));
                    paramAdder2.invoke("sdk_vendor", "yandex");
                    Charset charset = Charsets.UTF_8;
                    // The key is decoded from a Base64 literal as UTF-8; the device id is hashed
                    // and lowercased with Locale.ROOT so the result does not depend on the device
                    // locale.
                    paramAdder2.invoke(new String(Base64.decode("ZGV2aWNlX3R5cGU=", 0), charset),
                            HashUtils.hexDigest(deviceInfoProvider2.getDeviceId(context2)).toLowerCase(Locale.ROOT));
                    paramAdder2.invoke("locale", PlatformSupport.toLanguageTag(context2.getResources().getConfiguration().locale));
                    paramAdder2.invoke("content_language", localeHelper.getContentLanguage(context2));
                    List deviceLanguages = localeHelper.getDeviceLanguages(context2);
                    // Device languages are joined with commas and no limit; a null list passes
                    // null to the adder.
                    paramAdder2.invoke("device_languages", deviceLanguages != null ? kotlin.collections.CollectionsKt.joinToString(deviceLanguages, ",", "", "", -1, "...", null) : null);
                    paramAdder2.invoke(new String(Base64.decode("bWFudWZhY3R1cmVy", 0), charset), Build.MANUFACTURER);
                    paramAdder2.invoke(new String(Base64.decode("bW9kZWw=", 0), charset), Build.MODEL);
                    paramAdder2.invoke(new String(Base64.decode("b3NfbmFtZQ==", 0), charset), "android");
                    paramAdder2.invoke(new String(Base64.decode("b3NfdmVyc2lvbg==", 0), charset), Build.VERSION.RELEASE);
                    Boolean isVpnConnected = ColorResolver.isVpnConnected(context2);
                    // The VPN parameter is added only when the check returns a value, as 1 or 0.
                    if (isVpnConnected != null) {
                        paramAdder2.invoke("vpn_enabled", isVpnConnected.booleanValue() ? "1" : "0");
                    }
                    if (!byteTag.isDisabled(context2)) {
                        // Empty nested locks: waits until both locks are free.
                        synchronized (HttpSupport.lockA) {
                            synchronized (LockHelper.lock) {
                            }
                        }
                    }
                    // Identifiers are sent only when isDisabled reports false for this context.
                    if (!byteTag.isDisabled(context2)) {
                        paramAdder2.invoke(new String(Base64.decode("ZGV2aWNlLWlk", 0), charset), (String) emojiConfig2.primaryId);
                        paramAdder2.invoke("app_set_id", (String) adIdHolder.appSetId);
                        AdIdValue googleAdIdValue = (AdIdValue) adIdHolder.google;
                        if (googleAdIdValue != null) {
                            boolean optOut = googleAdIdValue.optOut;
                            String id = googleAdIdValue.id;
                            // An advertising id is sent only when the user has not opted out and
                            // the id is neither empty nor the all-zero UUID literal.
                            boolean isValid = !(id.length() == 0 || "00000000-0000-0000-0000-000000000000".equals(id));
                            if (!optOut && isValid) {
                                paramAdder2.invoke("google_aid", id);
                            }
                        }
                        AdIdValue huaweiAdIdValue = (AdIdValue) adIdHolder.huawei;
                        if (huaweiAdIdValue != null) {
                            boolean optOutHuawei = huaweiAdIdValue.optOut;
                            String id = huaweiAdIdValue.id;
                            // The same opt-out and validity rule as for the Google id applies to
                            // the Huawei id.
                            boolean isValid = !(id.length() == 0 || "00000000-0000-0000-0000-000000000000".equals(id));
                            if (!optOutHuawei && isValid) {
                                paramAdder2.invoke("huawei_oaid", id);
                            }
                        }
                    }
                    paramAdder2.invoke("screen_width", String.valueOf(ScreenUtils.getWidth(context2)));
                    paramAdder2.invoke("screen_height", String.valueOf(ScreenUtils.getHeight(context2)));
                    // Scale factor is the display density as a float and screen_dpi is the integer
                    // densityDpi.
                    paramAdder2.invoke("scalefactor", String.valueOf(context2.getResources().getDisplayMetrics().density));
                    paramAdder2.invoke("screen_dpi", String.valueOf(context2.getResources().getDisplayMetrics().densityDpi));
                    return requestParams;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow always throws, so this statement never completes and invoke needs no
            // return after the catch.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as JSONException) without wrapping them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
