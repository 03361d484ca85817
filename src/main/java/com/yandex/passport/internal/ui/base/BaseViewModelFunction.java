/*
 * Adapts a view model to a Kotlin one-argument function, so that observers set up by
 * BaseViewModel.observeInteraction can forward interaction values into it, with a kind byte
 * choosing the target.
 */
package com.yandex.passport.internal.ui.base;

import com.yandex.passport.internal.ui.EventError;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Kind 0 posts a EventError to messageEvent; any other kind passes a Boolean to setLoading. Both
 * return Unit.INSTANCE.
 */
public final class BaseViewModelFunction implements Function1 {

    public final byte kind;
    public final BaseViewModel viewModel;

    public BaseViewModelFunction(BaseViewModel viewModel, byte kind1) {
        kind = kind1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        final byte kind1 = kind;
        final Unit unit = Unit.INSTANCE;
        final BaseViewModel baseViewModel = viewModel;
        switch (kind1) {
            case 0:
                final EventError event = (EventError) obj;
                // Observers added with observeForever are called on the main thread, which is
                // where LiveData setValue must run.
                baseViewModel.messageEvent.setValue(event);
                return unit;
            default:
                baseViewModel.setLoading((Boolean) obj);
                return unit;
        }
    }
}
