/*
 * Builds the call-confirmation view model around two interactions: one requests an SMS code and
 * the other confirms a phone number through the backend client and environment mapper. Both get
 * the inherited errors holder and are registered with observeInteraction inside the constructor.
 * Only the SMS interaction is kept in a field. The confirm-phone interaction is reachable only
 * through that registration.
 */
package com.yandex.passport.internal.ui.domik.call;

import com.yandex.passport.common.ui.compose.ComposeContentLambda;
import com.yandex.passport.data.network.BackendClient;
import com.yandex.passport.internal.analytics.EventReporter;
import com.yandex.passport.internal.flags.ReferenceCallback;
import com.yandex.passport.internal.helper.SmsCodeRequester;
import com.yandex.passport.internal.interaction.ConfirmPhoneInteraction;
import com.yandex.passport.internal.interaction.RequestSmsInteraction;
import com.yandex.passport.internal.network.mappers.EnvironmentMapper;
import com.yandex.passport.internal.ui.domik.DomikRouter;
import com.yandex.passport.internal.ui.domik.DomikTracker;
import com.yandex.passport.internal.ui.domik.base.DomikBaseViewModel;
import com.yandex.passport.internal.ui.util.SingleLiveEvent;

public final class CallConfirmationViewModel extends DomikBaseViewModel {

    public final EventReporter analytics;
    /**
     * This is the same instance that was registered with observeInteraction. It is assigned only
     * after registration has finished.
     */
    public final RequestSmsInteraction smsInteraction;

    public CallConfirmationViewModel(
            SmsCodeRequester smsCodeRequester,
            BackendClient passportUa,
            DomikRouter router,
            EnvironmentMapper environmentMapper,
            DomikTracker tracker,
            EventReporter analytics) {
        this.analytics = analytics;
        new SingleLiveEvent();
        // The SMS handler binds this view model and the router with a fixed kind byte, so results
        // are sent through the router passed to this constructor.
        final RequestSmsInteraction smsInteraction = new RequestSmsInteraction(
                smsCodeRequester,
                this.errors,
                new ComposeContentLambda(this, router, (byte) 19)
        );
        observeInteraction(smsInteraction);
        this.smsInteraction = smsInteraction;

        // Success is wired through a callback reference that names processSuccessSms, whose
        // descriptor takes a RegTrack and returns void.
        observeInteraction(
                new ConfirmPhoneInteraction(
                        environmentMapper,
                        passportUa,
                        this.errors,
                        new ReferenceCallback(1, this, CallConfirmationViewModel.class, "processSuccessSms", "processSuccessSms(Lcom/yandex/passport/internal/ui/domik/RegTrack;)V", 0, (byte) 22)
                )
        );
    }
}
