/*
 * Holds three untyped arguments captured together and turns them into one of several small
 * actions. Each action is a method named after a case; it casts the fields to the types that case
 * needs and runs it. The fields are set once by the constructor and never changed. Most cases
 * return Unit, while case17, case18, case24 and case4 return what they compute, and case5 and
 * case4 can return null.
 */
package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function1;
import com.yandex.quark.config.JniConfigListener;
import com.yandex.quark.jni.QuarkNativeImpl;

/**
 * Split off MultiTask: its case 10 (cancels the power-state job, then unregisters the receiver),
 * which nothing in the tree builds; it pulled FlexLayoutManager into the start. Also its cases 5, 9,
 * 17, 18, 22, 24, 27 and 28, which nothing in the tree builds either.
 */
final class MultiTaskRest {
    /**
     * The meaning of each field depends on the case: case10 reads them as job, layout manager and
     * receiver, case5 as fragment, insets source and density, and so on. A case run on fields it
     * does not match fails with ClassCastException at its first cast.
     */
    final Object firstArg;
    final Object secondArg;
    final Object thirdArg;

    MultiTaskRest(Object firstArg, Object secondArg, Object thirdArg) {
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
    }

    /** MultiTask case 10. */
    Object case10() {
        Unit unit = Unit.INSTANCE;
                // The job is cancelled before the receiver is unregistered. The receiver is
                // removed from the Context kept in the layout manager's context field, so that
                // must be the Context it was registered on, or Android's unregisterReceiver
                // throws.
                ErrorReportingJob errorReportingJob = (ErrorReportingJobImpl) this.firstArg;
                FlexLayoutManager flexLayoutManager = (FlexLayoutManager) this.secondArg;
                android.content.BroadcastReceiver systemEventReceiver = (android.content.BroadcastReceiver) this.thirdArg;
                errorReportingJob.cancel(null);
                ((Context) flexLayoutManager.context).unregisterReceiver(systemEventReceiver);
                return unit;
    }

    /** MultiTask case 5. */
    Object case5() {
        Unit unit = Unit.INSTANCE;
                TranslateSheetFragment translateSheetFragment = (TranslateSheetFragment) this.firstArg;
                WindowInsetsSource insetsSource = (WindowInsetsSource) this.secondArg;
                androidx.compose.ui.unit.Density textMeasurer = (androidx.compose.ui.unit.Density) this.thirdArg;
                Deferred deferred = TranslateSheetFragment.pendingState;
                SuggestViewModel viewModel = translateSheetFragment.getViewModel();
                // True only for a strictly positive bottom inset measured with the given density.
                // It replaces the first flag of the view model's pair, and the second flag is
                // carried over unchanged.
                boolean hasBottomInset = insetsSource.bottom(textMeasurer) > 0;
                // The query is the text field's current text with leading and trailing whitespace
                // trimmed, so "  hi " is submitted as "hi".
                String query = StringsKt.trim((CharSequence) ((TextValue2) viewModel.textField.state.getValue()).annotatedString.text).toString();
                InputTrigger inputTrigger = InputTrigger.BUTTON;
                FlagPair flagPair = viewModel.flags;
                // When flags are still null nothing is submitted: the error is reported and null
                // is returned in place of Unit.
                if (flagPair != null) {
                    viewModel.submit(query, inputTrigger, new FlagPair(hasBottomInset, flagPair.second));
                    return unit;
                }
                ErrorReporter.report("onViewReady must be called first");
                return null;
    }

    /** MultiTask case 9. */
    Object case9() {
        Unit unit = Unit.INSTANCE;
                PushMessageHandler pushMessageHandler = (PushMessageHandler) this.firstArg;
                LifecycleWatcher lifecycleWatcher = (LifecycleWatcher) this.secondArg;
                FlowSource flowSource = (FlowSource) this.thirdArg;
                Lifecycle lifecycle = (Lifecycle) pushMessageHandler.lifecycle;
                // The watcher is registered before the current state is emitted. The flow gets
                // foreground when the state is STARTED or RESUMED, and background otherwise.
                lifecycle.register(lifecycleWatcher);
                ((MutableFlowSource) flowSource).emit(lifecycle.state().atLeast(androidx.lifecycle.Lifecycle.State.STARTED) ? AppForeground.INSTANCE : AppBackground.INSTANCE);
                return unit;
    }

    /** MultiTask case 17. */
    Object case17() {
        Unit unit = Unit.INSTANCE;
                return QuarkNativeImpl.D((QuarkNativeImpl) this.firstArg, (String) this.secondArg, (CapabilityProvider) this.thirdArg);
    }

    /** MultiTask case 18. */
    Object case18() {
        Unit unit = Unit.INSTANCE;
                return QuarkNativeImpl.L((QuarkNativeImpl) this.firstArg, (String) this.secondArg, (JniConfigListener) this.thirdArg);
    }

    /** MultiTask case 22. */
    Object case22() {
        Unit unit = Unit.INSTANCE;
                Function1 clearSink = (Function1) this.firstArg;
                NodeVersioning nodeVersioning = (NodeVersioning) this.secondArg;
                PendingEffect pendingClear = (PendingEffect) this.thirdArg;
                // The clear event reaches the sink before invokeIfPending is called with the node
                // versioning and the pending effect.
                clearSink.invoke(ClearEvent.INSTANCE);
                TextFieldComponents.invokeIfPending(nodeVersioning, pendingClear);
                return unit;
    }

    /** MultiTask case 24. */
    Object case24() {
        Unit unit = Unit.INSTANCE;
                DragAnchor dragAnchor = DragAnchor.Settled;
                androidx.compose.ui.unit.Density anchorMeasurer = (androidx.compose.ui.unit.Density) this.firstArg;
                // The anchored state starts at the Settled anchor. The density comes from the
                // first field and the two callbacks from the second and third, in that order.
                return new AnchoredState(dragAnchor, anchorMeasurer, (Function1) this.secondArg, (Function1) this.thirdArg);
    }

    /** MultiTask case 27. */
    Object case27() {
        Unit unit = Unit.INSTANCE;
                Function1 openSink = (Function1) this.firstArg;
                CoroutineScope pagerScope = (CoroutineScope) this.secondArg;
                HistoryState historyState = (HistoryState) this.thirdArg;
                // The open event is sent first. launch only schedules the scroll lambda in the
                // pager scope, so case27 can return Unit before that lambda has run.
                openSink.invoke(OpenEvent.INSTANCE);
                BuildersKt.launch(pagerScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ScrollSuspendLambda(historyState, null, (byte) 1));
                return unit;
    }

    /** MultiTask case 28. */
    Object case28() {
        Unit unit = Unit.INSTANCE;
                ErrorReportingJob spanJob = (ErrorReportingJobImpl) this.firstArg;
                ImageSpanBinder spanBinder = (ImageSpanBinder) this.secondArg;
                SpanObserver spanObserver = (SpanObserver) this.thirdArg;
                // Same order as case10: the job is cancelled first, then the observer is deleted
                // from the binder's registry.
                spanJob.cancel(null);
                ((ObserverRegistry) spanBinder.registry).deleteObserver(spanObserver);
                return unit;
    }

    /** MultiTask case 4. */
    Object case4() {
                ScopedCallback scopedCallback = (ScopedCallback) this.firstArg;
                // When resolveBounds yields null, null is returned without any placement check.
                // Otherwise a responder size equal to -1 is reported as an illegal state before
                // the offset is computed and applied.
                Bounds resolvedBounds = ScopedCallback.resolveBounds(scopedCallback, (LayoutNodeRef) this.secondArg, (LambdaDispatcher) this.thirdArg);
                if (resolvedBounds != null) {
                    BringIntoViewNode responderNode = scopedCallback.responderNode;
                    if (PackedSizes.sameAs(responderNode.size, -1L)) {
                        InlineErrors.illegalState("Expected BringIntoViewRequester to not be used before parents are placed.");
                    }
                    // flipping both sign bits negates the two packed float components of the offset
                    return resolvedBounds.translate(responderNode.computeOffset(resolvedBounds, responderNode.containerSize(), 0L) ^ 0x8000000080000000L);
                }
                return null;
    }
}
