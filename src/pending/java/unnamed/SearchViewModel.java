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
    public final FlowHolder combinedFlow;
    public final kotlinx.coroutines.flow.StateFlow uiStateFlow;
    public final kotlinx.coroutines.flow.StateFlow enabledFlow;

    public SearchViewModel(final SettingsRepository repository, final ViewHolderFactory2 scope, final ModeSwitchReporter source, final CoroutineScope dispatcher) {
        this.repository = repository;
        this.scope = scope;
        this.source = source;
        this.dispatcher = dispatcher;
        // Blocks the constructing thread until the initial UiState is produced.
        final TranslationMode uiState = (TranslationMode) UiHelpers.runBlockingInternal(InitialStates.INSTANCE, new DispatchingSuspendLambda((byte) 9, null, this));
        this.currentState = ComposedModifier.toStateFlow(uiState);
        // Starts as loading, before any data has arrived.
        this.loadingFlag = ComposedModifier.toStateFlow(true);
        this.loadingFlow = ContextHolder.share(this.loadingFlag);
        final EnoughLimit enoughLimit = new EnoughLimit();
        this.pendingResult = ComposedModifier.toStateFlow(enoughLimit);
        this.pendingFlow = ContextHolder.share(this.pendingResult);
        this.eventChannel = BorderModifierFactory.create(1, 2, 1);
        this.combinedFlow = ContextHolder.readOnly(this.eventChannel);
        // Combines state, loading and pending result. It starts from the initial uiState, so
        // collectors see a value before the first combination.
        this.uiStateFlow = ContextHolder.stateIn(ColorUtils2.combine(this.currentState, this.loadingFlow, this.pendingFlow, new CombineTransform(4, null)), dispatcher, DispatcherProvider.SHARING_POLICY, uiState);
        this.enabledFlow = ContextHolder.stateIn(repository.getSettingsFlow(), dispatcher, DispatcherProvider.SHARING_POLICY, Boolean.FALSE);
        this.uiState = new ScreenState(uiState, true, enoughLimit, false);
        // Collection starts in the constructor and runs in the given dispatcher scope.
        CharacterUtils.collectIn(new FlowAction(new OperatorFlow(this.uiStateFlow, (byte) 3), new MultiTaskContinuation((byte) 16, null, this), (byte) 2), dispatcher);
    }

    public final void setState(final TranslationMode uiState) {
        final MutableStateFlow currentState = this.currentState;
        // Identity check: passing the current instance returns early, without touching uiState or
        // launching work.
        if (currentState.getValue() == uiState) {
            return;
        }
        // Mask 7 keeps the first three fields of uiState and sets the fourth to true.
        this.uiState = ScreenState.copy$default(this.uiState, null, false, null, true, 7);
        currentState.updateState(null, uiState);
        ComposableLambdas.launch$default(this.dispatcher, null, 0, new SuspendTask5(this, uiState, null, (byte) 12), 3);
    }

    public final void onResult(final LimitState onResult) {
        final boolean b = onResult instanceof ReachedLimit;
        final MutableStateFlow pendingResult = this.pendingResult;
        // Checked before the swap, so a limit event is sent only on the change from EnoughLimit to
        // ReachedLimit. A repeated ReachedLimit sends nothing.
        final boolean b2 = b && pendingResult.getValue() instanceof EnoughLimit;
        Object value;
        // Replaces the value unconditionally, retrying if another writer changed it between the
        // read and the compareAndSet.
        do {
            value = pendingResult.getValue();
        } while (!pendingResult.compareAndSet(value, onResult));
        if (b2) {
            final Long limit = ((ReachedLimit) onResult).getLimit();
            this.eventChannel.tryEmit(limit);
        }
    }
}
