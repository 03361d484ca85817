package com.yandex.passport.internal.ui.base;

import com.yandex.passport.internal.ui.UiEvent;

import unnamed.pjf;
import unnamed.ux6;

/**
 * Kind 0 posts a UiEvent to messageEvent; any other kind passes a Boolean to setLoading. Both
 * return pjf.a.
 */
public final class BaseViewModelFunction implements ux6 {

    public final byte kind;
    public final BaseViewModel viewModel;

    public BaseViewModelFunction(BaseViewModel viewModel, byte kind1) {
        kind = kind1;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        final byte kind1 = kind;
        final pjf unit = pjf.a;
        final BaseViewModel baseViewModel = viewModel;
        switch (kind1) {
            case 0:
                final UiEvent event = (UiEvent) obj;
                baseViewModel.messageEvent.k(event);
                return unit;
            default:
                baseViewModel.setLoading((Boolean) obj);
                return unit;
        }
    }
}
