package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * The chat session behind SuggestViewModel (built with it by SuggestViewModelFactory). It holds the
 * chat's state: the shown items, the panel's display state (progressState), the status, the
 * languages to choose from and the message in flight (pending), and it runs the session's work as
 * jobs in the view model's scope on the IO dispatcher, keeping each job in jobs so a reset can
 * cancel them all.
 */
public final class SuggestSession {
    public final SuggestClient client;
    /** Gives the signed-in user's token (SwitchValueProvider kind 1 over the view model). */
    public final SwitchValueProvider tokenProvider;
    public final ClientFactory clientFactory;
    public final CallbackDispatcher2 settings;
    public final CoroutineScope scope;
    public final CoroutineDispatcher dispatcher;
    /** The panel's display state (RenderVisible or RenderHidden); the view model maps it to its status flag. */
    public final MutableStateFlow progressState = StateFlowKt.MutableStateFlow(RenderHidden.INSTANCE);
    /** The chat items shown (headers, tracks, messages), as an immutable list. */
    public final MutableStateFlow items = StateFlowKt.MutableStateFlow(ExtensionsKt.persistentListOf());
    /** The language of the conversation once known; null until then (the view model filters nulls out). */
    public final MutableStateFlow languageFlow = StateFlowKt.MutableStateFlow(null);
    /** Send and stream events (KeyedValue2) the view model reports. */
    public final MutableSharedFlow resultEvents = SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST);
    /** Jobs launched by the session; a reset cancels and clears them. */
    public final ArrayList jobs = new ArrayList();
    public final MutableStateFlow statusState = StateFlowKt.MutableStateFlow(SuggestStatus.INITIAL);
    /** The session's content state; a reset sets it to a clear marker. */
    public final tcd state = d83.b(null);
    /** The message in flight, or SessionIdle when none is. */
    public final tcd pending = d83.b(SessionIdle.INSTANCE);
    /** The language contexts chosen in the session (SuggestContext); findSelected picks the one a message is sent in. */
    public final MutableStateFlow languages = StateFlowKt.MutableStateFlow(CollectionsKt.emptyList());
    /** The job typing out the last answer; a new message cancels it. */
    public final JobSlot typingJob = new JobSlot();
    /** The job streaming the last answer; a new message cancels it. */
    public final JobSlot streamingJob = new JobSlot();

    public SuggestSession(SuggestClient client, SwitchValueProvider tokenProvider, ClientFactory clientFactory, CallbackDispatcher2 settings, CoroutineScope scope, CoroutineDispatcher dispatcher) {
        this.client = client;
        this.tokenProvider = tokenProvider;
        this.clientFactory = clientFactory;
        this.settings = settings;
        this.scope = scope;
        this.dispatcher = dispatcher;
    }

    /**
     * The session's current job of one sort (typing or streaming), which a new message cancels.
     */
    public static final class JobSlot {
        public Job job;

        public final void cancel() {
            Job current = this.job;
            if (current != null) {
                current.cancel((java.util.concurrent.CancellationException) null);
            }
        }
    }

    /**
     * Launches task in the session's scope on its dispatcher and keeps the job in jobs.
     */
    public final Job runTask(Function2<? super CoroutineScope, ? super Continuation<? super kotlin.Unit>, ?> task) {
        Job job = pv8.I(this.scope, this.dispatcher, 0, task, 2);
        this.jobs.add(job);
        return job;
    }

    /**
     * Sends a message: the request runs as the session's streaming job.
     */
    public final void submit(SessionSettings request) {
        this.streamingJob.job = runTask(request);
    }

    /**
     * The language context chosen in the session: the first one in languages, or null when none
     * is chosen (the message's own context is used then).
     */
    public static SuggestContext findSelected(List languages) {
        for (Object language : languages) {
            if (language instanceof SuggestContext) {
                return (SuggestContext) language;
            }
        }
        return null;
    }
}
