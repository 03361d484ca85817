package com.yandex.passport.internal.ui.challenge.logout.bottomsheet;

import java.util.List;

import kotlin.jvm.functions.Function0;

/**
 * What the classic logout sheet shows: the accounts being logged out, whether the delete-account row
 * and the scope options appear, whether the hint names the brand, and the callback run once the
 * sheet is on screen.
 */
public final class LogoutViewState {
    public final List accounts;
    public final boolean canDeleteAccount;
    public final boolean showOptions;
    public final boolean isBranded;
    public final Function0 onShown;

    public LogoutViewState(List accounts, boolean canDeleteAccount, boolean showOptions, boolean isBranded, Function0 onShown) {
        this.accounts = accounts;
        this.canDeleteAccount = canDeleteAccount;
        this.showOptions = showOptions;
        this.isBranded = isBranded;
        this.onShown = onShown;
    }
}
