/*
 * Each call to invoke builds a new object chosen by kind. Kind 0 gives an AuthLaunchOptionsImpl
 * over reporterProvider, kind 1 a LaunchOptionsHolder around the current lazyAuthLaunchOptions
 * value, and any other kind an AccountsInteractor.
 */
package com.yandex.passport.internal.impl;

import kotlin.jvm.functions.Function0;

// Creates the dependency selected by kind.
public final class ProviderFactory implements Function0 {

    public final ReporterProvider reporterProvider;
    public final byte kind;

    public ProviderFactory(ReporterProvider reporterProvider, byte kind) {
        this.kind = kind;
        this.reporterProvider = reporterProvider;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        ReporterProvider reporterProvider = this.reporterProvider;
        switch (kind) {
            case 0:
                return new AuthLaunchOptionsImpl(reporterProvider);
            case 1:
                // The value is cast to AuthLaunchOptionsImpl, so anything else stored there fails
                // with ClassCastException.
                return new LaunchOptionsHolder((AuthLaunchOptionsImpl) reporterProvider.lazyAuthLaunchOptions.getValue());
            default:
                return new AccountsInteractor(reporterProvider.accountsSource, reporterProvider);
        }
    }
}
