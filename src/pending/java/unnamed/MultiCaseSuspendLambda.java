/*
 * One coroutine body class serving thirteen separate suspend blocks, chosen by caseId, with their
 * inputs held in the receiver, first, second and third slots. The coroutine runtime calls invoke
 * with a scope (or, for case 8, a record) and a continuation; invoke calls create to copy the
 * slots into a fresh instance bound to that continuation and then runs invokeSuspend on it. Each
 * case in invokeSuspend casts the slots back to the types its constructor took, so the
 * constructors, create and invokeSuspend must agree on which slot holds what for every caseId. No
 * body suspends; each runs in one pass and returns Unit or a value.
 */
package unnamed;

import kotlin.ResultKt;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import kotlin.Result.Failure;

import kotlin.collections.EmptyList;
import kotlinx.coroutines.flow.FlowKt;

import kotlin.jvm.internal.Ref.ObjectRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;

import kotlin.text.StringsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import android.content.Context;
import android.graphics.Typeface;
import android.view.ViewGroup;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONArray;

public final class MultiCaseSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // Selects which of the bodies below this instance runs.
    public final byte caseId;
    /**
     * Not final: cases 1, 8, 9 and 11 leave it unset at construction, and create fills it with the
     * value it receives, which is the coroutine scope, or the record for case 8.
     */
    public Object receiver;
    /**
     * The meaning of first, second and third depends on caseId, and some constructors assign them
     * out of parameter order, as in cases 0 and 3.
     */
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * Case 2: the DivContext goes in receiver, data in first, the callback in second and otherData
     * in third.
     */
    public MultiCaseSuspendLambda(Continuation continuation, DivContext view, DivDataModel data, BindingCallback callback, DivDataModel otherData) {
        super(2, continuation);
        this.caseId = (byte) 2;
        this.receiver = view;
        this.first = data;
        this.second = callback;
        this.third = otherData;
    }

    /**
     * Case 3: intState goes in first and firstSetter in third, a crossed order that create and the
     * case 3 body both repeat.
     */
    public MultiCaseSuspendLambda(PanelListState listState, MutableState firstSetter, MutableIntState intState, MutableState secondSetter, Continuation continuation) {
        super(2, continuation);
        this.caseId = (byte) 3;
        this.receiver = listState;
        this.third = firstSetter;
        this.first = intState;
        this.second = secondSetter;
    }

    /**
     * Used for cases whose receiver is set afterwards by create (1, 8, 9 and 11); the caller
     * chooses caseId.
     */
    public MultiCaseSuspendLambda(Object first, Object second, Object third, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used for cases that capture their receiver up front: 4 to 7, 10 and the default case 12.
     */
    public MultiCaseSuspendLambda(Object receiver, Object first, Object second, Object third, Continuation continuation, byte caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.receiver = receiver;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Case 0: firstAction becomes receiver and secondAction becomes first, so the body runs
     * secondAction for TargetKind ordinal 0 and firstAction for ordinal 1.
     */
    public MultiCaseSuspendLambda(Function1 firstAction, LongValue value, Function1 secondAction, MutableState kindSetter, Continuation continuation) {
        super(2, continuation);
        this.caseId = (byte) 0;
        this.receiver = firstAction;
        this.second = value;
        this.first = secondAction;
        this.third = kindSetter;
    }

    /**
     * Builds a fresh instance for each run by casting the slots back and calling the same
     * constructor the case was first built with. The value argument is kept only for cases 1, 8, 9
     * and 11, where it becomes the receiver; the other cases ignore it.
     */
    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (this.caseId) {
            case 0: {
                return new MultiCaseSuspendLambda((Function1) this.receiver, (LongValue) this.second, (Function1) this.first, (MutableState) this.third, continuation);
            }
            case 1: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((ScreenModel) this.first, (ScreenInput) this.second, (ScreenOutput) this.third, continuation, (byte) 1);
                lambda.receiver = value;
                return lambda;
            }
            case 2: {
                return new MultiCaseSuspendLambda(continuation, (DivContext) this.receiver, (DivDataModel) this.first, (BindingCallback) this.second, (DivDataModel) this.third);
            }
            case 3: {
                return new MultiCaseSuspendLambda((PanelListState) this.receiver, (MutableState) this.third, (MutableIntState) this.first, (MutableState) this.second, continuation);
            }
            case 4: {
                return new MultiCaseSuspendLambda((Function1) this.receiver, (ActionTrigger) this.first, (BooleanState) this.second, (MutableState) this.third, continuation, (byte) 4);
            }
            case 5: {
                return new MultiCaseSuspendLambda((FontRegistry) this.receiver, (Context) this.first, (String) this.second, (String) this.third, continuation, (byte) 5);
            }
            case 6: {
                return new MultiCaseSuspendLambda((RequestCoordinator) this.receiver, (SingleRequest) this.first, (ResultCallback) this.second, (ErrorCallback) this.third, continuation, (byte) 6);
            }
            case 7: {
                return new MultiCaseSuspendLambda((RequestCoordinator) this.receiver, (List) this.first, (BatchCallback) this.second, (WrapperHolder3) this.third, continuation, (byte) 7);
            }
            case 8: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((List) this.first, (SourceInfo) this.second, (Date) this.third, continuation, (byte) 8);
                lambda.receiver = value;
                return lambda;
            }
            case 9: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((ArrayList) this.first, (com.monetization.ads.mediation.base.initialize.MediationInitializer) this.second, (Context) this.third, continuation, (byte) 9);
                lambda.receiver = value;
                return lambda;
            }
            case 10: {
                return new MultiCaseSuspendLambda((com.yandex.passport.internal.ui.social.mail.MailAuthViewModel) this.receiver, (String) this.first, (String) this.second, (com.yandex.passport.internal.AuthProperties) this.third, continuation, (byte) 10);
            }
            case 11: {
                MultiCaseSuspendLambda lambda = new MultiCaseSuspendLambda((EventFlow) this.first, (WebView) this.second, (com.yandex.passport.sloth.ui.SlothWebController) this.third, continuation, (byte) 11);
                lambda.receiver = value;
                return lambda;
            }
            // Any id other than 0 to 11 is rebuilt as case 12, so an unknown id ends up running
            // the latch-waiting body.
            default: {
                return new MultiCaseSuspendLambda((EventCollector) this.receiver, (CountDownLatch) this.first, (ArrayList) this.second, (ObjectRef) this.third, continuation, (byte) 12);
            }
        }
    }

    /**
     * Each case creates a bound copy and runs its body once. Cases 2, 8 and the default return
     * what the body returns; all other cases drop that result and return Unit.
     */
    @Override
    public final Object invoke(Object object, Object object1) {
        // Unit serves both as the resume value handed to invokeSuspend and as the return value of
        // most cases.
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            case 1: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            case 2: {
                return ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
            }
            case 3: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            case 4: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            case 5: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            case 6: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            case 7: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            case 8: {
                // Case 8 receives a RecordProto instead of a scope; create stores it as the
                // receiver that the body then copies and modifies.
                return ((MultiCaseSuspendLambda) this.create((RecordProto) object, (Continuation) object1)).invokeSuspend(unit);
            }
            case 9: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            case 10: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            case 11: {
                ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
                return unit;
            }
            default: {
                return ((MultiCaseSuspendLambda) this.create((CoroutineScope) object, (Continuation) object1)).invokeSuspend(unit);
            }
        }
    }

    /**
     * None of the bodies suspend, so each case runs straight through on the first call.
     */
    @Override
    public final Object invokeSuspend(Object object) {
        // jsonArray is the result of the default case and switched the result of case 2; each
        // starts at its fallback value, null and false.
        JSONArray jsonArray = null;
        boolean switched = false;
        // The slots are typed Object, so a slot holding the wrong type for its caseId fails with
        // ClassCastException only here, not at construction.
        switch (this.caseId) {
            case 0: {
                long value = ((LongValue) this.second).value;
                // throwOnFailure rethrows when the resume value is a failed Result; every case
                // calls it before acting.
                ResultKt.throwOnFailure(object);
                // The action is chosen by the current TargetKind: ordinal 0 runs the action in
                // first, ordinal 1 the action in receiver, and any other ordinal runs neither. The
                // value is boxed to Long for the Function1 call.
                int ordinal = ((TargetKind) ((MutableState) this.third).getValue()).ordinal();
                if (ordinal != 0) {
                    if (ordinal == 1) {
                        ((Function1) this.receiver).invoke(new Long(value));
                    }
                } else {
                    ((Function1) this.first).invoke(new Long(value));
                }
                return Unit.INSTANCE;
            }
            case 1: {
                ResultKt.throwOnFailure(object);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ScreenModel model = (ScreenModel) this.first;
                // Starts two child coroutines in the scope passed to create, one built from the
                // model and the ScreenInput and one from the model and the ScreenOutput.
                // UNDISPATCHED runs each at once on the current thread until its first suspension,
                // so the first job starts before the second is launched.
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new ScopedSuspendLambda(model, (ScreenInput) this.second, null, (byte) 0));
                BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.UNDISPATCHED, new CoroutineLambda(model, (ScreenOutput) this.third, null, (byte) 6));
                return Unit.INSTANCE;
            }
            case 2: {
                BindingCallback callback = (BindingCallback) this.second;
                ResultKt.throwOnFailure(object);
                DivContext view = (DivContext) this.receiver;
                DivDataModel data = (DivDataModel) this.first;
                int marker = DivContext.MARKER;
                // When no state matches the data, the callback's onFailure runs and the case
                // returns false without touching the view.
                DivDataState state = view.findState(data);
                if (state == null) {
                    callback.onFailure();
                } else {
                    // The histogram is started here but ended only after applyState succeeds.
                    DivContext.histogramOf(view).start();
                    DivContext.applyData(view, data);
                    StateTransitionHandler handler = view.stateHandler;
                    // The state handler is created on first use with this callback and stored on
                    // the view, so later runs reuse it.
                    if (handler == null) {
                        handler = view.createStateHandler(callback);
                        view.stateHandler = handler;
                    }
                    // The new state id is recorded in the state manager under the view's data tag
                    // before the transition is applied.
                    view.getDiv2Component$div_release().stateManager().updateState(view.getDataTag(), state.stateId, false);
                    DivDataModel otherData = (DivDataModel) this.third;
                    // The root passed to applyState is the view's first child, cast to ViewGroup.
                    ViewGroup root = (ViewGroup) view.getView().getChildAt(0);
                    long stateId = state.stateId;
                    DivBaseModel div = state.div.value();
                    String divId;
                    // The div id comes from divId of a state div, then from its fallbackId; any
                    // other kind of div supplies getId().
                    if (div instanceof DivStateModel) {
                        DivStateModel stateDiv = (DivStateModel) div;
                        divId = stateDiv.divId;
                        if (divId == null) {
                            divId = stateDiv.fallbackId;
                        }
                    } else {
                        divId = div.getId();
                    }
                    // The path element is the state id, followed by a colon and the div id when
                    // one exists; state 5 with div id main gives 5:main, and with no id just 5.
                    List path = Collections.singletonList(new StringBuilder().append(stateId)
                            .append(divId != null ? ":".concat(divId) : "").toString());
                    // Only a successful applyState requests layout, ends the histogram and makes
                    // the case return true.
                    if (handler.applyState(otherData, data, root, new DivStatePath(stateId, EmptyList.INSTANCE, path, 8))) {
                        view.requestLayout();
                        DivContext.histogramOf(view).end();
                        switched = true;
                    }
                }
                return switched;
            }
            case 3: {
                ResultKt.throwOnFailure(object);
                // The slots are passed back in the crossed order of the case 3 constructor:
                // receiver, third, first, second.
                TranslateDictionaryPanel.updateSelection((PanelListState) this.receiver, (MutableState) this.third, (MutableIntState) this.first, (MutableState) this.second);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState valueSetter = (MutableState) this.third;
                ResultKt.throwOnFailure(object);
                BooleanState booleanState = (BooleanState) this.second;
                // The toggle event and the trigger fire only when both the boolean state and the
                // stored flag are true. The stored flag is then set to the negation of the boolean
                // state, so a true state leaves it false and a false state sets it true.
                if ((Boolean) booleanState.getValue() && (Boolean) valueSetter.getValue()) {
                    ((Function1) this.receiver).invoke(ToggleEvent.INSTANCE);
                    ActionTrigger.fire((ActionTrigger) this.first);
                }
                valueSetter.setValue(!(Boolean) booleanState.getValue());
                return Unit.INSTANCE;
            }
            case 5: {
                ResultKt.throwOnFailure(object);
                // Each registered font gets a typeface loaded from an asset path built from the
                // directory in second, the entry's fileName and the extension in third, and the
                // result is stored on the entry.
                for (FontEntry entry : (Collection<FontEntry>) ((FontRegistry) this.receiver).fonts.values()) {
                    Context context = (Context) this.first;
                    String fileName = entry.fileName;
                    String directory = (String) this.second;
                    String extension = (String) this.third;
                    String styleName = entry.styleName;
                    String path = ComponentNameBuilder.buildAssetPath(directory, fileName, extension);
                    Typeface typeface;
                    // A font whose asset fails to load is skipped with its typeface unchanged, and
                    // the loop goes on to the next entry.
                    try {
                        typeface = Typeface.createFromAsset(context.getAssets(), path);
                    } catch (Exception unusedEx) {
                        StringSetRegistry.registry.getClass();
                        continue;
                    }
                    // An error from here on also leaves the entry's previous typeface in place.
                    try {
                        // Case-sensitive substring checks on the style name choose the Typeface
                        // style constant: 3 (BOLD_ITALIC) when both words appear, 2 (ITALIC), 1
                        // (BOLD), otherwise 0 (NORMAL); for example BoldItalic gives 3.
                        boolean italic = StringsKt.contains(styleName, "Italic", false);
                        boolean bold = StringsKt.contains(styleName, "Bold", false);
                        int style;
                        if (italic && bold) {
                            style = 3;
                        } else if (italic) {
                            style = 2;
                        } else if (bold) {
                            style = 1;
                        } else {
                            style = 0;
                        }
                        // A restyled typeface is derived only when the loaded one's style differs
                        // from the style the name asks for.
                        if (typeface.getStyle() != style) {
                            typeface = Typeface.create(typeface, style);
                        }
                        entry.typeface = typeface;
                    } catch (Exception unusedEx) {
                        StringSetRegistry.registry.getClass();
                    }
                }
                return Unit.INSTANCE;
            }
            case 6: {
                ResultKt.throwOnFailure(object);
                RequestCoordinator coordinator = (RequestCoordinator) this.receiver;
                RequestQueueExecutor executor = coordinator.executor;
                SingleRequest request = (SingleRequest) this.first;
                ResultCallback resultCallback = (ResultCallback) this.second;
                ErrorCallback errorCallback = (ErrorCallback) this.third;
                // Both callbacks are wrapped with the coordinator in a dispatcher, and one task is
                // queued under the request's key; this case only enqueues the task and does not
                // wait for the request.
                ResultDispatcher dispatcher = new ResultDispatcher(coordinator, resultCallback, errorCallback);
                executor.queue.enqueue(request.key(), new SingleRequestTask(executor, request, dispatcher, (byte) 21));
                return Unit.INSTANCE;
            }
            case 7: {
                ResultKt.throwOnFailure(object);
                RequestCoordinator coordinator = (RequestCoordinator) this.receiver;
                RequestQueueExecutor executor = coordinator.executor;
                List requests = (List) this.first;
                BatchCallback batchCallback = (BatchCallback) this.second;
                WrapperHolder3 holder = (WrapperHolder3) this.third;
                ResultDispatcher dispatcher = new ResultDispatcher(coordinator, batchCallback, holder);
                CompletionTask completionTask = new CompletionTask(coordinator, (byte) 10);
                // The whole batch is queued under the key of its first request, so an empty list
                // would throw on get(0); a CompletionTask for the coordinator goes along with the
                // task.
                executor.queue.enqueue(((BatchRequest) requests.get(0)).key(), new BatchRequestTask(executor, requests, dispatcher, completionTask, (byte) 6));
                return Unit.INSTANCE;
            }
            case 8: {
                // Builds a modified copy of the record passed to create: the captured list
                // replaces its items, the provider id becomes its source, and its updated-at
                // timestamp comes from the date.
                LiteMessage record = (RecordProto) this.receiver;
                ResultKt.throwOnFailure(object);
                List items = (List) this.first;
                SourceInfo sourceInfo = (SourceInfo) this.second;
                Date date = (Date) this.third;
                LiteBuilder builder = (RecordProtoBuilder) record.toBuilder();
                Collections.unmodifiableList(((RecordProto) builder.instance).getItemsList());
                builder.copyOnWrite();
                ((RecordProto) builder.instance).clearItems();
                Collections.unmodifiableList(((RecordProto) builder.instance).getItemsList());
                Iterable iterable = (Iterable) items;
                builder.copyOnWrite();
                ((RecordProto) builder.instance).addAllItems(iterable);
                String source = sourceInfo.provider.id();
                builder.copyOnWrite();
                ((RecordProto) builder.instance).setSource(source);
                LiteBuilder timestampBuilder = TimestampProto.newBuilder();
                // Only whole seconds are kept, so a date of 12345 ms becomes 12 seconds and the
                // remainder is dropped.
                long seconds = date.getTime() / 1000L;
                timestampBuilder.copyOnWrite();
                ((TimestampProto) timestampBuilder.instance).setSeconds(seconds);
                TimestampProto timestamp = (TimestampProto) timestampBuilder.build();
                builder.copyOnWrite();
                ((RecordProto) builder.instance).setUpdatedAt(timestamp);
                return (RecordProto) builder.build();
            }
            case 9: {
                ResultKt.throwOnFailure(object);
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ArrayList networks = (ArrayList) this.first;
                com.monetization.ads.mediation.base.initialize.MediationInitializer initializer = (com.monetization.ads.mediation.base.initialize.MediationInitializer) this.second;
                Context context = (Context) this.third;
                // One coroutine is launched per mediation network in the scope passed to create,
                // with DEFAULT start, and the case returns without waiting for any of them; an
                // empty list launches nothing.
                int size = networks.size();
                int index = 0;
                // The size is read once before the loop, so elements added to the list during the
                // loop are not launched.
                while (index < size) {
                    Object element = networks.get(index);
                    index++;
                    MediationNetwork network = (MediationNetwork) element;
                    BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NetworkInitLambda(initializer, context, network, null, (byte) 4));
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ResultKt.throwOnFailure(object);
                com.yandex.passport.internal.ui.social.mail.MailAuthViewModel viewModel = (com.yandex.passport.internal.ui.social.mail.MailAuthViewModel) this.receiver;
                String firstValue = (String) this.first;
                String secondValue = (String) this.second;
                com.yandex.passport.internal.AuthProperties properties = (com.yandex.passport.internal.AuthProperties) this.third;
                Object outcome;
                // The authentication request runs blocking inside this coroutine, and its outcome
                // becomes either the result or a Failure; a CancellationException is rethrown
                // instead of wrapped, so cancellation still reaches the coroutine.
                try {
                    com.yandex.passport.internal.account.AccountAuthenticator authenticator = viewModel.accountAuthenticator;
                    com.yandex.passport.common.core.CoreEnvironment environment = viewModel.environment;
                    // The environment id comes from the auth properties, and the analytics source
                    // is always MAIL for this request.
                    int environmentId = properties.environmentId();
                    com.yandex.passport.internal.analytics.AnalyticsSource source = com.yandex.passport.internal.analytics.AnalyticsSource.MAIL;
                    authenticator.getClass();
                    Object response = com.yandex.passport.internal.ui.CoroutineBridge.runBlocking(new AuthRequestLambda(authenticator, environment, firstValue, secondValue, environmentId, source, null, (byte) 1));
                    ResultKt.throwOnFailure(response);
                    outcome = (com.yandex.passport.common.core.AuthResult) response;
                } catch (ServiceException serviceException) {
                    outcome = new Failure(serviceException);
                } catch (CancellationException cancellationException) {
                    throw cancellationException;
                } catch (Throwable throwable) {
                    outcome = new Failure(throwable);
                }
                // On success the result is posted and progress set to false; when the outcome
                // holds an exception, the mapped error is posted and progress set to false.
                if (!(outcome instanceof Failure)) {
                    com.yandex.passport.common.core.AuthResult authResult = (com.yandex.passport.common.core.AuthResult) outcome;
                    viewModel.resultData.post(authResult);
                    viewModel.progressData.post(Boolean.FALSE);
                }
                Throwable error = ResultValue.exceptionOrNull(outcome);
                if (error != null) {
                    viewModel.errorData.post(viewModel.errorMapper.map(error));
                    viewModel.progressData.post(Boolean.FALSE);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                CoroutineScope scope = (CoroutineScope) this.receiver;
                ResultKt.throwOnFailure(object);
                EventFlow events = (EventFlow) this.first;
                // A handler built from the WebView and the controller is attached to the event
                // flow, and launchIn starts collecting it in the scope passed to create; the case
                // returns at once while collection goes on in that scope.
                com.yandex.passport.internal.autologin.ui.WebEventLambda handler = new com.yandex.passport.internal.autologin.ui.WebEventLambda((WebView) this.second,
                        (com.yandex.passport.sloth.ui.SlothWebController) this.third, null, (byte) 15);
                FlowKt.launchIn(new FlowTransform(events, handler, (byte) 2), scope);
                return Unit.INSTANCE;
            }
            default: {
                ResultKt.throwOnFailure(object);
                EventCollector collector = (EventCollector) this.receiver;
                CountDownLatch latch = (CountDownLatch) this.first;
                ArrayList events = (ArrayList) this.second;
                ObjectRef ref = (ObjectRef) this.third;
                // Waits up to 1000 ms for the latch and then sets the shared flag whether or not
                // the latch reached zero. The events are copied into the JSONArray while the
                // collector's lock is held, so code that changes the list under the same lock
                // cannot do so mid-copy.
                try {
                    latch.await(1000L, TimeUnit.MILLISECONDS);
                    ((AtomicBoolean) ref.element).set(true);
                    synchronized (collector.lock) {
                        jsonArray = new JSONArray(events);
                    }
                } catch (InterruptedException unusedEx) {
                    // Interrupted while waiting: result stays null.
                }
                return jsonArray;
            }
        }
    }
}
