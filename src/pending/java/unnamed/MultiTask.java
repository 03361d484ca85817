/*
 * Runs one of many small deferred actions through a single Function0 type. The byte caseId chosen
 * at construction decides which branch invoke runs, and each branch casts the three stored
 * arguments to the types it needs. The branches cover a wide range of work: starting a fragment's
 * auth flow once, a compare-and-set counter decrement, finishing bring-into-view requests, a
 * scoped recomposition that restores composer state afterward, network callback cleanup, text span
 * merging, showing presenter content, OCR frame throttling, and by default a blocking HTTP GET.
 * Several branches return Unit, while others return a String, Boolean, span result or boxed call
 * result.
 */
package unnamed;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;

import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Ref;

import androidx.core.os.BundleKt;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.platform.ComposeView;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.text.StringsKt;
import androidx.compose.runtime.Composer;
import kotlin.Result.Failure;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.view.View;


import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import okhttp3.OkHttpClient;

import ru.yandex.alice.protos.api.alicekit.directives.platform.utils.TDirective;
import kotlin.Lazy;
import androidx.lifecycle.LifecycleOwner;

// One task type for many small closures; caseId selects which body runs on the three captured arguments.
public final class MultiTask implements Function0 {
    public final byte caseId;
    /**
     * The meaning of these three fields depends entirely on caseId. If the arguments do not match
     * what the selected branch expects, the cast inside invoke throws a ClassCastException.
     */
    public final Object firstArg;
    public final Object secondArg;
    public final Object thirdArg;

    /**
     * caseId selects the branch in invoke. Values 0 to 28 but 6 (CameraSessionConfigUpdate) and 26 (WidgetActionPublisher) have their own branch, and any other
     * value falls to the default HTTP GET branch.
     */
    public MultiTask(Object field1, Object field2, Object field3, byte caseId) {
        this.caseId = caseId;
        this.firstArg = field1;
        this.secondArg = field2;
        this.thirdArg = field3;
    }

    /**
     * Builds the scoped-recomposition task, which is case 13, from a composer, the composition to
     * mark as current, and the parent to use while recomposing. The stream spec argument is not
     * stored.
     */
    public MultiTask(Composer composer, CompositionHandle composition, CompositionParent parent, StreamSpec streamSpec) {
        this.caseId = (byte) 13;
        this.firstArg = composer;
        this.secondArg = composition;
        this.thirdArg = parent;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 1:
                DeeplinkAuthFragment deeplinkAuthFragment = (DeeplinkAuthFragment) this.firstArg;
                View view = (View) this.secondArg;
                Function0 supplier2 = (Function0) this.thirdArg;
                // Every condition must hold before auth starts. The fragment must still show the
                // view captured for this task, must not have started auth already, must not be
                // removing, its parent manager must not have saved state, and it must be added to
                // an activity.
                if (deeplinkAuthFragment.rootView == view && !deeplinkAuthFragment.authStarted && !deeplinkAuthFragment.removing && !deeplinkAuthFragment.getParentManager().isStateSaved() && deeplinkAuthFragment.isAddedToActivity()) {
                    // The flag is set before the supplier runs, so a second run of this task, even
                    // one triggered from inside the supplier, cannot start auth again.
                    deeplinkAuthFragment.authStarted = true;
                    supplier2.invoke();
                }
                return unit;
            case 2:
                LayoutRegistration layoutRegistration = (LayoutRegistration) this.firstArg;
                ViewModelLazy viewModelDelegate = (ViewModelLazy) this.secondArg;
                Ref.IntRef intRef = (Ref.IntRef) this.thirdArg;
                // The registration is released before the counter changes, whether or not the
                // counter is actually decremented.
                layoutRegistration.release();
                AtomicInteger counter = (PackedCounter) viewModelDelegate.counter;
                int layoutId = intRef.element;
                // decrement only while bits 27-30 still match this layout id
                while (true) {
                    int current = counter.get();
                    // Example: if current holds 5 in bits 27-30 and 3 below them, and layoutId is
                    // 5, the new value keeps the 5 and drops the low part to 2. When the ids
                    // differ, the value is written back unchanged. In both cases the loop retries
                    // only when another thread changed the counter between the get and the
                    // compare-and-set.
                    if (counter.compareAndSet(current, (current >>> 27 & 0xf) == layoutId ? current - 1 : current)) {
                        return unit;
                    }
                }
            case 3:
                DismissibleState dismissibleState = (DismissibleState) this.firstArg;
                CoroutineScope coroutineScopeOwner = (CoroutineScope) this.secondArg;
                MutableState valueSetter = (MutableState) this.thirdArg;
                if (dismissibleState.isShown()) {
                    // The hide runs in a coroutine, while the visible flag is cleared straight
                    // away on this thread without waiting for the coroutine. If the state is not
                    // shown, nothing happens.
                    BuildersKt.launch(coroutineScopeOwner, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new StateSuspendLambda((byte) 4, null, dismissibleState));
                    valueSetter.setValue(Boolean.FALSE);
                }
                return unit;
            case 4:
                throw new IllegalStateException("MultiTask case 4 waits in MultiTaskRest.case4");
            case 8:
                BringIntoViewNode bringIntoViewNode = (BringIntoViewNode) this.firstArg;
                ScrollTarget scrollTarget = (ScrollTarget) this.secondArg;
                ScrollAnimation scrollAnimation = (ScrollAnimation) this.thirdArg;
                ImageSizer requests = bringIntoViewNode.requests;
                // Requests are taken from the end of the vector. Each one whose bounds are null or
                // fully visible is removed and its continuation resumed with Unit. The loop stops
                // at the first request that is still partly hidden, or when the vector is empty.
                while (true) {
                    Table table = (Table) requests.vector;
                    int size = table.size;
                    if (size == 0) {
                        break;
                    }
                    if (size == 0) {
                        Logger6.fail("MutableVector is empty.");
                        return null;
                    }
                    size--;
                    Bounds bounds = (Bounds) ((BringIntoViewRequest) table.content[size]).boundsProvider.invoke();
                    if (bounds == null ? false : !BringIntoViewNode.isFullyVisible(bringIntoViewNode, bounds, 0L, 0L, 3)) {
                        break;
                    }
                    Table lastTable = (Table) requests.vector;
                    ((BringIntoViewRequest) lastTable.removeAt(lastTable.size - 1)).continuation.resumeWith(unit);
                }
                // Focus tracking ends once the focused bounds are fully visible. If those bounds
                // are null, tracking stays on.
                if (bringIntoViewNode.trackFocused) {
                    Bounds focusedBounds = (Bounds) bringIntoViewNode.focusedBounds.invoke();
                    if (focusedBounds != null && BringIntoViewNode.isFullyVisible(bringIntoViewNode, focusedBounds, 0L, 0L, 3)) {
                        bringIntoViewNode.trackFocused = false;
                    }
                }
                // The scroll offset is recomputed only after the finished requests are removed, so
                // only the requests still pending can affect it.
                scrollTarget.offset = bringIntoViewNode.computeScroll(scrollAnimation, 0L);
                return unit;
            case 11:
                MessageJsonConverter deserializer = (MessageJsonConverter) this.firstArg;
                TDirective tDirective = (TDirective) this.secondArg;
                Logger3 logger5 = (Logger3) this.thirdArg;
                // A Subscription result yields its String value. A Failure2 is logged with its
                // message and gives null. Any other result type is reported as unreachable.
                DeserializeResult directiveResult = deserializer.serialize(tDirective, TDirective.class);
                if (directiveResult instanceof Subscription) {
                    return (String) ((Subscription) directiveResult).value;
                }
                if ((directiveResult instanceof Failure2) != true) {
                    ErrorReporter.unreachable();
                    return null;
                }
                logger5.warn("DirectiveExtensions", ((DeserializeError) ((Failure2) directiveResult).error).message);
                return null;
            case 12:
                Function0 callback = (Function0) this.firstArg;
                DefaultsHelper defaultsHelper = (DefaultsHelper) this.secondArg;
                PendingEffect pendingEffect = (PendingEffect) this.thirdArg;
                // The order is callback, then defaults configuration, then disposal of the pending
                // effect. Disposal is skipped when no effect was passed.
                callback.invoke();
                DefaultsHelper.configure(defaultsHelper);
                if (pendingEffect != null) {
                    ((PendingEffectImpl) pendingEffect).dispose();
                }
                return unit;
            case 13:
                Composer composer = (Composer) this.firstArg;
                CompositionHandle composition = (CompositionHandle) this.secondArg;
                CompositionParent compositionParent = (CompositionParent) this.thirdArg;
                CompositionTracker tracker = composer.tracker;
                // The current composition, the parent, the group indices, the key cache and the
                // tracker flag are all saved before the swap. Nested finally blocks put each one
                // back in reverse order even if recompose throws.
                CompositionHandle previousComposition = tracker.composition;
                try {
                    tracker.composition = composition;
                    CompositionParent previousParent = composer.parent;
                    int[] previousGroupIndices = composer.groupIndices;
                    IntMapCache previousKeyCache = composer.keyCache;
                    // Clearing the index and key caches makes recompose run without the outer
                    // composer's lookups, which are restored afterward.
                    composer.groupIndices = null;
                    composer.keyCache = null;
                    try {
                        composer.parent = compositionParent;
                        boolean wasEnabled = tracker.enabled;
                        try {
                            // Tracking is switched off only for the length of the recompose call.
                            tracker.enabled = false;
                            composer.recompose(null, null);
                        } finally {
                            tracker.enabled = wasEnabled;
                        }
                    } finally {
                        composer.parent = previousParent;
                        composer.groupIndices = previousGroupIndices;
                        composer.keyCache = previousKeyCache;
                    }
                    return unit;
                } finally {
                    tracker.composition = previousComposition;
                }
            case 14:
                BooleanRef booleanRef = (BooleanRef) this.firstArg;
                ConnectivityManager connectivityManager = (ConnectivityManager) this.secondArg;
                ConnectivityManager.NetworkCallback netStateCallback = (ConnectivityManager.NetworkCallback) this.thirdArg;
                // The callback is unregistered only when the shared flag is set. Otherwise the
                // task does nothing.
                if (booleanRef.element) {
                    Typography typography = Typography.getInstance();
                    int logLevel = BuildFlags.LOG_LEVEL;
                    typography.getClass();
                    connectivityManager.unregisterNetworkCallback(netStateCallback);
                }
                return unit;
            case 15:
                SheetStateHolder sheetStateHolder = (SheetStateHolder) this.firstArg;
                CoroutineScope sheetScope = (CoroutineScope) this.secondArg;
                SheetStateHolder targetHolder = (SheetStateHolder) this.thirdArg;
                // The sheet expands only if its confirm function accepts the Expanded position.
                // The task returns TRUE whether or not expansion was launched.
                if (((Boolean) ((Function1) sheetStateHolder.state.confirmValueChange).invoke(SheetPosition.Expanded)).booleanValue()) {
                    BuildersKt.launch(sheetScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ExpandSuspendLambda(targetHolder, null, (byte) 6));
                }
                return Boolean.TRUE;
            case 16:
                SearchState searchState = (SearchState) this.firstArg;
                TextBuffer textBuffer = (TextBuffer) this.secondArg;
                SpanSource spanSource = (SpanSource) this.thirdArg;
                // The cursor moves by the difference between the target offset and the current
                // cursor. For example, with the cursor at 10 and the target at 4, moveBy receives
                // -6. If searchState is null, the cursor stays where it is.
                if (searchState != null) {
                    textBuffer.moveBy(textBuffer.offsetOf(searchState) - textBuffer.cursor);
                }
                List leadingSpans = TextEditor.spans(textBuffer, null, textBuffer.cursor, null);
                ComposeStackTraceFrame lastFrame = (ComposeStackTraceFrame) CollectionsKt.lastOrNull(leadingSpans);
                Integer lastEnd = lastFrame != null ? lastFrame.end : null;
                List trailingSpans = spanSource.spansFrom(lastEnd);
                // When spans exist on both sides of the cursor, the first trailing span is
                // replaced by a frame built from its start and the end of the last leading span.
                // The remaining trailing spans are kept in order.
                if (lastEnd != null && !trailingSpans.isEmpty()) {
                    ComposeStackTraceFrame firstFrame = (ComposeStackTraceFrame) CollectionsKt.first(trailingSpans);
                    List remaining = CollectionsKt.drop(trailingSpans, 1);
                    int firstStart = firstFrame.start;
                    trailingSpans = CollectionsKt.plus(Collections.singletonList(new ComposeStackTraceFrame(firstStart, null, lastEnd)), remaining);
                }
                return new SpanResult(CollectionsKt.plus(leadingSpans, trailingSpans), spanSource.selection());
            case 19:
                CoroutineScope launchScope = (CoroutineScope) this.firstArg;
                SheetViewModel sheetViewModel = (SheetViewModel) this.secondArg;
                LazyListState accountListHolder = (LazyListState) this.thirdArg;
                // The list coroutine runs in the caller's scope, while the view-model work runs in
                // the view model's own scope and is cancelled when that view model is cleared.
                BuildersKt.launch(launchScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new RetryCoroutine(accountListHolder, null, (byte) 3));
                sheetViewModel.getClass();
                BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(sheetViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TranslateSuspendLambda((byte) 0, null, sheetViewModel));
                return unit;
            case 20:
                Function1 eventSink = (Function1) this.firstArg;
                Function1 modeSink = (Function1) this.secondArg;
                Function0 onDone = (Function0) this.thirdArg;
                // The dismiss event is sent first, then the translation mode, then the completion
                // callback.
                eventSink.invoke(DismissEvent.INSTANCE);
                modeSink.invoke(WidgetMode.TRANSLATION);
                onDone.invoke();
                return unit;
            case 21:
                ContentPresenter contentPresenter = (ContentPresenter) this.firstArg;
                ContentModel contentModel = (ContentModel) this.secondArg;
                ImageSpanBinder imageSpanBinder = (ImageSpanBinder) this.thirdArg;
                View contentView = null;
                contentPresenter.getClass();
                if (contentModel instanceof ListContext) {
                    ListContext listContext = (ListContext) contentModel;
                    LifecycleOwner lifecycleOwner = contentPresenter.lifecycleOwner;
                    ComposeView composeView = new ComposeView(contentPresenter.context);
                    // Only the first item of the list is bound, and get(0) needs the list to hold
                    // at least one item.
                    CardItem cardItem = (CardItem) listContext.items.get(0);
                    composeView.bind(cardItem, new TextValue(cardItem.text));
                    LifecycleDisposer disposer = new LifecycleDisposer(composeView, (byte) 0);
                    // When the view is already attached, the disposer is registered at once. If
                    // the view detaches by the time registration finishes, the disposer is
                    // unregistered and the view is disposed right away. Otherwise a listener with
                    // mode 2 follows later attach changes. A view that is not yet attached gets a
                    // listener with mode 1.
                    if (composeView.isAttachedToWindow()) {
                        lifecycleOwner.getLifecycle().register(disposer);
                        if (!composeView.isAttachedToWindow()) {
                            lifecycleOwner.getLifecycle().unregister(disposer);
                            composeView.dispose();
                        } else {
                            composeView.addOnAttachStateChangeListener(new AttachStateListener2(composeView, contentPresenter, disposer, composeView, (byte) 2));
                        }
                    } else {
                        composeView.addOnAttachStateChangeListener(new AttachStateListener2(composeView, contentPresenter, disposer, composeView, (byte) 1));
                    }
                    contentView = composeView;
                } else if (!(contentModel instanceof EmptyContent)) {
                    if (!(contentModel instanceof SingleContent)) {
                        ErrorReporter.unreachable();
                        return null;
                    }
                    CardViewFactory viewFactory = contentPresenter.viewFactory;
                    ArrayList payload = ((SingleContent) contentModel).payload;
                    contentView = viewFactory.create(Collections.singletonList(payload), new CallDispatcher((byte) 29), new SwitchFunctionRest((byte) 0));
                }
                if (contentView == null) {
                    imageSpanBinder.reportError(SentinelValue.THIRD);
                    return unit;
                }
                // The model is prepared only when a view exists. The presenter's current content
                // changes only after the container accepts the view, and a refused view reports
                // SentinelValue.SECOND.
                contentModel.prepare();
                ContentContainer container = contentPresenter.container;
                container.getClass();
                if (!container.show(contentView)) {
                    imageSpanBinder.reportError(SentinelValue.SECOND);
                    return unit;
                }
                contentPresenter.currentContent = contentModel;
                contentPresenter.currentView = contentView;
                imageSpanBinder.onShown(contentModel);
                return unit;
            case 23:
                MutableState textState = (MutableState) this.firstArg;
                TextValue2 textValue2 = (TextValue2) this.secondArg;
                TextChangeListener textChangeListener = (TextChangeListener) this.thirdArg;
                // The state is updated before the listener runs, so a listener that reads the
                // state sees the new value.
                textState.setValue(textValue2);
                textChangeListener.onChanged(textValue2);
                return unit;
            case 25:
                OcrSessionPresenter ocrSessionPresenter = (OcrSessionPresenter) this.firstArg;
                OcrFrameStats frameStats = (OcrFrameStats) this.secondArg;
                OcrResult ocrResult = (OcrResult) this.thirdArg;
                // The fast buffer receives a sample from every frame. The slow and track buffers
                // receive samples only from recognized frames.
                ocrSessionPresenter.throttleFast.add(frameStats.fastValue);
                if (frameStats.recognized) {
                    ocrSessionPresenter.throttleSlow.add(frameStats.slowValue);
                    ocrSessionPresenter.throttleTrack.add(frameStats.trackValue);
                }
                int missedFrames;
                // missedFrames counts unrecognized frames in a row. A recognized frame resets it
                // to 0, so three misses in a row give 3.
                if (frameStats.recognized) {
                    ocrSessionPresenter.pendingCount.set(0);
                    missedFrames = 0;
                } else {
                    missedFrames = ocrSessionPresenter.pendingCount.incrementAndGet();
                }
                Iterator slowIterator = ocrSessionPresenter.throttleSlow.iterator();
                int slowCount = 0;
                float slowSum = 0.0f;
                while (true) {
                    RingIterator rollingIterator = (RingIterator) slowIterator;
                    if (!rollingIterator.hasNext()) {
                        break;
                    }
                    slowSum += ((Number) rollingIterator.next()).floatValue();
                    slowCount++;
                }
                // An empty buffer averages to 0, so the thresholds below pass before any
                // recognized frame has been buffered.
                float slowAverage = slowCount == 0 ? 0.0f : slowSum / slowCount;
                Iterator trackIterator = ocrSessionPresenter.throttleTrack.iterator();
                int trackCount = 0;
                float trackSum = 0.0f;
                while (true) {
                    RingIterator rollingIterator = (RingIterator) trackIterator;
                    if (!rollingIterator.hasNext()) {
                        break;
                    }
                    trackSum += ((Number) rollingIterator.next()).floatValue();
                    trackCount++;
                }
                float trackAverage = trackCount == 0 ? 0.0f : trackSum / trackCount;
                OcrThresholds thresholds = ocrSessionPresenter.thresholds;
                // The session resets when more than two frames in a row are missed, or when either
                // average exceeds its threshold. Otherwise the frame is processed.
                if (missedFrames <= 2 && !(slowAverage > thresholds.maxSlowAverage) && !(trackAverage > thresholds.maxTrackAverage)) {
                    if (frameStats.recognized) {
                        int displayRotation = ocrSessionPresenter.getDisplayRotation();
                        OcrResultView currentResultView = ocrSessionPresenter.getCurrentResultView();
                        Function0 pendingTask = ocrSessionPresenter.pendingTask;
                        // A queued task runs only when not paused. The view is reset before that
                        // task is posted, and the task is cleared so it runs only once.
                        if (pendingTask != null && !ocrSessionPresenter.paused) {
                            currentResultView.reset();
                            ocrSessionPresenter.postOnHandler(pendingTask);
                            ocrSessionPresenter.pendingTask = null;
                        }
                        currentResultView.setResultValues(frameStats.values);
                        ocrSessionPresenter.postOnHandler(new ResultTask(ocrSessionPresenter, frameStats, displayRotation, (byte) 3));
                    }
                    if (!ocrSessionPresenter.active) {
                        OcrThresholds activationThresholds = ocrSessionPresenter.thresholds;
                        // The session becomes active if any frame was missed, the slow average
                        // exceeds 0.1, or the track average exceeds the activation threshold. This
                        // branch sets the flag only while it is false.
                        ocrSessionPresenter.active = (missedFrames <= 0 && !(slowAverage > 0.1f) && !(trackAverage > activationThresholds.trackActivation)) ? false : true;
                    }
                    // While inactive, a stored result is posted once on the next recognized frame
                    // and then cleared.
                    if (!ocrSessionPresenter.active) {
                        OcrResult pendingResult = ocrSessionPresenter.pendingResult;
                        if (pendingResult != null && frameStats.recognized) {
                            ocrSessionPresenter.pendingResult = null;
                            ocrSessionPresenter.postOnHandler(new ThunkTask(ocrSessionPresenter, pendingResult, (byte) 22));
                        }
                    } else if (frameStats.recognized) {
                        float[] values = frameStats.values;
                        int index = 0;
                        // The scan stops at the first nonzero value among the first nine. If all
                        // nine are zero, index reaches 9 and nothing is captured. That case needs
                        // values to hold at least nine entries.
                        while (index < 9 && values[index] == 0.0f) {
                            index++;
                        }
                        // capture only when some of the first nine values is set and no recent value rules it out
                        if (index < 9) {
                            float fastValue = frameStats.fastValue;
                            boolean fastSpike = false;
                            // The current frame's own fast value is already in the buffer but is
                            // never greater than itself. A capture therefore needs no buffered
                            // fast value to exceed the current one.
                            Iterator fastIterator = ocrSessionPresenter.throttleFast.iterator();
                            while (!fastSpike) {
                                RingIterator rollingIterator = (RingIterator) fastIterator;
                                if (!rollingIterator.hasNext()) {
                                    break;
                                }
                                fastSpike = ((Number) rollingIterator.next()).floatValue() > fastValue;
                            }
                            if (!fastSpike) {
                                boolean blocked = false;
                                // The slow check applies only when the previous frame was
                                // recognized. It blocks capture when the slow value is above
                                // maxSlow, or when any buffered slow value is smaller, so the
                                // current value must be the buffer minimum. Example: with buffer
                                // {0.3, 0.2, 0.25} and a current value of 0.2, capture is allowed.
                                if (ocrSessionPresenter.lastRecognized) {
                                    OcrThresholds slowThresholds = ocrSessionPresenter.thresholds;
                                    float slowValue = frameStats.slowValue;
                                    if (slowValue > slowThresholds.maxSlow) {
                                        blocked = true;
                                    } else {
                                        Iterator recentSlowIterator = ocrSessionPresenter.throttleSlow.iterator();
                                        while (!blocked) {
                                            RingIterator rollingIterator = (RingIterator) recentSlowIterator;
                                            if (!rollingIterator.hasNext()) {
                                                break;
                                            }
                                            blocked = ((Number) rollingIterator.next()).floatValue() < slowValue;
                                        }
                                    }
                                }
                                if (!blocked) {
                                    ocrSessionPresenter.capture(ocrResult, frameStats);
                                }
                            }
                        }
                    }
                    // The next frame's slow check reads this value. A reset skips this update.
                    ocrSessionPresenter.lastRecognized = frameStats.recognized;
                } else {
                    ocrSessionPresenter.resetSession();
                }
                return unit;
            default:
                TypedHolder typedHolder = (TypedHolder) this.firstArg;
                Uri uri = (Uri) this.secondArg;
                List list = (List) this.thirdArg;
                Object callResult;
                try {
                    okhttp3.Request.Builder requestBuilder = new okhttp3.Request.Builder();
                    // The request is a GET with no body, sent to the URI's string form.
                    requestBuilder.method("GET", null);
                    requestBuilder.url(uri.toString());
                    if (!((Collection) list).isEmpty()) {
                        // Cookies are joined with "; " and a limit of -1, so none are cut off. An
                        // empty list sends no Cookie header at all.
                        requestBuilder.addHeader("Cookie", CollectionsKt.joinToString(list, "; ", "", "", -1, "...", new DatabaseQueryAction((byte) 8)));
                    }
                    okhttp3.Request request = requestBuilder.build();
                    OkHttpClient client = (OkHttpClient) ((Lazy) typedHolder.clientLazy).getValue();
                    // execute() blocks the calling thread until the response arrives or the call
                    // fails.
                    callResult = client.newCall(request).execute();
                } catch (Throwable th2) {
                    callResult = new Failure(th2);
                }
                return new ResultBox(callResult);
        }
    }
}
