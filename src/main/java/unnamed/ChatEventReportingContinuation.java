/*
 * Runs one of three coroutine bodies for a suggest view model, chosen by variant. Variant 0 takes
 * a pair whose second part is a queue of messages, submits the head to the session and stores the
 * rest back. Variant 1 turns a render state into the status flag. Variant 2 updates view-model
 * state for a chat event and reports it as an AppMetrica event. create copies the lambda with the
 * same view model and variant and keeps the argument in data, and invoke runs create and then
 * invokeSuspend at once, returning Unit.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlinx.collections.immutable.ImmutableList;
import androidx.collection.ArrayMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlinx.coroutines.flow.MutableStateFlow;
import io.appmetrica.analytics.AppMetrica;

import java.util.List;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;

public final class ChatEventReportingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Argument handed to create; each body casts it to the type its variant expects: a pair, a
     * render config or an event.
     */
    public Object data;
    // Selects which of the three bodies this lambda runs
    public final byte variant;
    public final SuggestViewModel viewModel;

    /**
     * Arity 2 matches Function2: the argument plus the continuation.
     */
    public ChatEventReportingContinuation(SuggestViewModel suggestViewModel, Continuation continuation, byte variant) {
        super(2, continuation);
        this.variant = variant;
        this.viewModel = suggestViewModel;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // A fresh instance per call keeps one run's data from reaching another; the default case
        // builds variant 2, so any variant other than 0 or 1 behaves as 2.
        switch (this.variant) {
            case 0:
                ChatEventReportingContinuation chatEventReportingContinuation = new ChatEventReportingContinuation(this.viewModel, continuation, (byte) 0);
                chatEventReportingContinuation.data = obj;
                return chatEventReportingContinuation;
            case 1:
                ChatEventReportingContinuation chatEventReportingContinuation2 = new ChatEventReportingContinuation(this.viewModel, continuation, (byte) 1);
                chatEventReportingContinuation2.data = obj;
                return chatEventReportingContinuation2;
            default:
                ChatEventReportingContinuation chatEventReportingContinuation3 = new ChatEventReportingContinuation(this.viewModel, continuation, (byte) 2);
                chatEventReportingContinuation3.data = obj;
                return chatEventReportingContinuation3;
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Unit unit = Unit.INSTANCE;
        switch (this.variant) {
            case 0:
                // The cast fails with ClassCastException if the argument is not of the variant's
                // type; the value invokeSuspend returns is not passed on.
                ChatEventReportingContinuation chatEventReportingContinuation = (ChatEventReportingContinuation) create((Pair2) obj, (Continuation) obj2);
                chatEventReportingContinuation.invokeSuspend(unit);
                return unit;
            case 1:
                ChatEventReportingContinuation chatEventReportingContinuation2 = (ChatEventReportingContinuation) create((RenderConfig) obj, (Continuation) obj2);
                chatEventReportingContinuation2.invokeSuspend(unit);
                return unit;
            default:
                ChatEventReportingContinuation chatEventReportingContinuation3 = (ChatEventReportingContinuation) create((KeyedValue2) obj, (Continuation) obj2);
                chatEventReportingContinuation3.invokeSuspend(unit);
                return unit;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Unit unit = Unit.INSTANCE;
        SuggestViewModel suggestViewModel = this.viewModel;
        switch (this.variant) {
            case 0:
                Pair2 pair2 = (Pair2) this.data;
                // Rethrows if the resumed value is a failed Result; invoke passes Unit, so this
                // never throws on that path.
                ResultKt.throwOnFailure(obj);
                List list = (List) pair2.second;
                // first throws NoSuchElementException on an empty queue, so this body needs at
                // least one queued message.
                QueuedMessage queuedMessage = (QueuedMessage) CollectionsKt.first(list);
                SuggestSession session = suggestViewModel.session;
                String id = queuedMessage.id;
                SuggestContext language = queuedMessage.language;
                EntryPoint body = queuedMessage.body;
                FlagPair combiningFlags = queuedMessage.flags;
                // Both jobs are cancelled and the pending state reset to idle before the submit,
                // so work from the earlier message is stopped before the new one starts.
                session.typingJob.cancel();
                session.streamingJob.cancel();
                session.pending.updateState(null, SessionIdle.INSTANCE);
                // The language selected in the session list wins; the message's own language is
                // used only when nothing is selected.
                SuggestContext language2 = SuggestSession.findSelected((List) session.languages.getValue());
                if (language2 == null) {
                    language2 = language;
                }
                session.submit(new SessionSettings(session, id, language2, body, combiningFlags, null));
                StateFlowImpl listState = suggestViewModel.listState;
                // Drops the submitted head: a queue [a, b, c] submits a and leaves [b, c] in
                // listState.
                List drop = CollectionsKt.drop((Iterable) list, 1);
                // getClass here only forces a NullPointerException if the flow is null.
                listState.getClass();
                listState.updateState(null, drop);
                return unit;
            case 1:
                RenderConfig renderConfig = (RenderConfig) this.data;
                ResultKt.throwOnFailure(obj);
                // Visible sets the flag true; hidden clears it only when there are no items, and
                // any other render state clears it, so hidden with items leaves the flag as it
                // was.
                if (Intrinsics.areEqual(renderConfig, RenderVisible.INSTANCE)) {
                    StateFlowImpl statusState = suggestViewModel.statusState;
                    Boolean bool = Boolean.TRUE;
                    statusState.getClass();
                    statusState.updateState(null, bool);
                } else if (!Intrinsics.areEqual(renderConfig, RenderHidden.INSTANCE) || ((ImmutableList) suggestViewModel.itemsState.getValue()).isEmpty()) {
                    StateFlowImpl statusState = suggestViewModel.statusState;
                    Boolean bool2 = Boolean.FALSE;
                    statusState.getClass();
                    statusState.updateState(null, bool2);
                }
                return unit;
            default:
                // Every report in this body carries version 1.
                Integer num = 1;
                KeyedValue2 intent = (KeyedValue2) this.data;
                ResultKt.throwOnFailure(obj);
                // Each event type updates view-model state before its report; every report starts
                // with ucid and the app session id, and thread_id, where the event has one, is
                // added only when it is non-null.
                if (intent instanceof ResourceKey2) {
                    MutableStateFlow inputText = suggestViewModel.inputText;
                    ResourceKey2 resourceKey2 = (ResourceKey2) intent;
                    String str = resourceKey2.title;
                    String str2 = resourceKey2.subtitle;
                    // The key's url becomes the input text, and the pending text is the subtitle
                    // when present, else the title.
                    inputText.setValue(resourceKey2.url);
                    suggestViewModel.pendingState.setValue(str2 == null ? str : str2);
                    StateFlowImpl translateState = suggestViewModel.translateState;
                    // Translation state is reset to an empty text.
                    TextValue2 textValue2 = new TextValue2("", 0L, 6);
                    translateState.getClass();
                    translateState.updateState(null, textValue2);
                    HistoryEventReporter historyEventReporter = suggestViewModel.tracker;
                    // The key's id is the thread (as in the retry and streaming events), its type the
                    // message's action and its flag pair the keyboard and empty-translation flags
                    // (keyboard visible first, as TranslateSheetLauncher packs them).
                    String threadId = resourceKey2.id;
                    Object action = resourceKey2.type;
                    // A subtitle counts as a changed context.
                    boolean contextChanged = str2 != null;
                    FlagPair flags = resourceKey2.source;
                    TranslateAnalytics translateAnalytics = historyEventReporter.session;
                    // Locale.ROOT keeps the lower-cased action name the same whatever the device
                    // locale.
                    String actionName = action.toString().toLowerCase(Locale.ROOT);
                    boolean keyboardVisible = flags.enabled;
                    boolean translationEmpty = flags.visible;
                    ArrayMap params = Analytics.newParams(translateAnalytics, 0);
                    params.put("ucid", translateAnalytics.identity.getUcid());
                    params.put("sid", TranslateApp.sessionId);
                    if (threadId != null) {
                        params.put("thread_id", threadId);
                    }
                    // The title is sent as message_id.
                    params.put("message_id", str);
                    params.put("action", actionName);
                    params.put("context_changed", contextChanged ? "1" : "0");
                    params.put("is_keyboard_visible", keyboardVisible ? "1" : "0");
                    params.put("is_translation_empty", translationEmpty ? "1" : "0");
                    params.put("version", num);
                    // initializeOnce is called before every reportEvent in this class.
                    AppMetricaReporter.initializeOnce();
                    AppMetrica.reportEvent("c3po_message_send", params);
                } else if (intent instanceof UserMessageFailedEvent) {
                    // USER_MESSAGE_FAILED goes out on dismissBus before the event is reported.
                    // The bus buffers one value and drops the oldest, so tryEmit always succeeds
                    // and never has to suspend.
                    suggestViewModel.dismissBus.tryEmit(ChatErrorType.USER_MESSAGE_FAILED);
                    TranslateAnalytics translateAnalytics = suggestViewModel.tracker.session;
                    ArrayMap params = Analytics.newParams(translateAnalytics, 0);
                    params.put("ucid", translateAnalytics.identity.getUcid());
                    params.put("sid", TranslateApp.sessionId);
                    params.put("version", num);
                    AppMetricaReporter.initializeOnce();
                    AppMetrica.reportEvent("c3po_user_message_failed", params);
                } else if (intent instanceof RetryEvent) {
                    RetryEvent retryEvent = (RetryEvent) intent;
                    int i = retryEvent.retryCount;
                    // A retry count of 0 or less sends nothing.
                    if (i > 0) {
                        HistoryEventReporter historyEventReporter = suggestViewModel.tracker;
                        String threadId = retryEvent.id;
                        String str = retryEvent.message;
                        TranslateAnalytics translateAnalytics = historyEventReporter.session;
                        ArrayMap params = Analytics.newParams(translateAnalytics, 0);
                        params.put("ucid", translateAnalytics.identity.getUcid());
                        params.put("sid", TranslateApp.sessionId);
                        if (threadId != null) {
                            params.put("thread_id", threadId);
                        }
                        Analytics.putPairs(params, "message_id", str, i, "retry");
                        params.put("version", num);
                        AppMetricaReporter.initializeOnce();
                        AppMetrica.reportEvent("c3po_retry_after_error", params);
                    }
                } else if (intent instanceof StreamingFailedEvent) {
                    StateFlowImpl inputText = suggestViewModel.inputText;
                    inputText.getClass();
                    // A stream that ends, failed or finished, clears the input text before its
                    // timings are reported.
                    inputText.updateState(null, "");
                    HistoryEventReporter historyEventReporter = suggestViewModel.tracker;
                    StreamingFailedEvent streamingFailedEvent = (StreamingFailedEvent) intent;
                    String str5 = streamingFailedEvent.id;
                    String str6 = streamingFailedEvent.message;
                    long j = streamingFailedEvent.timeToFirst;
                    long j2 = streamingFailedEvent.finishTime;
                    int i2 = streamingFailedEvent.retry;
                    Integer num2 = new Integer(i2);
                    TranslateAnalytics translateAnalytics = historyEventReporter.session;
                    ArrayMap params = Analytics.newParams(translateAnalytics, 0);
                    params.put("ucid", translateAnalytics.identity.getUcid());
                    params.put("sid", TranslateApp.sessionId);
                    if (str5 != null) {
                        params.put("thread_id", str5);
                    }
                    params.put("message_id", str6);
                    // Both timings go out as longs, with the retry count beside them.
                    params.put("time_to_first_content", Long.valueOf(j));
                    params.put("finish_time", Long.valueOf(j2));
                    params.put("retry", num2);
                    params.put("version", num);
                    AppMetricaReporter.initializeOnce();
                    AppMetrica.reportEvent("c3po_streaming_failed", params);
                } else if (intent instanceof StreamingFinishedEvent) {
                    StateFlowImpl inputText = suggestViewModel.inputText;
                    inputText.getClass();
                    inputText.updateState(null, "");
                    HistoryEventReporter historyEventReporter = suggestViewModel.tracker;
                    StreamingFinishedEvent streamingFinishedEvent = (StreamingFinishedEvent) intent;
                    String str7 = streamingFinishedEvent.id;
                    String str8 = streamingFinishedEvent.message;
                    long j3 = streamingFinishedEvent.timeToFirst;
                    long j4 = streamingFinishedEvent.finishTime;
                    int i3 = streamingFinishedEvent.retry;
                    Integer num3 = new Integer(i3);
                    TranslateAnalytics translateAnalytics = historyEventReporter.session;
                    ArrayMap params = Analytics.newParams(translateAnalytics, 0);
                    params.put("ucid", translateAnalytics.identity.getUcid());
                    params.put("sid", TranslateApp.sessionId);
                    if (str7 != null) {
                        params.put("thread_id", str7);
                    }
                    params.put("message_id", str8);
                    params.put("time_to_first_content", Long.valueOf(j3));
                    params.put("finish_time", Long.valueOf(j4));
                    params.put("retry", num3);
                    params.put("version", num);
                    AppMetricaReporter.initializeOnce();
                    AppMetrica.reportEvent("c3po_streaming_finished", params);
                } else {
                    // Any other event type ends here; this branch returns null rather than Unit,
                    // which invoke does not pass on.
                    ErrorReporter.unreachable();
                    return null;
                }
                return unit;
        }
    }
}
