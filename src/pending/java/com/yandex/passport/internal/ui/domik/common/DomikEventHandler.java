/*
 * Routes events from a single producer to PhoneConfirmationViewModel, and the byte fixed at
 * construction selects the target. The argument is cast to DomikTrack, UiMessage or Boolean to
 * match the branch, and every branch returns Unit.INSTANCE.
 */
package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.internal.ui.UiMessage;
import com.yandex.passport.internal.ui.domik.DomikTrack;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Kind 0 processes a track, kind 1 forwards a message, any other kind updates the loading state.
public final class DomikEventHandler implements Function1 {
    public final byte kind;
    public final PhoneConfirmationViewModel viewModel;

    public DomikEventHandler(PhoneConfirmationViewModel phoneConfirmationViewModel, byte kind) {
        this.kind = kind;
        this.viewModel = phoneConfirmationViewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        byte b = this.kind;
        Unit unit = Unit.INSTANCE;
        PhoneConfirmationViewModel phoneConfirmationViewModel = this.viewModel;
        switch (b) {
            case 0:
                phoneConfirmationViewModel.processTrack((DomikTrack) obj);
                return unit;
            case 1:
                // Unlike the other branches, this one writes directly to the messageEvent field
                // instead of calling a view model method.
                phoneConfirmationViewModel.messageEvent.emit((UiMessage) obj);
                return unit;
            default:
                phoneConfirmationViewModel.setLoading((Boolean) obj);
                return unit;
        }
    }
}
