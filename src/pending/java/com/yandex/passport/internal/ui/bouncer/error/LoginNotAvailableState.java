/*
 * Holds an ErrorPageLayout and a BouncerResultConsumer. Each time process receives a
 * BouncerModelState, it points the layout's UnexpectedErrorView at the login-not-available case:
 * it replaces the message and back-button label and gives the button a click action built with
 * this holder.
 */
package com.yandex.passport.internal.ui.bouncer.error;

import com.yandex.passport.R;
import com.yandex.passport.internal.ui.bouncer.BouncerResultConsumer;
import com.yandex.passport.internal.ui.bouncer.model.BouncerModelState;

import unnamed.ComposeUtils2;
import unnamed.ScreenUi;
import kotlin.coroutines.Continuation;
import unnamed.SuspendDispatchLambda;
import unnamed.SuspendingValueHolder;
import kotlin.Unit;

public final class LoginNotAvailableState extends SuspendingValueHolder {
    public final ErrorPageLayout screen;
    public final BouncerResultConsumer wishSource;

    public LoginNotAvailableState(ErrorPageLayout screen, BouncerResultConsumer wishSource) {
        this.screen = screen;
        this.wishSource = wishSource;
    }

    @Override
    public final ScreenUi getScreen() {
        return screen;
    }

    @Override
    public final Object process(Object o, Continuation co) {
        BouncerModelState state = (BouncerModelState) o;
        final ErrorPageLayout controller = screen;
        // These are the same string resources LoginNotAvailableScreen shows, so the view-based and
        // Compose screens read alike.
        controller.errorView.errorText.setText(R.string.passport_error_login_not_available);
        controller.errorView.backButton.setText(R.string.passport_am_choose_another_account);
        ComposeUtils2.setClickAction(controller.errorView.backButton, new SuspendDispatchLambda((byte) 4, null, this));
        return Unit.INSTANCE;
    }
}
