/*
 * Packs many unrelated one-argument callbacks into one Function1 class. Each instance holds a byte
 * tag and up to three captured objects, and invoke switches on the tag, casts the captures and the
 * argument to the types that branch expects, and runs its body. The captures are fixed at
 * construction but are often mutable holders shared with the caller, such as float holders,
 * boolean refs, adapters and view models, so many branches work by writing into them rather than
 * by returning a value. The branches cover UI event handling, Compose semantics and placement,
 * scroll and fling frames, lifecycle observers that return a disposal object, JSON reading of a
 * story group, and word splitting by pattern rules. A tag paired with captures of the wrong types
 * fails with ClassCastException when invoked.
 */
package unnamed;

import androidx.compose.foundation.gestures.Orientation;
import kotlin.jvm.internal.Ref;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.Job;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import androidx.compose.runtime.DisposableEffectScope;

import kotlinx.coroutines.flow.MutableSharedFlow;

import androidx.compose.ui.util.MathHelpersKt;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.hardware.camera2.CameraDevice;
import android.os.Build;
import android.util.JsonReader;
import android.view.View;
import android.view.textclassifier.TextClassification;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.compose.ui.layout.Placeable;

/**
 * The tag and captures are final, so an instance always runs the same branch and can be invoked
 * repeatedly with new arguments; any state carried between calls lives inside the captured
 * objects, not in this class.
 */
public final class MultiFunction implements Function1 {

    /**
     * Selects the branch in invoke: values 0 through 28 have their own cases, and any other value,
     * 29 included, falls to the default branch, which reads the captures as a boolean ref, an
     * input range and a replacement state.
     */
    public final byte tag;

    /**
     * First captured object; its real type is known only from the cast in the case matching tag.
     */
    public final Object first;

    /**
     * Second captured object, cast per tag in the same way as first.
     */
    public final Object second;

    /**
     * Third captured object, cast per tag; some branches accept null here, such as the optional
     * runnable for tag 15 and the optional state for the default branch.
     */
    public final Object third;

    /**
     * Builds the scroll-step callback for tag 7, storing the state, the job and the consumer in
     * the order that case 7 reads them back.
     */
    public MultiFunction(ScrollState scrollState, FlingHelper flingHelper, Job coroutineJob, ScrollConsumer scrollConsumer) {
        this.tag = 7;
        this.first = scrollState;
        this.second = coroutineJob;
        this.third = scrollConsumer;
    }

    /**
     * General constructor; nothing checks that the three objects match the casts in the tag's
     * case, so callers must pair them correctly.
     */
    public MultiFunction(Object first, Object second, Object third, byte tag) {
        this.tag = tag;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Builds the fling-step callback for tag 10: the first holder keeps the last animated value,
     * the Decay applies each delta, and the second holder receives the velocity.
     */
    public MultiFunction(FloatValue floatValue, Decay decay, FloatValue floatValue2, ScrollDispatcher scrollDispatcher) {
        this.tag = 10;
        this.first = floatValue;
        this.second = decay;
        this.third = floatValue2;
    }

    // Reads a story group object from the JSON reader.
    private final Object readStory(JsonReader reader) {
        // Expects the reader to be positioned inside an object that the caller has already begun:
        // the loop only calls hasNext and nextName and never beginObject or endObject, so opening
        // and closing the object is the caller's job. Each captured function must consume exactly
        // one value from the same reader, or the following nextName call reads from the wrong
        // place.
        try {
            // The three captures are the parsers for the nested theme, preview and stories values,
            // in that order, as passed to the tag 27 constructor.
            Function1 themeFunction = (Function1) first;
            Function1 previewFunction = (Function1) second;
            Function1 storiesFunction = (Function1) third;

            // A missing id or type key leaves an empty string instead of failing; only theme and
            // preview are treated as required further down.
            String id = "";
            String type = "";
            Object storyThemeModel = null;
            Object storyPreviewModel = null;
            // Stories are collected into this list rather than assigned, so a repeated stories key
            // appends the second list to the first instead of replacing it.
            List storyModels = new ArrayList();

            while (reader.hasNext()) {
                String name = reader.nextName();
                // A null name is skipped together with its value, so the loop still advances past
                // it.
                if (name != null) {
                    switch (name) {
                        case "id": {
                            id = reader.nextString();
                            break;
                        }
                        case "type": {
                            type = reader.nextString();
                            break;
                        }
                        case "theme": {
                            storyThemeModel = themeFunction.invoke(reader);
                            break;
                        }
                        case "preview": {
                            storyPreviewModel = previewFunction.invoke(reader);
                            break;
                        }
                        case "stories": {
                            Object storyModelList = storiesFunction.invoke(reader);
                            storyModels.addAll((Collection) storyModelList);
                            break;
                        }
                        default: {
                            // Unknown keys are skipped with skipValue, which also consumes any
                            // nested object or array, so extra fields in the input do not break
                            // parsing.
                            reader.skipValue();
                        }
                    }
                } else {
                    reader.skipValue();
                }
            }

            // Each setter on builder.instance is preceded by copyOnWrite, the order this builder
            // expects before its instance is mutated; a new setter should follow the same pattern.
            MessageBuilder builder = StoryGroup.newBuilder();
            builder.copyOnWrite();
            ((StoryGroup) builder.instance).setId(id);
            builder.copyOnWrite();
            ((StoryGroup) builder.instance).setType(type);

            // Theme and preview are required: when either key was absent, checkState is called
            // with the message and null is returned, so callers of tag 27 must handle a null
            // result.
            if (storyThemeModel == null) {
                PreconditionsKt.checkState("Required value was null.");
                return null;
            }
            StoryThemeModel theme = (StoryThemeModel) storyThemeModel;
            builder.copyOnWrite();
            ((StoryGroup) builder.instance).setStoryThemeModel(theme);

            if (storyPreviewModel == null) {
                PreconditionsKt.checkState("Required value was null.");
                return null;
            }
            StoryPreviewModel preview = (StoryPreviewModel) storyPreviewModel;
            builder.copyOnWrite();
            ((StoryGroup) builder.instance).setStoryPreviewModel(preview);
            Collections.unmodifiableList(((StoryGroup) builder.instance).getStoriesList());
            builder.copyOnWrite();
            ((StoryGroup) builder.instance).addAllStories(storyModels);

            return (StoryGroup) builder.build();
        } catch (Throwable thrown) {
            // Any Throwable, including the checked IOException that JsonReader methods declare,
            // goes through rethrow and is thrown unchanged; the throw here only satisfies the
            // compiler, because rethrow never returns normally.
            throw rethrow(thrown);
        }
    }

    /**
     * Dispatches on tag. Most branches return Unit, tags 0 and 4 can also return null, and tags 2,
     * 6, 16, 17, 21, 22, 27, 28 and the default return a computed value, so the caller must know
     * which tag it built.
     */
    @Override
    public final Object invoke(Object arg) {
        switch (tag) {
            case 0: {
                // Tag 0 handles one UI event on the deeplink auth screen: Open posts a task to the
                // main thread, Retry either restarts loading or reloads the web content, and any
                // other event reports unreachable and returns null.
                DeeplinkAuthFragment deeplinkAuthFragment = (DeeplinkAuthFragment) first;
                DeeplinkController deeplinkController = (DeeplinkController) second;
                UiStateFlow uiState = deeplinkController.uiState;

                View view = (View) third;
                UiEvent uiEvent = (UiEvent) arg;
                // Open builds a callback factory and posts a task capturing the fragment, the view
                // and that factory, so the work runs on the main thread after this call returns.
                if (uiEvent.equals(OpenUiEvent.INSTANCE)) {
                    CaptureResultCallbackFactory callbackFactory = new CaptureResultCallbackFactory((byte) 4);
                    deeplinkAuthFragment.postOnMain(new MultiTask(deeplinkAuthFragment, view, callbackFactory, (byte) 1));
                } else {
                    if (!uiEvent.equals(RetryUiEvent.INSTANCE)) {
                        ErrorReporter.unreachable();
                        return null;
                    }

                    Metrics metrics = deeplinkController.statusReporter;
                    // The retry is recorded in metrics before the load state is inspected, so it
                    // is counted even when the state turns out to be unreachable.
                    metrics.events.record(3);

                    LoadState loadState = deeplinkController.loadState;
                    // In the idle state nothing has loaded yet: hasSession is set, the running
                    // init job is cancelled, and a fresh load job replaces it, so at most one init
                    // job stays referenced by the controller.
                    if (Intrinsics.areEqual(loadState, IdleLoadState.INSTANCE)) {
                        deeplinkController.hasSession = true;
                        deeplinkController.initJob.cancel(null);
                        deeplinkController.initJob = deeplinkController.launchLoad();
                    } else {
                        // Only Idle and Loaded states are expected here; any other state reports
                        // unreachable and returns null.
                        if (!(loadState instanceof LoadedState)) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        // The current view is pushed back into the UI state with a true flag
                        // before the web view is touched, so the screen updates even if the reload
                        // below throws.
                        View value = (View) ((LoadedState) loadState).content.viewState.getValue();
                        ViewStateEvent viewStateEvent = new ViewStateEvent(value, true);
                        uiState.updateState(null, viewStateEvent);
                        // clearCache(true) also drops the WebView's disk cache, so the reload
                        // fetches fresh content; any exception from the cast or the WebView calls
                        // cancels pending work, reports to metrics and moves the UI to the error
                        // event.
                        try {
                            SystemWebContentView systemWebContentView = (SystemWebContentView) ((LoadedState) loadState).content.getWebContent();
                            WebView webView = systemWebContentView.webView;
                            webView.clearCache(true);
                            webView.reload();
                        } catch (Exception e) {
                            deeplinkController.cancelPending(true);
                            metrics.report(8);
                            ErrorEvent errorEvent = ErrorEvent.INSTANCE;
                            uiState.updateState(null, errorEvent);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                // Tag 1 writes the captured uid and the two captured strings into fields of the
                // argument object in place and returns Unit; the argument itself is the output.
                com.yandex.passport.api.PassportUid passportUid = (com.yandex.passport.api.PassportUid) first;
                String uri = (String) second;
                String extra = (String) third;
                com.yandex.passport.internal.properties.e properties = (com.yandex.passport.internal.properties.e) arg;
                properties.a = passportUid;
                properties.c = uri;
                properties.b = extra;
                return Unit.INSTANCE;
            }
            case 2: {
                // Tag 2 is a disposable-effect body: it registers the component state with the
                // navigator for the given lifecycle owner and returns a handler built over that
                // same state as the effect's result.
                HostNavigator hostNavigator = (HostNavigator) first;
                LifecycleOwner lifecycleSource = (LifecycleOwner) second;
                ComponentState componentState = (ComponentState) third;
                DisposableEffectScope scopeEvent = (DisposableEffectScope) arg;

                hostNavigator.register(lifecycleSource, componentState);
                return new ComponentHandler(componentState, (byte) 4);
            }
            case 3: {
                // Tag 3 pairs the captured uri string with an action lambda that captures the
                // coroutine scope and owner, and stores the pair under the onClick key of the
                // semantics receiver passed as arg.
                String uri = (String) first;
                CoroutineScope coroutineScope3 = (CoroutineScope) second;
                KindOwner kindOwner = (KindOwner) third;
                SemanticsPropertyReceiver resultConsumer = (SemanticsPropertyReceiver) arg;
                MultiActionLambda action = new MultiActionLambda(coroutineScope3, kindOwner, (byte) 7);
                KProperty[] properties = SemanticsKeys.properties;
                resultConsumer.set(EventKeys.onClick, new ValueWrapper(uri, action));
                return Unit.INSTANCE;
            }
            case 4: {
                // Tag 4 submits typed text as a suggest request: the first flag is recomputed from
                // whether the helper reports a positive count for the density holder, and the
                // second flag is copied from the view model's current listener.
                TranslateSheetFragment translateSheetFragment = (TranslateSheetFragment) first;
                ViewHelper viewHelper = (ViewHelper) second;
                DensityHolder densityHolder = (DensityHolder) third;
                String text = (String) arg;
                MutableSharedFlow deferred2 = TranslateSheetFragment.dismissEvents;
                SuggestViewModel suggestViewModel = translateSheetFragment.getViewModel();

                boolean hasCount = viewHelper.countFor(densityHolder) > 0;
                FlagPair flagPair = suggestViewModel.listener;
                // When the view model has no listener yet, checkState runs with the onViewReady
                // message and null is returned, so no event is logged and no request is added.
                if (flagPair == null) {
                    PreconditionsKt.checkState("onViewReady must be called first");
                    return null;
                }
                FlagPair flagPair3 = new FlagPair(hasCount, flagPair.secondFlag);
                // The event is logged before the request is added; the text itself is trimmed of
                // surrounding whitespace only for the request, and it does not appear in the
                // logged parameters.
                suggestViewModel.tracker.reporter.logEvent(1, InputSource.nameOf(2).toLowerCase(Locale.ROOT), flagPair3.primaryParam(), flagPair3.secondaryParam());
                suggestViewModel.addRequest(kotlin.text.StringsKt.trim((CharSequence) text).toString(), RequestType.SUGGEST, flagPair3);
                return Unit.INSTANCE;
            }
            case 5: {
                // Tag 5 hands both captured configs and the opened camera device, which arrives as
                // the argument, to the controller's static helper, then returns Unit.
                CameraController cameraController = (CameraController) first;
                CameraConfig cameraConfig = (CameraConfig) second;
                CameraConfig cameraConfig1 = (CameraConfig) third;
                CameraDevice cameraDevice = (CameraDevice) arg;

                CameraController.cameraDeviceRef(cameraController, cameraConfig, cameraConfig1, cameraDevice);
                return Unit.INSTANCE;
            }
            case 6: {
                // Tag 6 decides whether a swipe completes. With a fraction of 0.2 it returns false
                // and nothing fires; with 0.3 and EndToStart the callback receives the detector's
                // item and true is returned; with 0.3 in any other direction it returns true
                // without a callback.
                FloatRange2 floatRange2 = (FloatRange2) first;
                Function1 function1 = (Function1) second;
                Detector detector = (Detector) third;
                SwipeDirection swipeDirection = (SwipeDirection) arg;
                boolean completed;
                if (floatRange2.fraction() < 0.25f) {
                    completed = false;
                } else {
                    if (swipeDirection == SwipeDirection.EndToStart) {
                        function1.invoke(detector.item);
                    }
                    completed = true;
                }
                return completed;
            }
            case 7: {
                // Tag 7 runs one step of a scroll animation: the delta is flipped when
                // sameDirection is false, turned into an offset, dispatched to the consumer, and
                // the consumed offset is turned back into a float with the same flips.
                ScrollState scrollState = (ScrollState) first;
                Job coroutineJob = (Job) second;
                ScrollConsumer scrollConsumer = (ScrollConsumer) third;
                float delta = (Float) arg;
                float direction = scrollState.sameDirection ? 1.0f : -1.0f;
                float deltaForAnim = delta * direction;
                FlingState flingState = scrollState.flingState;

                // reverseIfNeeded is applied both before dispatch and to the consumed result, so
                // the two reversals cancel and usedDeltaForAnim is in the same sign convention as
                // delta.
                long offset = flingState.reverseIfNeeded(flingState.toOffset(deltaForAnim));
                FlingState consumerState = scrollConsumer.state;
                long consumed = consumerState.dispatchScroll(consumerState.scrollSource, offset, 1);
                float usedDeltaForAnim = flingState.toFloat(flingState.reverseIfNeeded(consumed)) * direction;

                // Example: delta 10 with 6 consumed gives usedDeltaForAnim 6, and 6 < 10, so the
                // animating job is cancelled with a message naming both numbers; a fully consumed
                // step leaves the job running.
                if (Math.abs(usedDeltaForAnim) < Math.abs(delta)) {
                    coroutineJob.cancel(Exceptions.cancellation("Scroll animation cancelled because scroll was not consumed (" + usedDeltaForAnim + " < " + delta + ")", null));
                }
                return Unit.INSTANCE;
            }
            case 8: {
                // Tag 8 draws one highlight behind the text, then the text. Exactly one range is
                // highlighted, tried in order: the selection, then the action range, then the
                // shared text range, and the first that is not collapsed wins.
                Layer layer = (Layer) first;
                TextValue2 textValueModel = (TextValue2) second;
                ScanCounter scanCounter = (ScanCounter) third;
                DrawTarget drawTarget = (DrawTarget) arg;
                CoordinateMapper coordinateMapper = layer.getLayoutResult();
                // Without a layout result nothing is drawn, not even the text, and Unit is still
                // returned.
                if (coordinateMapper != null) {
                    DrawCanvas canvas = drawTarget.getDrawContext().getCanvas();
                    long selection = ((ChartConfig) layer.selectionState.getValue()).packedValue;
                    long action = ((ChartConfig) layer.actionState.getValue()).packedValue;
                    InputState modifierState = coordinateMapper.state;
                    HighlightPaint paint = layer.paint;
                    long color = layer.highlightColor;
                    // The selection uses the layer's highlight color. Each bound is passed to
                    // scanCounter.check before it is used, and equal bounds draw no path.
                    if (!ChartConfig.isCollapsed(selection)) {
                        paint.setColor(color);
                        int typeSelectStart = ChartConfig.getMin(selection);
                        scanCounter.check(typeSelectStart);
                        int typeSelectEnd = ChartConfig.getMax(selection);
                        scanCounter.check(typeSelectEnd);
                        if (typeSelectStart != typeSelectEnd) {
                            canvas.drawPath(modifierState.getPath(typeSelectStart, typeSelectEnd), paint);
                        }
                    } else if (!ChartConfig.isCollapsed(action)) {
                        // The action range takes its color from the text style at one fifth of
                        // that color's alpha; a fully opaque color with alpha 1.0 is drawn at 0.2.
                        long styleColor = modifierState.layoutInput.style.color();
                        SolidColor solidColor = new SolidColor(styleColor);
                        if (styleColor == 16L) {
                            solidColor = null;
                        }

                        long baseColor;
                        if (solidColor != null) {
                            baseColor = solidColor.value;
                        } else {
                            baseColor = SolidColor.UNSPECIFIED;
                        }
                        paint.setColor(SolidColor.withAlpha(SolidColor.alpha(baseColor) * 0.2f, baseColor));

                        int typeScrollStart = ChartConfig.getMin(action);
                        scanCounter.check(typeScrollStart);
                        int typeScrollEnd = ChartConfig.getMax(action);
                        scanCounter.check(typeScrollEnd);
                        if (typeScrollStart != typeScrollEnd) {
                            canvas.drawPath(modifierState.getPath(typeScrollStart, typeScrollEnd), paint);
                        }
                    } else if (!ChartConfig.isCollapsed(textValueModel.range)) {
                        paint.setColor(color);
                        long sharedRange = textValueModel.range;
                        int sharedSelectStart = ChartConfig.getMin(sharedRange);
                        scanCounter.check(sharedSelectStart);
                        int sharedSelectEnd = ChartConfig.getMax(sharedRange);
                        scanCounter.check(sharedSelectEnd);
                        if (sharedSelectStart != sharedSelectEnd) {
                            canvas.drawPath(modifierState.getPath(sharedSelectStart, sharedSelectEnd), paint);
                        }
                    }

                    // The text is painted after the highlight path, so the highlight sits
                    // underneath the glyphs.
                    TextPainter.paint(canvas, modifierState);
                }
                return Unit.INSTANCE;
            }
            case 9: {
                // Tag 9 applies one drag-animation frame: the change since the last frame is sent
                // to the controller, and the actual change is measured from the controller's
                // offset before and after scrollTo.
                FloatValue floatValue = (FloatValue) first;
                ScrollableController controller = (ScrollableController) second;
                FloatValue velocityValue = (FloatValue) third;
                AnimationFrame dragScope = (AnimationFrame) arg;

                ValueState valueState = dragScope.valueState;
                float dragScopeDelta = ((Number) valueState.getValue()).floatValue() - floatValue.value;
                float previousOffset = controller.offsetState.getOffset();
                controller.scrollTo(previousOffset + dragScopeDelta);
                float actualDragDelta = controller.offsetState.getOffset() - previousOffset;
                // The frame value is stored rather than previous plus actual, so the next delta is
                // measured from where the animation is, not from where the content stopped.
                floatValue.value = ((Number) valueState.getValue()).floatValue();
                velocityValue.value = ((Number) dragScope.velocity()).floatValue();
                // Example: last value 100, frame value 120, delta 20; if the controller moves only
                // 12, the gap of 8 is above 0.5, so the animation is cancelled, which stops it at
                // a boundary.
                if (Math.abs(dragScopeDelta - actualDragDelta) > 0.5f) {
                    dragScope.cancel();
                }
                return Unit.INSTANCE;
            }
            case 10: {
                // Tag 10 is the fling counterpart of tag 9: the delta goes to decay.scrollBy, its
                // return value is taken as the amount actually scrolled, and the same 0.5 gap
                // check cancels the animation.
                FloatValue floatValue = (FloatValue) first;
                Decay decay = (Decay) second;
                FloatValue velocityValue = (FloatValue) third;
                AnimationFrame dragScope2 = (AnimationFrame) arg;

                float flingDragScopeDelta = ((Number) dragScope2.valueState.getValue()).floatValue() - floatValue.value;
                float flingActualDragDelta = decay.scrollBy(flingDragScopeDelta);
                floatValue.value = ((Number) dragScope2.valueState.getValue()).floatValue();
                velocityValue.value = ((Number) dragScope2.velocity()).floatValue();
                if (Math.abs(flingDragScopeDelta - flingActualDragDelta) > 0.5f) {
                    dragScope2.cancel();
                }
                return Unit.INSTANCE;
            }
            case 11: {
                // Tag 11 builds rows for the element list from the holder's entries in order:
                // SpanItem and ActionItem become item rows, GapItem becomes a divider, and any
                // other entry type is ignored.
                ListHolder listHolder = (ListHolder) first;
                Context context = (Context) second;
                SpanFactory spanFactory = (SpanFactory) third;
                ElementValue elementValue = (ElementValue) arg;

                List items = listHolder.items;
                int itemsSize = items.size();
                for (int index = 0; index < itemsSize; index++) {
                    ListEntry entry = (ListEntry) items.get(index);
                    if (entry instanceof SpanItem) {
                        SpanItem spanItem = (SpanItem) entry;
                        ActionLambda actionLambda = new ActionLambda(spanItem, (byte) 16);

                        ReactiveHolder iconContent;
                        // An icon id of zero means the span item has no icon, so no icon content
                        // is created for its row.
                        if (spanItem.iconId == 0) {
                            iconContent = null;
                        } else {
                            TransformLambda transformLambda = new TransformLambda(spanItem, (byte) 0);
                            iconContent = new ReactiveHolder(-1930700965, true, transformLambda);
                        }

                        MultiActionLambda rightAction = new MultiActionLambda(spanItem, spanFactory, (byte) 29);
                        ElementValue.addItem(elementValue, actionLambda, iconContent, rightAction, 6);
                    } else if (entry instanceof ActionItem) {
                        // Action items are only shown on API 28 and later with a non-null context;
                        // otherwise they add nothing to the list.
                        if (Build.VERSION.SDK_INT >= 28) {
                            ActionItem actionItem = (ActionItem) entry;
                            if (context != null) {
                                int actionIndex = actionItem.actionIndex;
                                TextClassification classification = actionItem.classification;
                                // A negative index builds one row from the classification itself,
                                // with its icon when it has one; otherwise the index selects one
                                // of its RemoteActions.
                                if (actionIndex < 0) {
                                    SwitchLambda primaryAction = new SwitchLambda(classification, (byte) 20);
                                    Drawable icon = classification.getIcon();
                                    ReactiveHolder secondAction;
                                    if (icon != null) {
                                        TransformLambda transformLambda = new TransformLambda(icon, (byte) 2);
                                        secondAction = new ReactiveHolder(-1123224187, true, transformLambda);
                                    } else {
                                        secondAction = null;
                                    }
                                    MultiTask2 multiTask = new MultiTask2(context, classification, (byte) 17);
                                    ElementValue.addItem(elementValue, primaryAction, secondAction, multiTask, 6);
                                } else {
                                    // actionIndex must be below the size of getActions(), or get
                                    // throws.
                                    RemoteAction remoteAction = (RemoteAction) classification.getActions().get(actionIndex);
                                    boolean isFirstAction = actionIndex == 0;
                                    SwitchLambda switchLambda = new SwitchLambda(remoteAction, (byte) 21);
                                    ReactiveHolder iconContent;
                                    // The first action always gets icon content; later actions get
                                    // it only when shouldShowIcon is true.
                                    if (!isFirstAction && !remoteAction.shouldShowIcon()) {
                                        iconContent = null;
                                    } else {
                                        TransformLambda transformLambda = new TransformLambda(remoteAction, (byte) 3);
                                        iconContent = new ReactiveHolder(-1261173016, true, transformLambda);
                                    }
                                    RemoteActionLambda remoteActionLambda = new RemoteActionLambda(remoteAction, (byte) 8);
                                    ElementValue.addItem(elementValue, switchLambda, iconContent, remoteActionLambda, 6);
                                }
                            }
                        }
                    } else if (entry instanceof GapItem) {
                        // Gap entries add the shared divider constant straight to the entries
                        // instead of going through addItem.
                        elementValue.entries.add(ComposeUtils.DIVIDER);
                    }
                }
                return Unit.INSTANCE;
            }
            case 12: {
                // Tag 12 binds a list and a selection to the adapter. The listener is always
                // replaced first; an equal list only refreshes the rows of the old and new
                // selection, and a different list replaces everything and notifies the whole data
                // set.
                ArrayList arrayList = (ArrayList) first;
                ItemAdapterHolder itemAdapterHolder = (ItemAdapterHolder) second;
                Function1 function1 = (Function1) third;
                BindingState bindingState = (BindingState) arg;
                RecyclerAdapter adapter = bindingState.adapter;
                adapter.listener = function1;

                if (adapter.items.equals(arrayList)) {
                    ItemAdapterHolder oldHolder = (ItemAdapterHolder) adapter.selected;
                    // When the list is equal and the selection is unchanged, the branch returns
                    // before the post at the end, so no post is scheduled.
                    if (oldHolder == itemAdapterHolder) {
                        return Unit.INSTANCE;
                    }

                    int oldIndex = adapter.items.indexOf(oldHolder);
                    adapter.selected = itemAdapterHolder;
                    // indexOf returns -1 when the old or new holder is not in the list, and those
                    // rows are simply not notified.
                    if (oldIndex >= 0) {
                        adapter.notifyItemChanged(oldIndex);
                    }
                    int newIndex = adapter.items.indexOf(itemAdapterHolder);
                    if (newIndex >= 0) {
                        adapter.notifyItemChanged(newIndex);
                    }
                } else {
                    adapter.items = arrayList;
                    adapter.selected = itemAdapterHolder;
                    adapter.notifyDataSetChanged();
                }

                // The post runs after the adapter has been updated, on both the partial and the
                // full refresh paths.
                PostLambda postLambda = new PostLambda(bindingState, (byte) 0);
                bindingState.post(postLambda);
                return Unit.INSTANCE;
            }
            case 13: {
                Unit unit = Unit.INSTANCE;
                // Tag 13 places the child along the node's orientation: during lookahead at the
                // anchor position of the target value, otherwise at the current offset, and the
                // other axis stays 0. Horizontal with an offset of 12.6 places the child at (13,
                // 0).
                NodeScope nodeScope = (NodeScopeImpl) first;
                AnchoredScrollNode node = (AnchoredScrollNode) second;
                Placeable layoutScope = (Placeable) third;
                PlacementContext placement = (PlacementContext) arg;
                boolean lookingAhead = nodeScope.isLookingAhead();
                AnchorState anchorState = node.anchorState;
                float measureAxisValue;
                if (lookingAhead) {
                    measureAxisValue = anchorState.anchorMap().positionFor(((StateValue) node.anchorState.targetValue).getValue());
                } else {
                    measureAxisValue = anchorState.currentOffset();
                }

                Orientation orientation = node.orientation;
                float x = orientation == Orientation.Horizontal ? measureAxisValue : 0.0f;
                float y = orientation == Orientation.Vertical ? measureAxisValue : 0.0f;

                // placing is true only around the single place call and is reset right after it.
                placement.placing = true;
                PlacementContext.place(placement, layoutScope, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
                placement.placing = false;
                return unit;
            }
            case 14: {
                Unit unit = Unit.INSTANCE;
                // Tag 14 places like tag 13, but reads positions from the drag state and mirrors x
                // for right-to-left layouts.
                NodeScope nodeScope = (NodeScopeImpl) first;
                DraggableScrollNode node = (DraggableScrollNode) second;
                Placeable layoutScope = (Placeable) third;
                PlacementContext placement = (PlacementContext) arg;
                Orientation horizontal = Orientation.Horizontal;
                boolean lookingAhead = nodeScope.isLookingAhead();
                DragState dragState = node.dragState;
                float measureAxisValue;
                if (lookingAhead) {
                    measureAxisValue = dragState.anchors().positionOf(node.dragState.target.getValue());
                } else {
                    measureAxisValue = dragState.offset();
                }

                // The multiplier is -1 only for a horizontal node in an RTL layout, so an offset
                // of 40 gives x = -40 there and x = 40 otherwise; vertical nodes never mirror.
                float directionMultiplier = Helpers.layoutOf(node).direction != Direction.Rtl || node.orientation != horizontal ? 1.0f : -1.0f;
                Orientation orientation = node.orientation;
                float x = orientation == horizontal ? directionMultiplier * measureAxisValue : 0.0f;
                float y = orientation == Orientation.Vertical ? measureAxisValue : 0.0f;

                placement.placing = true;
                PlacementContext.place(placement, layoutScope, MathUtils.roundToInt(x), MathUtils.roundToInt(y));
                placement.placing = false;
                return unit;
            }
            case 15: {
                // Tag 15 invokes the callback first, then releases the result, then runs the
                // optional runnable when one was given; the fragment event argument only triggers
                // the sequence.
                Function0 function0 = (Function0) first;
                IrResult irResult = (IrResult) second;
                Runnable2 runnable2 = (Runnable2) third;
                FragmentEvent fragmentEvent = (FragmentEvent) arg;

                function0.invoke();
                IrResult.release(irResult);
                if (runnable2 != null) {
                    ((Runnable3) runnable2).run();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                // Tag 16 adds an observer wired to the owner and the boolean state, and returns a
                // removal object holding the same lifecycle source and observer, so disposal can
                // detach exactly that observer.
                LifecycleOwner lifecycleSource = (LifecycleOwner) first;
                LifecycleOwner2 owner = (LifecycleOwner2) second;
                MutableState booleanSetter = (MutableState) third;
                DisposableEffectScope scopeEvent = (DisposableEffectScope) arg;

                LifecycleEventCallback observer = new LifecycleEventCallback(owner, booleanSetter);
                lifecycleSource.getLifecycle().addObserver(observer);
                return new ObserverRemoval(lifecycleSource, observer, (byte) 2);
            }
            case 17: {
                // Tag 17 follows the same pattern, but a fresh Ref is shared by the observer and
                // the returned object, so both work on the same reference.
                LifecycleOwner lifecycleSource = (LifecycleOwner) first;
                LifecycleOwner3 lifecycleOwner3 = (LifecycleOwner3) second;
                Function1 function1 = (Function1) third;
                DisposableEffectScope scopeEvent = (DisposableEffectScope) arg;

                Ref ref = new Ref();
                Lifecycle.Event lifecycleEvent = new Lifecycle.Event(lifecycleOwner3, ref, function1);
                lifecycleSource.getLifecycle().addObserver(lifecycleEvent);
                return new ClickAction(lifecycleSource, lifecycleEvent, ref, (byte) 1);
            }
            case 18: {
                // Tag 18 launches a coroutine that takes the progress value; invokeOnCompletion
                // runs the handler with the progress state and callback whether the job finishes
                // normally, fails or is cancelled.
                CoroutineScope coroutineScope3 = (CoroutineScope) first;
                ProgressState progressState = (ProgressState) second;
                Function0 completionCallback = (Function0) third;
                float progressValue = (Float) arg;

                Helpers.launch(coroutineScope3, null, 0, new FlowCollector2(progressState, progressValue, null), 3)
                        .invokeOnCompletion(new FlowCollector3(progressState, completionCallback, (byte) 1));
                return Unit.INSTANCE;
            }
            case 19: {
                // Tag 19 clamps the supplied value to [0, 1] and interpolates alpha and x offset
                // from it: 0.5 with an alpha range of 0 to 1 gives 0.5, and 1.7 clamps to 1,
                // giving the range ends. The offset delta is then set from the binder's alpha
                // field.
                Function0 function0 = (Function0) first;
                FloatRange alphaRange = (FloatRange) second;
                FloatRange offsetXRange = (FloatRange) third;
                BorderBinder animationState2 = (BorderBinder) arg;

                float downloadValue = MathUtils2.coerceIn(((Number) function0.invoke()).floatValue(), 0.0f, 1.0f);
                animationState2.setAlpha(MathHelpersKt.lerp(alphaRange.start, alphaRange.end, downloadValue));
                animationState2.setOffsetX(MathHelpersKt.lerp(offsetXRange.start, offsetXRange.end, downloadValue));
                animationState2.setOffsetDeltaX(animationState2.alpha);
                animationState2.setTransformOrigin(TransformOrigins.DEFAULT);
                return Unit.INSTANCE;
            }
            case 20: {
                // Tag 20 always sets the semantics label, and adds the dismiss action only while
                // the current value is Open.
                String string = (String) first;
                ValueEvent valueEvent = (ValueEvent) second;
                CoroutineScope coroutineScope3 = (CoroutineScope) third;
                SemanticsPropertyReceiver resultConsumer = (SemanticsPropertyReceiver) arg;
                SemanticsKeys.setLabel(resultConsumer, string);

                if (valueEvent.currentValue() == Orientation2.Open) {
                    DismissAction dismissAction = new DismissAction(valueEvent, coroutineScope3);
                    resultConsumer.set(EventKeys.dismiss, new ValueWrapper(null, dismissAction));
                }
                return Unit.INSTANCE;
            }
            case 21: {
                // Tag 21 splits the captured word into parts using the loader's rules for
                // languageKey; the whole lookup runs while holding the loader's monitor, so reads
                // of its rule maps are serialised with any other code that locks the loader.
                SearchSource searchSource = (SearchSource) first;
                String str = (String) second;
                String languageKey = (String) third;
                String string = (String) arg;

                PluralRulesLoader pluralRulesLoader = searchSource.loader;
                List finalItems;
                synchronized (pluralRulesLoader) {
                    LanguageRules languageRules = (LanguageRules) pluralRulesLoader.rules.get(languageKey);
                    // An unknown language returns the word unchanged as a one-element list.
                    if (languageRules == null) {
                        finalItems = Collections.singletonList(str);
                    } else {
                        int startIndex = 0;
                        int text1Length = str.length();
                        // Non-letters at either end become a prefix and a suffix: "(word)," gives
                        // prefix "(", core "word" and suffix "),".
                        while (startIndex < text1Length && !Character.isLetter(str.charAt(startIndex))) {
                            startIndex++;
                        }
                        int endIndex = kotlin.text.StringsKt.getLastIndex(str);
                        while (endIndex > 0 && !Character.isLetter(str.charAt(endIndex))) {
                            endIndex--;
                        }

                        MultiRoleHelper multiRoleHelper = null;
                        // The core needs at least two letters (start < end); a single letter or no
                        // letters at all keeps the word whole.
                        if (startIndex < endIndex) {
                            multiRoleHelper = new MultiRoleHelper(str.substring(0, startIndex), str.substring(startIndex, endIndex + 1), str.substring(endIndex + 1));
                        }

                        if (multiRoleHelper == null) {
                            finalItems = Collections.singletonList(str);
                        } else {
                            String lowerText = ((String) multiRoleHelper.second).toLowerCase(languageRules.locale);
                            // The core is lowercased with the language's own locale before lookup,
                            // and an exact dictionary entry takes priority over the pattern rules.
                            RuleSet ruleSet = (RuleSet) languageRules.words.get(lowerText);
                            if (ruleSet != null) {
                                List resultList = ruleSet.parts;
                                String prefix = (String) multiRoleHelper.first;
                                String suffix = (String) multiRoleHelper.third;
                                // The prefix is glued onto the first part and the suffix onto the
                                // last, on a copy, so the stored rule list is never modified.
                                if (prefix.length() != 0 || suffix.length() != 0) {
                                    ArrayList updatedResult = new ArrayList(resultList);
                                    updatedResult.set(0, prefix + updatedResult.get(0));
                                    int updatedLastIndex = Lists.lastIndex(resultList);
                                    updatedResult.set(updatedLastIndex, updatedResult.get(updatedLastIndex) + suffix);
                                    resultList = updatedResult;
                                }
                                finalItems = resultList;
                            } else {
                                int wordLength = lowerText.length();
                                // Cores of three letters or fewer are not split by patterns.
                                if (wordLength <= 3) {
                                    finalItems = Collections.singletonList(str);
                                } else {
                                    // Pattern values are interleaved with the letters; odd values mark split points.
                                    int bufferLength = wordLength * 2;
                                    // Even slots hold weights starting at '0' and odd slots hold
                                    // letters, so "word" becomes 0w0o0r0d, where slot 2k is the
                                    // weight before letter k.
                                    char[] cArr = new char[bufferLength];
                                    for (int position = 0; position < bufferLength; position++) {
                                        cArr[position] = '0';
                                    }

                                    int stringLength = lowerText.length();
                                    for (int index = 0; index < stringLength; index++) {
                                        cArr[index * 2 + 1] = lowerText.charAt(index);
                                    }

                                    int minSubstringLength = languageRules.minLength;
                                    int maxSubstringLength = languageRules.maxLength;
                                    // Every substring length from minLength to maxLength is looked
                                    // up at every start position, and a match at start applies its
                                    // pattern from buffer offset start * 2.
                                    while (minSubstringLength <= maxSubstringLength) {
                                        Map map = (Map) languageRules.patterns.get(minSubstringLength);
                                        if (map != null) {
                                            int maxStart = wordLength - minSubstringLength;
                                            if (maxStart >= 0) {
                                                int start = 0;
                                                while (true) {
                                                    boolean isStartOfWord = start == 0;
                                                    boolean isEndOfWord = start == maxStart;
                                                    List rules = (List) map.get(lowerText.substring(start, start + minSubstringLength));

                                                    if (rules != null) {
                                                        for (Rule rule : (List<Rule>) rules) {
                                                            // Rules flagged atStart apply only at position 0,
                                                            // and rules flagged atEnd only at the last possible
                                                            // start for this length.
                                                            if ((!rule.atStart || isStartOfWord) && (!rule.atEnd || isEndOfWord)) {
                                                                int offset = start * 2;
                                                                char[] pattern = rule.pattern;
                                                                int patternLength = pattern.length;
                                                                // Only the even pattern entries are weights. Each
                                                                // raises the buffer weight to the larger value, so
                                                                // an existing '1' and a rule '2' give '2', because
                                                                // digit chars compare in numeric order; weights past
                                                                // the buffer end are dropped.
                                                                for (int p = 0; p < patternLength; p += 2) {
                                                                    int target = p + offset;
                                                                    if (target >= bufferLength) {
                                                                        break;
                                                                    }
                                                                    char ruleChar = pattern[p];
                                                                    if (ruleChar > cArr[target]) {
                                                                        cArr[target] = ruleChar;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }

                                                    if (start == maxStart) break;
                                                    start++;
                                                }
                                            }
                                        }
                                        if (minSubstringLength == maxSubstringLength) break;
                                        minSubstringLength++;
                                    }
                                    // Resetting slot 2 and the slot before the last letter forbids
                                    // a break after the first letter or before the last one; for
                                    // "word" slots 2 and 6 are cleared.
                                    cArr[2] = '0';
                                    cArr[bufferLength - 2] = '0';

                                    ArrayList result = new ArrayList();
                                    List resultList = result;
                                    int segmentStart = 1;
                                    // An odd weight at slot p marks a break before letter p / 2:
                                    // for "table", an odd weight in slot 4 splits it into "ta" and
                                    // "ble".
                                    for (int position = 2; position < bufferLength; position += 2) {
                                        if (cArr[position] % 2 != 0) {
                                            result.add(StringUtils2.segment(cArr, segmentStart, position));
                                            segmentStart = position;
                                        }
                                    }
                                    // The final segment runs to the buffer end, so the result
                                    // always has at least one part.
                                    result.add(StringUtils2.segment(cArr, segmentStart, bufferLength));

                                    String prefix = (String) multiRoleHelper.first;
                                    String suffix = (String) multiRoleHelper.third;
                                    if (prefix.length() != 0 || suffix.length() != 0) {
                                        ArrayList updatedResult = new ArrayList(resultList);
                                        updatedResult.set(0, prefix + updatedResult.get(0));
                                        int updatedLastIndex = Lists.lastIndex(resultList);
                                        updatedResult.set(updatedLastIndex, updatedResult.get(updatedLastIndex) + suffix);
                                        resultList = updatedResult;
                                    }
                                    finalItems = resultList;
                                }
                            }
                        }
                    }
                }
                // The returned list may be the rule set's own stored list when there is no prefix
                // or suffix, so callers should treat it as read-only.
                return finalItems;
            }
            case 22: {
                // Tag 22 repeats tag 2 for a host state, registering it with the navigator and
                // returning a handler built with a different variant byte.
                HostNavigator hostNavigator = (HostNavigator) first;
                LifecycleOwner lifecycleSource = (LifecycleOwner) second;
                HostState state = (HostState) third;
                DisposableEffectScope scopeEvent = (DisposableEffectScope) arg;

                hostNavigator.register(lifecycleSource, state);
                return new ComponentHandler(state, (byte) 11);
            }
            case 23: {
                // Tag 23 releases the result first. Choosing the item whose code is already
                // selected dismisses the sheet when one is open; choosing any other item selects
                // it.
                IrResult irResult = (IrResult) first;
                ThemeItem themeItem = (ThemeItem) second;
                LanguageViewModel viewModel = (LanguageViewModel) third;
                ThemeItem lastSelected = (ThemeItem) arg;

                IrResult.release(irResult);
                if (Intrinsics.areEqual(lastSelected.code, themeItem.code)) {
                    SheetHandle sheetHandle = viewModel.sheetHandle;
                    if (sheetHandle != null) {
                        ((Sheet) sheetHandle.sheet).dismiss();
                    }
                } else {
                    viewModel.select(lastSelected);
                }
                return Unit.INSTANCE;
            }
            case 24: {
                // Tag 24 emits Focused when focus is gained, and Unfocused only when focus was
                // held on the previous call and the entry mode is TEXT.
                Function1 function1 = (Function1) first;
                ViewState viewState = (ViewState) second;
                MutableState localState = (MutableState) third;
                FocusState focusState = (FocusState) arg;

                if (focusState.hasFocus()) {
                    function1.invoke(FocusedEvent.INSTANCE);
                } else if ((Boolean) localState.getValue() && viewState.state.mode == EntryMode.TEXT) {
                    function1.invoke(UnfocusedEvent.INSTANCE);
                }

                // Storing the current focus makes the next call compare against it; without this
                // line the Unfocused event could never be emitted.
                localState.setValue(focusState.hasFocus());
                return Unit.INSTANCE;
            }
            case 25: {
                // Tag 25 uses arg as an index that must be within the inventory list; the picked
                // item is stored as selected and then passed to the binder.
                SelectionState selectionState = (SelectionState) first;
                List inventoryList = (List) second;
                ImageSpanBinder imageSpanBinder = (ImageSpanBinder) third;
                Integer selectedIndex = (Integer) arg;

                InventoryItem inventoryItem = (InventoryItem) inventoryList.get(selectedIndex);
                imageSpanBinder.bind(selectionState.selected = inventoryItem);
                return Unit.INSTANCE;
            }
            case 26: {
                // Tag 26 consumes the event and sets the shared flag only when the gesture starts
                // at the event position; the flag is never reset in this branch.
                GestureNodeState state = (GestureNodeState) first;
                MotionSpec animationSpec = (MotionSpec) second;
                Ref2 started = (Ref2) third;
                ElementEvent elementEvent = (ElementEvent) arg;

                if (state.tryStart(elementEvent.position, animationSpec)) {
                    elementEvent.consume();
                    started.value = true;
                }
                return Unit.INSTANCE;
            }
            case 27: {
                // Tag 27 reads one story group from the reader, using the three captured parsers.
                JsonReader reader = (JsonReader) arg;
                return readStory(reader);
            }
            case 28: {
                // Tag 28 wraps the swipe direction, the holder and both callbacks in a new gesture
                // result object.
                DensityHolder holder = (DensityHolder) first;
                Function1 function1 = (Function1) second;
                Function1 function2 = (Function1) third;
                SwipeDirection swipeDirection = (SwipeDirection) arg;
                return new GestureResult(swipeDirection, holder, function1, function2);
            }
            default: {
                // Tag 29 and any unlisted tag: a range's item is replaced by the captured state,
                // or by an all-default state when that is null, only if the previous call matched
                // the input range and this range has the same bounds and holds a TaggedState.
                Ref2 snapshot = (Ref2) first;
                TaggedRange inputRange = (TaggedRange) second;
                TaggedState state = (TaggedState) third;
                TaggedRange range = (TaggedRange) arg;
                TaggedRange updatedRange;

                if (snapshot.value) {
                    Object item = range.item;
                    int end = range.end;
                    int start = range.start;
                    if (item instanceof TaggedState && start == inputRange.start && end == inputRange.end) {
                        updatedRange = new TaggedRange(start, end,
                                state == null
                                ? new TaggedState(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null,
                                null, 65535) : state);
                    } else {
                        updatedRange = range;
                    }
                } else {
                    updatedRange = range;
                }

                // The flag is updated after the decision, so each call looks one call back: a call
                // with a range equal to inputRange sets it, and the next call with matching bounds
                // gets its item replaced.
                snapshot.value = inputRange.equals(range);
                return updatedRange;
            }
        }
    }

    // Rethrows checked exceptions from the JSON reader without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site, so the cast is unchecked and the
        // original Throwable, checked or not, is thrown as is without wrapping.
        throw (T) thrown;
    }
}
