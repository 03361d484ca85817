package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's collector of the collections sync state: hands each value, with the
 * collections redesign flag, to the navigation buttons presenter.
 */
public final class RedesignCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final NavigationButtonsPresenter presenter;
    public final boolean redesignEnabled;
    public final Continuation completion;

    public RedesignCollector(NavigationButtonsPresenter presenter, boolean redesignEnabled, Continuation completion) {
        this.presenter = presenter;
        this.redesignEnabled = redesignEnabled;
        this.completion = completion;
    }

    @Override
    public final Object invoke(Object syncState, Continuation<? super Unit> continuation) {
        this.presenter.onSyncState(syncState, this.redesignEnabled);
        return Unit.INSTANCE;
    }
}
