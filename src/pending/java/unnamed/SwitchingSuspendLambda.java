/*
 * Runs one of many short coroutine bodies under a single suspend-lambda class, picking the body by
 * the byte label. The coroutine machinery calls invoke with an argument and a continuation. invoke
 * asks create for a fresh instance with the same label, then runs invokeSuspend on that copy with
 * Unit. create decides where receiver comes from: for some labels the per-call argument becomes
 * receiver, and for others the receiver captured at construction is copied and the argument is
 * ignored. invokeSuspend casts receiver and input for the label and runs the body, which updates
 * views, state flows or sheets, or builds and returns a value.
 */
package unnamed;

import kotlinx.coroutines.Job;
import androidx.compose.runtime.MutableState;

import androidx.core.os.BundleKt;
import kotlinx.coroutines.flow.FlowKt;

import androidx.collection.ArrayMap;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.collections.CollectionsKt;
import kotlin.ResultKt;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import android.os.Bundle;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import io.appmetrica.analytics.AppMetrica;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import ru.yandex.mt.ui.MtUiControlView;
import ru.yandex.translate.core.TranslateApp;
import androidx.lifecycle.LifecycleOwnerKt;

/**
 * One suspend lambda class serving many bodies, chosen by label. Labels 0–28 are explicit (27, the
 * language sheet's search report, is LangSearchReportLambda; 13, the collection search result, is
 * CollectionSearchAction), and any
 * other value behaves as 29. create and invoke must map each label to the same argument and input
 * types that invokeSuspend casts to, or a ClassCastException follows.
 * Label 10 (TranslateRedesignFragment's prompt hiding), which nothing in the tree builds, waits in
 * SwitchingSuspendLambdaRest.
 * Label 8, the collection list's event handler, is CollectionListEventAction.
 */
public final class SwitchingSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Picks the body in create, invoke and invokeSuspend. create passes it on unchanged for every
     * label that has its own case, so a copy runs the same body as its template.
     */
    public final byte label;
    /**
     * Fixed at construction and carried unchanged into each copy made by create. Its type depends
     * on the label, for example a SuggestionPanelController for 0 or a Long for 25.
     */
    public final Object input;
    /**
     * Set at construction for labels 1, 2, 4, 6, 9, 14, 17, 21, 22 and 24, and reused by every
     * copy. For all other labels create fills it from the per-call argument, so on the template
     * instance it stays null.
     */
    public Object receiver;

    /**
     * Leaves receiver null. create uses this form for labels whose receiver is the per-call
     * argument and assigns it on the next line. The arity 2 passed to super matches Function2.
     */
    public SwitchingSuspendLambda(byte label, Continuation continuation, Object input) {
        super(2, continuation);
        this.label = label;
        this.input = input;
    }

    /**
     * Form for labels with a captured receiver. create rebuilds each copy from this.receiver, so
     * the object given here serves every call.
     */
    public SwitchingSuspendLambda(Object receiver, Object input, Continuation continuation, byte label) {
        super(2, continuation);
        this.label = label;
        this.receiver = receiver;
        this.input = input;
    }

    /**
     * Same role as the previous form, but takes the receiver as a Lambda. create uses it for
     * labels 21 and 22.
     */
    public SwitchingSuspendLambda(Continuation continuation, Lambda observer, Object input, byte label) {
        super(2, continuation);
        this.label = label;
        this.receiver = observer;
        this.input = input;
    }

    /**
     * Builds a new instance per call and never writes the template's own receiver, so two calls in
     * flight each keep their own argument. The casts on input run here, so a mismatched input type
     * fails in create before any body code runs.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        byte b = this.label;
        Object input = this.input;
        switch (b) {
            case 0:
                SwitchingSuspendLambda suspendLambdaBase = new SwitchingSuspendLambda((byte) 0, continuation, (SuggestionPanelController) input);
                // The per-call argument, a Pair2 of position and flag according to invoke, becomes
                // receiver. The controller stays in input.
                suspendLambdaBase.receiver = obj;
                return suspendLambdaBase;
            case 1:
                // obj is ignored here. The captured RequestRunner2 and the string are reused on
                // every call.
                return new SwitchingSuspendLambda((RequestRunner2) this.receiver, (String) input, continuation, (byte) 1);
            case 2:
                return new SwitchingSuspendLambda((TranslateSheetFragment) this.receiver, (LayoutSpec) input, continuation, (byte) 2);
            case 3:
                SwitchingSuspendLambda suspendLambdaBase2 = new SwitchingSuspendLambda((byte) 3, continuation, (TranslateSheetFragment) input);
                suspendLambdaBase2.receiver = obj;
                return suspendLambdaBase2;
            case 4:
                return new SwitchingSuspendLambda((Function0) this.receiver, (MutableState) input, continuation, (byte) 4);
            case 5:
                SwitchingSuspendLambda suspendLambdaBase3 = new SwitchingSuspendLambda((byte) 5, continuation, (ChatViewModel) input);
                suspendLambdaBase3.receiver = obj;
                return suspendLambdaBase3;
            case 6:
                return new SwitchingSuspendLambda((CollectionCompose) this.receiver, (CollectionAction) input, continuation, (byte) 6);
            case 7:
                SwitchingSuspendLambda suspendLambdaBase4 = new SwitchingSuspendLambda((byte) 7, continuation, (ContentSnapshot) input);
                suspendLambdaBase4.receiver = obj;
                return suspendLambdaBase4;
            case 8:
                SwitchingSuspendLambda suspendLambdaBase5 = new SwitchingSuspendLambda((byte) 8, continuation, (CollectionListFragment2) input);
                suspendLambdaBase5.receiver = obj;
                return suspendLambdaBase5;
            case 9:
                return new SwitchingSuspendLambda((Function1) this.receiver, (PageTracker) input, continuation, (byte) 9);
            case 10:
                throw new IllegalStateException("SwitchingSuspendLambda kind 10 waits in SwitchingSuspendLambdaRest");
            case 11:
                SwitchingSuspendLambda suspendLambdaBase6 = new SwitchingSuspendLambda((byte) 11, continuation, (CollectionHistoryViewModel) input);
                suspendLambdaBase6.receiver = obj;
                return suspendLambdaBase6;
            case 12:
                SwitchingSuspendLambda suspendLambdaBase7 = new SwitchingSuspendLambda((byte) 12, continuation, (CancelableComposeDialogFragment) input);
                suspendLambdaBase7.receiver = obj;
                return suspendLambdaBase7;
            case 14:
                return new SwitchingSuspendLambda((DraggableSheet) this.receiver, (SettleCallback) input, continuation, (byte) 14);
            case 15:
                SwitchingSuspendLambda suspendLambdaBase9 = new SwitchingSuspendLambda((byte) 15, continuation, (JobSlot) input);
                suspendLambdaBase9.receiver = obj;
                return suspendLambdaBase9;
            case 16:
                SwitchingSuspendLambda suspendLambdaBase10 = new SwitchingSuspendLambda((byte) 16, continuation, (StoriesDetailsFragment2) input);
                suspendLambdaBase10.receiver = obj;
                return suspendLambdaBase10;
            case 17:
                return new SwitchingSuspendLambda((ItemStore) this.receiver, (ItemRecord) input, continuation, (byte) 17);
            case 18:
                SwitchingSuspendLambda suspendLambdaBase11 = new SwitchingSuspendLambda((byte) 18, continuation, (ControlStateHolder) input);
                suspendLambdaBase11.receiver = obj;
                return suspendLambdaBase11;
            case 19:
                SwitchingSuspendLambda suspendLambdaBase12 = new SwitchingSuspendLambda((byte) 19, continuation, (TranslationFragment2) input);
                suspendLambdaBase12.receiver = obj;
                return suspendLambdaBase12;
            case 20:
                SwitchingSuspendLambda suspendLambdaBase13 = new SwitchingSuspendLambda((byte) 20, continuation, (DictionaryMenuSheet) input);
                suspendLambdaBase13.receiver = obj;
                return suspendLambdaBase13;
            case 21:
                return new SwitchingSuspendLambda(continuation, (ViewFactory) this.receiver, (ViewTagData) input, (byte) 21);
            case 22:
                return new SwitchingSuspendLambda(continuation, (ToggleHandler) this.receiver, (View) input, (byte) 22);
            case 23:
                SwitchingSuspendLambda suspendLambdaBase14 = new SwitchingSuspendLambda((byte) 23, continuation, (DismissibleSheet) input);
                suspendLambdaBase14.receiver = obj;
                return suspendLambdaBase14;
            case 24:
                return new SwitchingSuspendLambda((FloatingPanelViewModel) this.receiver, (String) input, continuation, (byte) 24);
            case 25:
                SwitchingSuspendLambda suspendLambdaBase15 = new SwitchingSuspendLambda((byte) 25, continuation, (Long) input);
                suspendLambdaBase15.receiver = obj;
                return suspendLambdaBase15;
            case 26:
                SwitchingSuspendLambda suspendLambdaBase16 = new SwitchingSuspendLambda((byte) 26, continuation, (ComposeBottomSheetFragment) input);
                suspendLambdaBase16.receiver = obj;
                return suspendLambdaBase16;
            case 28:
                SwitchingSuspendLambda suspendLambdaBase18 = new SwitchingSuspendLambda((byte) 28, continuation, (SettingsSnapshot) input);
                suspendLambdaBase18.receiver = obj;
                return suspendLambdaBase18;
            default:
                SwitchingSuspendLambda suspendLambdaBase19 = new SwitchingSuspendLambda((byte) 29, continuation, (SourceTextEditorSheet) input);
                suspendLambdaBase19.receiver = obj;
                return suspendLambdaBase19;
        }
    }

    /**
     * Only labels 1, 7, 15, 21 and 28 hand invokeSuspend's value back. Every other label returns
     * Unit, so the null that invokeSuspend returns on an unreachable branch is dropped for those
     * labels. None of the bodies call a suspending function, so invokeSuspend has finished its
     * work by the time invoke returns.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.label;
        Unit unit = Unit.INSTANCE;
        switch (b) {
            case 0:
                ((SwitchingSuspendLambda) create((Pair2) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 1:
                return ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 2:
                ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 3:
                ((SwitchingSuspendLambda) create((String) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 4:
                ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 5:
                ((SwitchingSuspendLambda) create((ChatEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 6:
                ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 7:
                return ((SwitchingSuspendLambda) create((ContentSnapshot) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 8:
                ((SwitchingSuspendLambda) create((CollectionListEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 9:
                ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 10:
                Boolean bool = (Boolean) obj;
                bool.booleanValue();
                ((SwitchingSuspendLambda) create(bool, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 11:
                ((SwitchingSuspendLambda) create((List) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 12:
                ((SwitchingSuspendLambda) create((SheetState) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 14:
                ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 15:
                return ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 16:
                ((SwitchingSuspendLambda) create((StoryState) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 17:
                ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 18:
                ((SwitchingSuspendLambda) create((ControlEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 19:
                ((SwitchingSuspendLambda) create((ParcelableBase) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 20:
                ((SwitchingSuspendLambda) create((DictionaryMenuAction) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 21:
                return ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
            case 22:
                ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 23:
                ((SwitchingSuspendLambda) create((SheetState) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 24:
                ((SwitchingSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 25:
                ((SwitchingSuspendLambda) create((PreferenceEditor) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 26:
                ((SwitchingSuspendLambda) create((ActionParams) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
            case 28:
                return ((SwitchingSuspendLambda) create((SettingsMessage) obj, (Continuation) obj2)).invokeSuspend(unit);
            default:
                ((SwitchingSuspendLambda) create((EditorEvent) obj, (Continuation) obj2)).invokeSuspend(unit);
                return unit;
        }
    }

    /**
     * Each case casts receiver and input to its label's types and calls ResultKt.throwOnFailure,
     * so a failed resume result is rethrown before the body changes anything. It then returns
     * Unit, a computed value, or null after ErrorReporter.unreachable.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        SheetState closed = SheetState.CLOSED;
        Unit unit = Unit.INSTANCE;
        boolean z = true;
        Object input = this.input;
        switch (this.label) {
            // Decides which suggestion container to show from a position and a flag. If the flag
            // is false and the controller has an anchor child for the position, nothing changes
            // and Unit is returned.
            case 0:
                SuggestionPanelController suggestionPanelController = (SuggestionPanelController) input;
                Pair2 pair2 = (Pair2) this.receiver;
                ResultKt.throwOnFailure(obj);
                Position position = (Position) pair2.first;
                boolean booleanValue = ((Boolean) pair2.second).booleanValue();
                // A null position always resets the panel, whatever the flag is.
                if (position == null) {
                    suggestionPanelController.reset();
                } else if (!booleanValue && suggestionPanelController.getAnchorChild(position) == null) {
                    suggestionPanelController.reset();
                } else if (booleanValue) {
                    // Ordinal 0 checks the bottom container and ordinal 1 the top one. If that
                    // container is already visible (0 is View.VISIBLE), the body returns before
                    // reset. Any other ordinal reaches unreachable and returns null.
                    int i2 = position.ordinal();
                    if (i2 != 0) {
                        if (i2 != 1) {
                            ErrorReporter.unreachable();
                            return null;
                        }
                        View view = suggestionPanelController.getTopContainer();
                        if (view != null && view.getVisibility() == 0) {
                            return unit;
                        }
                    } else if (suggestionPanelController.getBottomContainer().getVisibility() == 0) {
                        return unit;
                    }
                    // After reset, BOTTOM makes the top container visible and ABOVE_DICT the
                    // bottom one. getTopContainer may return null, so it is checked. The bottom
                    // container is used without a check.
                    suggestionPanelController.reset();
                    boolean z1 = position == Position.BOTTOM;
                    boolean z2 = position == Position.ABOVE_DICT;
                    if (z1) {
                        View view2 = suggestionPanelController.getTopContainer();
                        if (view2 != null) {
                            view2.setVisibility(0);
                        }
                    }
                    if (z2) {
                        suggestionPanelController.getBottomContainer().setVisibility(0);
                    }
                    // Analytics.updateState receives whether either container is now visible,
                    // together with the isPanelAnimating flow. For example, ABOVE_DICT passes true
                    // because the bottom container was just shown.
                    MutableStateFlow n = suggestionPanelController.isPanelAnimating.flow;
                    View view3 = suggestionPanelController.getTopContainer();
                    boolean z3 = view3 != null && view3.getVisibility() == 0;
                    Analytics.updateState(z3 || suggestionPanelController.getBottomContainer().getVisibility() == 0, n, null);
                }
                return unit;
            case 1:
                ResultKt.throwOnFailure(obj);
                // The engine's result becomes this lambda's value, and invoke returns it for label
                // 1.
                return ((RequestRunner2) this.receiver).engine.invoke((String) input);
            case 2:
                ResultKt.throwOnFailure(obj);
                TranslateSheetFragment translateSheetFragment = (TranslateSheetFragment) this.receiver;
                PropertyTable properties = TranslateSheetFragment.PROPERTIES;
                EventFlow events = translateSheetFragment.getViewModel().events;
                // Wraps the view model's events in a TransformedFlow with a SwitchingFlowLambda
                // labelled 19 that carries the LayoutSpec. It starts collecting in the lifecycle
                // scope taken from z(). launchIn does not wait, so this body returns at once while
                // collection goes on in that scope.
                SwitchingFlowLambda flowLambda = new SwitchingFlowLambda((byte) 19, null, (LayoutSpec) input);
                FlowKt.launchIn(new TransformedFlow(events, flowLambda, (byte) 2), LifecycleOwnerKt.getLifecycleScope(translateSheetFragment.z()));
                return unit;
            case 3:
                String str = (String) this.receiver;
                ResultKt.throwOnFailure(obj);
                TranslateSheetFragment translateSheetFragment2 = (TranslateSheetFragment) input;
                // A NegativeFeedbackDialog is built only when j().B returns null for this tag, and
                // the same tag is passed to A0. The receiver string goes to s0 inside a bundle
                // under "message_id".
                if (translateSheetFragment2.j().B("C3poNegativeFeedbackBottomSheetFragment") == null) {
                    NegativeFeedbackDialog negativeFeedbackDialog = new NegativeFeedbackDialog();
                    negativeFeedbackDialog.s0(BundleKt.bundleOf(new kotlin.Pair("message_id", str)));
                    negativeFeedbackDialog.A0(translateSheetFragment2.j(), "C3poNegativeFeedbackBottomSheetFragment");
                }
                return unit;
            case 4:
                ResultKt.throwOnFailure(obj);
                // Reads the state when the body runs. A false value skips the callback.
                if (((Boolean) ((MutableState) input).getValue()).booleanValue()) {
                    ((Function0) this.receiver).invoke();
                }
                return unit;
            case 5:
                // TextUpdateEvent, InputEvent and MessageStateEvent change state. IdleEvent is
                // accepted and does nothing, and any other event type reaches unreachable and
                // returns null.
                ChatViewModel chatViewModel = (ChatViewModel) input;
                ChatSession session = chatViewModel.session;
                MutableStateFlow messages = chatViewModel.messages;
                ChatEvent chatEvent = (ChatEvent) this.receiver;
                ResultKt.throwOnFailure(obj);
                if (chatEvent instanceof TextUpdateEvent) {
                    TextUpdateEvent textUpdateEvent = (TextUpdateEvent) chatEvent;
                    String str2 = textUpdateEvent.messageId;
                    Object value;
                    ArrayList arrayList;
                    // Copy-and-retry loop: copy the current list, replace the message that
                    // findMessage locates with a copy carrying the new text, then compareAndSet.
                    // If another writer changed messages in the meantime, the loop starts again
                    // from the fresh value. An id that findMessage does not match changes no
                    // element, but a rebuilt value is still set.
                    do {
                        value = messages.getValue();
                        gr7 current = (gr7) value;
                        arrayList = new ArrayList(current);
                        Pair2 found = ChatViewModel.findMessage(str2, arrayList);
                        if (found != null) {
                            arrayList.set(((Number) found.first).intValue(), ChatMessage.copy((ChatMessage) found.second, textUpdateEvent.text, "", null, 0, 57));
                        }
                    } while (!messages.compareAndSet(value, zv.P(arrayList)));
                } else if (chatEvent instanceof InputEvent) {
                    // Any non-empty text while the session is running cancels the session. Empty
                    // text, or a session that is not running, leaves it alone.
                    if (((InputEvent) chatEvent).text.length() > 0 && session.isRunning()) {
                        session.cancel();
                    }
                } else if (chatEvent instanceof MessageStateEvent) {
                    MutableStateFlow inputState = chatViewModel.inputState;
                    MessageStateEvent messageStateEvent = (MessageStateEvent) chatEvent;
                    Object value2;
                    // inputState is replaced first, and the matched message's status second, in
                    // two separate compareAndSet loops. An observer can therefore see the new
                    // input state before the message changes.
                    do {
                        value2 = inputState.getValue();
                    } while (!inputState.compareAndSet(value2, messageStateEvent.inputState));
                    String str3 = messageStateEvent.messageId;
                    Object value3;
                    ArrayList arrayList1;
                    do {
                        value3 = messages.getValue();
                        gr7 current2 = (gr7) value3;
                        arrayList1 = new ArrayList(current2);
                        Pair2 found2 = ChatViewModel.findMessage(str3, arrayList1);
                        if (found2 != null) {
                            arrayList1.set(((Number) found2.first).intValue(), ChatMessage.copy((ChatMessage) found2.second, messageStateEvent.status, null, null, 0, 61));
                        }
                    } while (!messages.compareAndSet(value3, zv.P(arrayList1)));
                } else if (!(chatEvent instanceof IdleEvent)) {
                    ErrorReporter.unreachable();
                    return null;
                }
                return unit;
            case 6:
                ResultKt.throwOnFailure(obj);
                ((CollectionCompose) this.receiver).onAction((CollectionAction) input);
                return unit;
            case 7:
                ContentSnapshot contentSnapshot = (ContentSnapshot) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Returns TRUE when the two snapshots are not equal. Intrinsics.areEqual treats
                // two nulls as equal, so a null receiver and a null input yield FALSE.
                return Boolean.valueOf(!Intrinsics.areEqual(contentSnapshot, (ContentSnapshot) input));
            case 8:
                throw new IllegalStateException("SwitchingSuspendLambda kind 8 is built as CollectionListEventAction");
            case 9:
                ResultKt.throwOnFailure(obj);
                ((Function1) this.receiver).invoke(new Integer(((PageTracker) input).currentIndex()));
                return unit;
            case 10:
                ResultKt.throwOnFailure(obj);
                throw new IllegalStateException("SwitchingSuspendLambda kind 10 waits in SwitchingSuspendLambdaRest");
            case 11:
                List list = (List) this.receiver;
                ResultKt.throwOnFailure(obj);
                CollectionHistoryViewModel collectionHistoryViewModel = (CollectionHistoryViewModel) input;
                // The items are replaced before loadState becomes READY, so code that reacts to
                // READY reads the new list.
                collectionHistoryViewModel.updateItems(list);
                collectionHistoryViewModel.loadState.setValue(HistoryLoadState.READY);
                return unit;
            case 12:
                SheetState sheetState = (SheetState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Only CLOSED calls B0; every other sheet state is ignored. Label 23 applies the
                // same rule to a DismissibleSheet.
                if (sheetState == closed) {
                    ((CancelableComposeDialogFragment) input).B0();
                }
                return unit;
            case 14:
                ResultKt.throwOnFailure(obj);
                // trigger runs whenever the sheet's phase is anything other than Settled, and is
                // skipped once the phase is Settled.
                if (((SettleState) ((DraggableSheet) this.receiver).state.phase.getValue()) != SettleState.Settled) {
                    ((SettleCallback) input).trigger();
                }
                return unit;
            case 15:
                ResultKt.throwOnFailure(obj);
                CoroutineScope coroutineScope3 = (CoroutineScope) this.receiver;
                JobSlot jobSlot = (JobSlot) input;
                AtomicReference currentJob = jobSlot.currentJob;
                // Takes the previous job out of the slot, leaving null, and passes it to a
                // JobLambda labelled 7. That JobLambda is launched in the receiver scope with the
                // default start, so the new coroutine holds the old job.
                Job previousJob = (Job) currentJob.getAndSet(null);
                ErrorReportingJob cancelableCoroutine = BuildersKt.launch(coroutineScope3, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new JobLambda(previousJob, jobSlot, null, (byte) 7));
                // Tries to store the new job. It returns TRUE if the slot is still null and FALSE
                // if another caller has filled it. If compareAndSet fails but get() then reads
                // null, the slot was emptied again and the loop retries. On FALSE the launched job
                // is not stored in the slot.
                while (true) {
                    if (currentJob.compareAndSet(null, cancelableCoroutine)) {
                        return Boolean.TRUE;
                    }
                    // another job took the slot first
                    if (currentJob.get() != null) {
                        return Boolean.FALSE;
                    }
                }
            case 16:
                StoryState storyState = (StoryState) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Each StoryState that arrives replaces the whole Compose content of the injected
                // ComposeView with a StoriesContent built from that state.
                ComposeView composeView = (ComposeView) ((StoriesDetailsFragment2) input).injectedState.getValue();
                StoriesContent storiesContent = new StoriesContent(storyState, (byte) 0);
                composeView.setContent((Function2) new ComposableLambdaImpl(-1180234926, true, storiesContent));
                return unit;
            case 17:
                ResultKt.throwOnFailure(obj);
                ItemDao itemDao = ((ItemStore) this.receiver).dao;
                long itemId = ((ItemRecord) input).id;
                // Submits an ItemTask built from the store's DAO and the record's id, then calls
                // get() on what submit returns. That value is dropped and Unit is returned.
                TaskRunner.submit(new ItemTask(itemDao, itemId)).get();
                return unit;
            case 18:
                ControlEvent controlEvent = (ControlEvent) this.receiver;
                ResultKt.throwOnFailure(obj);
                ControlStateHolder controlStateHolder = (ControlStateHolder) input;
                // Applies the event only when its source key equals the holder's key. Count 2
                // disables the control. Count 3 marks it active and sets state 2. Any other count
                // leaves it enabled and inactive with state 1. For example, count 2 gives enabled
                // false, active false and state 1.
                if (controlEvent.source.getKey().equals(controlStateHolder.key)) {
                    int i5 = controlEvent.count;
                    controlStateHolder.enabled = i5 != 2;
                    boolean z5 = i5 == 3;
                    controlStateHolder.active = z5;
                    ((MtUiControlView) controlStateHolder.view.binding.control.getValue()).setState(z5 ? 2 : 1);
                }
                return unit;
            case 19:
                ParcelableBase parcelableBase = (ParcelableBase) this.receiver;
                ResultKt.throwOnFailure(obj);
                // Puts the parcelable into a new bundle under "action", passes it to n().Y with
                // the "dictionary_contribution_request" key, and only then calls B0. Label 20
                // follows the same order with its own key.
                Bundle bundle = new Bundle();
                bundle.putParcelable("action", parcelableBase);
                TranslationFragment2 translationFragment = (TranslationFragment2) input;
                translationFragment.n().Y("dictionary_contribution_request", bundle);
                translationFragment.B0();
                return unit;
            case 20:
                DictionaryMenuAction menuAction = (DictionaryMenuAction) this.receiver;
                ResultKt.throwOnFailure(obj);
                Bundle bundle2 = new Bundle();
                bundle2.putParcelable("action", menuAction);
                DictionaryMenuSheet dictionaryMenuSheet = (DictionaryMenuSheet) input;
                dictionaryMenuSheet.n().Y("dictionary_menu_request", bundle2);
                dictionaryMenuSheet.B0();
                return unit;
            case 21:
                ResultKt.throwOnFailure(obj);
                // The factory builds the view, which is tagged with input under a fixed tag key
                // and returned. invoke passes this view back to the caller.
                View view4 = (View) ((ViewFactory) this.receiver).invoke();
                view4.setTag(2131362250, (ViewTagData) input);
                return view4;
            case 22:
                ResultKt.throwOnFailure(obj);
                ((ToggleHandler) this.receiver).invoke((View) input);
                return unit;
            case 23:
                SheetState sheetState2 = (SheetState) this.receiver;
                ResultKt.throwOnFailure(obj);
                if (sheetState2 == closed) {
                    ((DismissibleSheet) input).B0();
                }
                return unit;
            case 24:
                throw new IllegalStateException("SwitchingSuspendLambda kind 24 is built as ClosePanelJob");
            case 25:
                ResultKt.throwOnFailure(obj);
                ((PreferenceEditor) this.receiver).put(PreferenceKeys.VALUE, (Long) input);
                return unit;
            case 26:
                ActionParams actionParams = (ActionParams) this.receiver;
                ResultKt.throwOnFailure(obj);
                ComposeBottomSheetFragment bottomSheetFragment = (ComposeBottomSheetFragment) input;
                // setValue replaces whatever ActionParams the host view model's repository flow
                // held before, so only the latest parameters remain.
                MutableStateFlow actionState = ((HostViewModel) bottomSheetFragment.viewModel.getValue()).repository;
                actionState.setValue(actionParams);
                return unit;
            case 28:
                ResultKt.throwOnFailure(obj);
                SettingsMessage message = (SettingsMessage) this.receiver;
                // Gets a builder from message.b(5). When builder.a is not equal to message, it
                // calls c() and then b07.d with builder.b and message. The cast below requires
                // that builder to be a SettingsMessageBuilder.
                b07 builder = (b07) message.b(5);
                if (!builder.a.equals(message)) {
                    builder.c();
                    b07.d(builder.b, message);
                }
                SettingsSnapshot settingsSnapshot = (SettingsSnapshot) input;
                b07 messageBuilder = (SettingsMessageBuilder) builder;
                // The count is read and written back unchanged, and the entries are cleared. c()
                // is called before each setter on the built object.
                int count = ((SettingsMessage) messageBuilder.b).getCount();
                messageBuilder.c();
                ((SettingsMessage) messageBuilder.b).setCount(count);
                messageBuilder.c();
                ((SettingsMessage) messageBuilder.b).clearEntries();
                // Adds one entry for each pair in values whose int value is in enabledValues, in
                // the map's own iteration order. For example, values {A→1, B→4} with enabledValues
                // {4} yields a single entry B=4.
                for (Map.Entry next : (Set<Map.Entry>) settingsSnapshot.values.entrySet()) {
                    SettingKey settingKey = (SettingKey) next.getKey();
                    int intValue = ((Number) next.getValue()).intValue();
                    if (settingsSnapshot.enabledValues.contains(new Integer(intValue))) {
                        b07 entryBuilder = SettingsEntry.newBuilder();
                        entryBuilder.c();
                        ((SettingsEntry) entryBuilder.b).setKey(settingKey);
                        entryBuilder.c();
                        ((SettingsEntry) entryBuilder.b).setValue(intValue);
                        messageBuilder.c();
                        ((SettingsMessage) messageBuilder.b).addEntry((SettingsEntry) entryBuilder.a());
                    }
                }
                // The built message is the lambda's value, and invoke returns it for label 28.
                return messageBuilder.a();
            default:
                SourceTextEditorSheet sourceTextEditorSheet = (SourceTextEditorSheet) input;
                EditorEvent editorEvent = (EditorEvent) this.receiver;
                ResultKt.throwOnFailure(obj);
                // If RECORD_AUDIO is already granted, the callback gets TRUE at once with no
                // prompt. Otherwise the permission is requested with code 100 and a
                // SwitchingCallback labelled 23 wrapping the requester.
                if (Intrinsics.areEqual(editorEvent, RequestMicEvent.INSTANCE)) {
                    PermissionRequester permissionRequester = (PermissionRequester) sourceTextEditorSheet.permissionDelegate.getValue();
                    PermissionGate permissionGate = permissionRequester.permissions;
                    String str6 = "android.permission.RECORD_AUDIO";
                    if (permissionGate.isGranted(str6)) {
                        permissionRequester.callback.invoke(Boolean.TRUE);
                    } else {
                        permissionGate.request(100, str6, new SwitchingCallback(permissionRequester, (byte) 23));
                    }
                } else if (editorEvent instanceof ShowMessageEvent) {
                    // When keyboardHelper is null, the message is dropped without any error.
                    SnackbarHelper keyboardHelper = sourceTextEditorSheet.keyboardHelper;
                    if (keyboardHelper != null) {
                        keyboardHelper.showStringRes(((ShowMessageEvent) editorEvent).messageRes);
                    }
                } else if (editorEvent instanceof SubmitTextEvent) {
                    // The text is sent with sendEditorResult before B0 is called.
                    sourceTextEditorSheet.sendEditorResult(((SubmitTextEvent) editorEvent).text);
                    sourceTextEditorSheet.B0();
                } else if (Intrinsics.areEqual(editorEvent, CloseEvent.INSTANCE)) {
                    // The event object itself goes into a bundle under "effect" and is passed with
                    // the "long_text_editor_request" key to n().Y, after which B0 is called.
                    sourceTextEditorSheet.n().Y("long_text_editor_request", BundleKt.bundleOf(new kotlin.Pair("effect", editorEvent)));
                    sourceTextEditorSheet.B0();
                } else {
                    // Any other editor event reaches unreachable and returns null; invoke discards
                    // that null and returns Unit.
                    ErrorReporter.unreachable();
                    return null;
                }
                return unit;
        }
    }
}
