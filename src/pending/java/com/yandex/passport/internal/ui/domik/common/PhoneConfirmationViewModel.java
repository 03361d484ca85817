/*
 * Base view model for phone confirmation. The constructor builds one ConfirmPhoneInteraction,
 * registers it with observeInteraction and keeps it in a field, while subclasses supply
 * processTrack. The interaction shares the inherited errors holder and gets a callback reference
 * that names onPhoneConfirmed with a BaseTrack parameter.
 */
package com.yandex.passport.internal.ui.domik.common;

import com.yandex.passport.data.network.BackendClient;
import com.yandex.passport.internal.flags.ReferenceCallback;
import com.yandex.passport.internal.interaction.ConfirmPhoneInteraction;
import com.yandex.passport.internal.network.mappers.EnvironmentMapper;
import com.yandex.passport.internal.ui.domik.DomikTrack;
import com.yandex.passport.internal.ui.domik.base.DomikBaseViewModel;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;
import com.yandex.passport.internal.usecase.ui.ConfirmPhoneUseCase;

public abstract class PhoneConfirmationViewModel extends DomikBaseViewModel {
    /**
     * This field is initialised before the constructor body runs, so it is already set by the time
     * the interaction is built.
     */
    public final SingleLiveEvent progressHolder = new SingleLiveEvent();
    public final ConfirmPhoneInteraction phoneInteraction;
    public final ConfirmPhoneUseCase useCase;

    public PhoneConfirmationViewModel(EnvironmentMapper environmentMapper, BackendClient passportUa, ConfirmPhoneUseCase useCase)
    {
        this.useCase = useCase;

        final ConfirmPhoneInteraction bVar = new ConfirmPhoneInteraction(environmentMapper, passportUa, errors, new ReferenceCallback(1, this, com.yandex.passport.internal.ui.domik.common.PhoneConfirmationViewModel.class, "onPhoneConfirmed", "onPhoneConfirmed(Lcom/yandex/passport/internal/ui/domik/BaseTrack;)V", 0, (byte) 23));
        observeInteraction(bVar);
        this.phoneInteraction = bVar;
    }

    /**
     * Subclasses decide what a DomikTrack triggers. DomikEventHandler calls this for its kind 0.
     */
    public abstract void processTrack(DomikTrack track);
}
