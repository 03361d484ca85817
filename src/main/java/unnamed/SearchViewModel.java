/*
 * Holds a search screen's translation mode, loading flag and usage-limit state as flows and
 * combines them into one eagerly shared UI state. The constructor blocks to load the starting
 * mode, then starts collectors on the given scope. setState swaps the mode and launches a
 * SearchModeUpdate coroutine, and onResult records limit changes, sending a one-shot event when
 * the limit is first reached.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlinx.coroutines.flow.MutableSharedFlow;

import kotlinx.coroutines.CoroutineScope;

public final class SearchViewModel {
    public final SettingsRepository repository;
    public final ViewHolderFactory2 scope;
    public final ModeSwitchReporter source;
    public final CoroutineScope dispatcher;
    public ScreenState uiState;
    public final MutableStateFlow currentState;
    public final MutableStateFlow loadingFlag;
    public final kotlinx.coroutines.flow.StateFlow loadingFlow;
    public final MutableStateFlow pendingResult;
    public final kotlinx.coroutines.flow.StateFlow pendingFlow;
    public final MutableSharedFlow eventChannel;
    public final kotlinx.coroutines.flow.SharedFlow combinedFlow;
    public final kotlinx.coroutines.flow.StateFlow uiStateFlow;
    public final kotlinx.coroutines.flow.StateFlow enabledFlow;

    public SearchViewModel(final SettingsRepository repository, final ViewHolderFactory2 scope, final ModeSwitchReporter source, final CoroutineScope dispatcher) {
        this.repository = repository;
        this.scope = scope;
        this.source = source;
        this.dispatcher = dispatcher;
        // runBlocking holds the calling thread until SearchModeLoader returns the starting mode.
        final TranslationMode uiState = (TranslationMode) com.yandex.passport.internal.ui.BlockingRunner.runBlocking(new SearchModeLoader(this, null));
        this.currentState = ComposedModifier.toStateFlow(uiState);
        this.loadingFlag = ComposedModifier.toStateFlow(true);
        this.loadingFlow = ContextHolder.share(this.loadingFlag);
        final EnoughLimit enoughLimit = new EnoughLimit();
        this.pendingResult = ComposedModifier.toStateFlow(enoughLimit);
        this.pendingFlow = ContextHolder.share(this.pendingResult);
        // No replay and one buffer slot: tryEmit drops the event when nothing collects, and
        // returns false while a collector has not yet taken the previous one.
        this.eventChannel = kotlinx.coroutines.flow.SharedFlowKt.MutableSharedFlow(0, 1, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.combinedFlow = ContextHolder.readOnly(this.eventChannel);
        // Recomputed whenever any of the three sources changes, and collection starts at once
        // instead of waiting for subscribers.
        this.uiStateFlow = kotlinx.coroutines.flow.FlowKt.stateIn(kotlinx.coroutines.flow.FlowKt.combine(this.currentState, this.loadingFlow, this.pendingFlow, new SearchStateCombine(null)), dispatcher, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), uiState);
        // Reads false until the repository's settings flow first emits.
        this.enabledFlow = kotlinx.coroutines.flow.FlowKt.stateIn(repository.getSettingsFlow(), dispatcher, kotlinx.coroutines.flow.SharingStarted.Companion.getEagerly(), Boolean.FALSE);
        this.uiState = new ScreenState(uiState, true, enoughLimit, false);
        // drop(1) skips the initial value, so ModeSwitchHandler reacts only to later changes.
        kotlinx.coroutines.flow.FlowKt.launchIn(kotlinx.coroutines.flow.FlowKt.onEach(kotlinx.coroutines.flow.FlowKt.drop(this.uiStateFlow, 1), new ModeSwitchHandler(null, this)), dispatcher);
    }

    public final void setState(final TranslationMode uiState) {
        final MutableStateFlow currentState = this.currentState;
        // Reference comparison: setting the current mode again changes no flag and launches no
        // coroutine.
        if (currentState.getValue() == uiState) {
            return;
        }
        // Mask 7 keeps the first three fields, so only the fourth flag becomes true.
        this.uiState = ScreenState.copy$default(this.uiState, null, false, null, true, 7);
        currentState.setValue(uiState);
        kotlinx.coroutines.BuildersKt.launch(this.dispatcher, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new SearchModeUpdate(this, uiState, null));
    }

    public final void onResult(final LimitState onResult) {
        final boolean b = onResult instanceof ReachedLimit;
        final MutableStateFlow pendingResult = this.pendingResult;
        // Computed from the old value before the swap, so only a move from EnoughLimit to
        // ReachedLimit emits; ReachedLimit followed by ReachedLimit stays silent.
        final boolean b2 = b && pendingResult.getValue() instanceof EnoughLimit;
        Object value;
        do {
            value = pendingResult.getValue();
        } while (!pendingResult.compareAndSet(value, onResult));
        if (b2) {
            final Long limit = ((ReachedLimit) onResult).getLimit();
            this.eventChannel.tryEmit(limit);
        }
    }
}
