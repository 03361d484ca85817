/*
 * Holds the current autologin action in a state flow that starts at NONE. For as long as the view
 * model scope lives, each value from the auth view model's state flow is passed to this object's
 * onAccountChanged handler.
 */
package unnamed;

import androidx.lifecycle.ViewModel;
import kotlinx.coroutines.flow.FlowKt;

import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class AccountViewModel extends ViewModel {
    public final MutableStateFlow accountState;
    public final MutableStateFlow accountFlow;

    public AccountViewModel(AuthViewModel authViewModel) {
        MutableStateFlow state = StateFlowKt.MutableStateFlow(AutologinAction.NONE);
        this.accountState = state;
        // Both fields refer to one flow object, so a write through either field is seen by readers
        // of the other.
        this.accountFlow = state;
        MutableStateFlow authStates = authViewModel.authStateFlow;
        AccountStateHandler handler = new AccountStateHandler(
                2, this, AccountViewModel.class,
                "onAccountChanged",
                "onAccountChanged(Lru/yandex/mt/auth/AuthAccount;)V",
                4);
        FlowKt.launchIn(FlowKt.onEach(authStates, handler), androidx.lifecycle.ViewModelKt.getViewModelScope(this));
    }
}
