package unnamed;

public final class AccountViewModel extends BaseViewModel {
    public final tcd accountState;
    public final tcd accountFlow;

    public AccountViewModel(AuthViewModel authViewModel) {
        // Starts as NONE until the first auth state is handled. Both fields share one flow.
        tcd state = StateFlowFactory.create(AccountState.NONE);
        this.accountState = state;
        this.accountFlow = state;
        tcd authStates = authViewModel.authStateFlow;
        AuthEventHandler handler = new AuthEventHandler(
                2, this, AccountViewModel.class,
                "onAccountChanged",
                "onAccountChanged(Lru/yandex/mt/auth/AuthAccount;)V",
                4, (byte) 8);
        // Collection is tied to this view model's scope.
        CoroutineFlows.collect(new TransformingFlow(authStates, handler, (byte) 2), ClipUtils.viewModelScope(this));
    }
}
