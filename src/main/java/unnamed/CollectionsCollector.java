package unnamed;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The main screen's collector of the collections flow (kind 10): hands each value to the
 * navigation buttons presenter.
 */
public final class CollectionsCollector implements Function2<Object, Continuation<? super Unit>, Object> {
    public final byte kind;
    public final Continuation completion;
    public final NavigationButtonsPresenter presenter;

    public CollectionsCollector(byte kind, Continuation completion, NavigationButtonsPresenter presenter) {
        this.kind = kind;
        this.completion = completion;
        this.presenter = presenter;
    }

    @Override
    public final Object invoke(Object collections, Continuation<? super Unit> continuation) {
        this.presenter.onCollections(collections);
        return Unit.INSTANCE;
    }
}
