/*
 * Builds one dependency per get call from two underlying providers, with the kind byte choosing
 * the class to construct and the types the provided values are cast to. In every branch the first
 * provider's value comes before the second provider's in the constructor arguments. Both providers
 * are queried on each call, first then second, because Java evaluates arguments left to right.
 * Nothing is cached here, so each get constructs a new object; whether its inputs are shared
 * depends on the two providers.
 */
package com.yandex.passport.internal.report.reporters;

import android.app.Activity;
import android.content.Context;

import com.yandex.passport.common.analytics.AnalyticsHelper;
import com.yandex.passport.common.coroutine.CoroutineDispatchers2;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.features.Features;
import com.yandex.passport.internal.flags.FlagRepository;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.properties.ProgressProperties;
import com.yandex.passport.internal.report.ReportDispatcher;
import com.yandex.passport.internal.report.ReportRecorder;
import com.yandex.passport.internal.report.ReportSink;
import com.yandex.passport.internal.rotation.TokenRotationController;
import com.yandex.passport.internal.sloth.EulaUrls;
import com.yandex.passport.internal.sloth.NetworkStateHolder;
import com.yandex.passport.internal.sloth.SlothDependenciesFactory;
import com.yandex.passport.internal.sloth.WebAmEventReporter;
import com.yandex.passport.internal.sloth.credentialmanager.CredentialManagerInterface;
import com.yandex.passport.internal.sloth.performers.AnalyticsPerformer;
import com.yandex.passport.internal.sloth.performers.CredentialPerformer;
import com.yandex.passport.internal.sloth.performers.CredentialRequestPerformer;
import com.yandex.passport.internal.sloth.performers.WebAuthnPerformer;
import com.yandex.passport.internal.sloth.performers.webcard.WebCardHandler;
import com.yandex.passport.internal.sloth.webauthn.WebAuthnClient;
import com.yandex.passport.internal.smsretriever.SmsRetrieverHelper;
import com.yandex.passport.internal.sso.SsoSettings;
import com.yandex.passport.internal.storage.PassportStorage;
import com.yandex.passport.internal.ui.bouncer.BouncerFlags;
import com.yandex.passport.internal.ui.bouncer.BouncerResultConsumer;
import com.yandex.passport.internal.ui.bouncer.error.ErrorActivityUi;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlab;
import com.yandex.passport.internal.ui.bouncer.error.ErrorSlabUi;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingProgressSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingProgressUi;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingSlab;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingUi;
import com.yandex.passport.internal.ui.bouncer.model.BouncerReportMapper;
import com.yandex.passport.internal.ui.bouncer.model.BouncerReporter;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountResolveMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.AccountUpdateMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.ReportingMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.SlothSessionMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.middleware.UpgradeMiddleware;
import com.yandex.passport.internal.ui.bouncer.model.sloth.SlothConfig;
import com.yandex.passport.internal.ui.bouncer.model.sloth.SlothSessionFactory;
import com.yandex.passport.internal.ui.bouncer.sloth.BouncerSlothStrings;
import com.yandex.passport.internal.ui.sloth.SlothStringProvider;
import com.yandex.passport.internal.upgrader.UpgradeChecker;
import com.yandex.passport.internal.usecase.ui.ResolveAccountUseCase;
import com.yandex.passport.internal.usecase.ui.UiActionUseCase;

import unnamed.ValueProvider4;

public final class SwitchingProvider implements ValueProvider4 {
    /** Selects which dependency {@link #get()} builds from the two providers. */
    public final byte kind;
    /**
     * Supplies the earlier of the two provided constructor arguments; its value is cast to
     * whatever type the chosen kind expects.
     */
    public final ValueProvider4 first;
    /**
     * Supplies the later provided argument; for kind 17 it must yield a non-null Boolean, because
     * that value is unboxed.
     */
    public final ValueProvider4 second;

    /**
     * The pairing of providers to kind is fixed here, but a mismatch only surfaces when get runs
     * and a cast throws ClassCastException.
     */
    public SwitchingProvider(ValueProvider4 first, ValueProvider4 second, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        ValueProvider4 second = this.second;
        ValueProvider4 first = this.first;
        switch (kind) {
            // Kinds 0 to 3 each build a reporter from the same two inputs, a report sink and the
            // feature set, and differ only in the reporter class.
            case 0:
                return new FeatureFlagReporterG1((ReportSink) first.get(), (Features) second.get());
            case 1:
                return new ConfigReporter((ReportSink) first.get(), (Features) second.get());
            case 2:
                return new GatedReporter((ReportSink) first.get(), (Features) second.get());
            case 3:
                return new SwitchableReporter((ReportSink) first.get(), (Features) second.get());
            // The second provider must yield a RotationReporter, which the controller receives
            // along with the Context.
            case 4:
                return new TokenRotationController((Context) first.get(), (RotationReporter) second.get());
            case 5:
                return new EulaUrls((Context) first.get(), (PassportProperties) second.get());
            case 6:
                return new NetworkStateHolder((Activity) first.get(), (CoroutineDispatchers2) second.get());
            case 7:
                return new WebAmEventReporter((ReportRecorder) first.get(), (Features) second.get());
            case 8:
                return new CredentialPerformer((CredentialManagerInterface) first.get(), (Context) second.get());
            case 9:
                return new AnalyticsPerformer((PassportProperties) first.get(), (AnalyticsHelper) second.get());
            case 10:
                return new CredentialRequestPerformer((CredentialManagerInterface) first.get(), (Context) second.get());
            // Kinds 11 and 12 build the same performer class from the same two inputs and differ
            // only in the trailing byte passed to its constructor.
            case 11:
                return new WebAuthnPerformer((WebAuthnClient) first.get(), (WebAuthnReporter) second.get(), (byte) 0);
            case 12:
                return new WebAuthnPerformer((WebAuthnClient) first.get(), (WebAuthnReporter) second.get(), (byte) 1);
            // Kinds 13 and 14 construct the same class, tagged 17 and 18, with the web card
            // handler first. They differ in the second input: a UI action use case here, the flag
            // repository in kind 14.
            case 13:
                return new androidx.core.app.j((byte) 17, (WebCardHandler) first.get(), (UiActionUseCase) second.get(), false);
            case 14:
                return new androidx.core.app.j((byte) 18, (WebCardHandler) first.get(), (FlagRepository) second.get(), false);
            case 15:
                return new SmsRetrieverHelper((Context) first.get(), (PassportStorage) second.get());
            case 16:
                return new SsoSettings((PassportProperties) first.get(), (FlagRepository) second.get());
            // The Boolean from the second provider is unboxed before the call, so a null value
            // throws NullPointerException here.
            case 17:
                return new BouncerFlags((FlagRepository) first.get(), ((Boolean) second.get()).booleanValue());
            case 18:
                return new ErrorActivityUi((Activity) first.get(), (ProgressProperties) second.get());
            // Kinds 19 to 21 each pair a slab UI with the bouncer result consumer.
            case 19:
                return new ErrorSlab((ErrorSlabUi) first.get(), (BouncerResultConsumer) second.get());
            case 20:
                return new LoadingSlab((LoadingUi) first.get(), (BouncerResultConsumer) second.get());
            case 21:
                return new LoadingProgressSlab((LoadingProgressUi) first.get(), (BouncerResultConsumer) second.get());
            // Kinds 23 to 27 build middleware. Kinds 25 and 27 both expect a BouncerReporter, 25
            // from the first provider and 27 from the second.
            case 22:
                return new BouncerReporter((BouncerReportMapper) first.get(), (ReportDispatcher) second.get());
            case 23:
                return new AccountResolveMiddleware((AccountsRetriever) first.get(), (ResolveAccountUseCase) second.get());
            case 24:
                return new UpgradeMiddleware((UpgradeChecker) first.get(), (FeatureFlagReporterE) second.get());
            case 25:
                return new ReportingMiddleware((BouncerReporter) first.get(), (Reporter) second.get());
            case 26:
                return new AccountUpdateMiddleware((AccountsRetriever) first.get(), (AccountsUpdater) second.get());
            case 27:
                return new SlothSessionMiddleware((SlothSessionFactory) first.get(), (BouncerReporter) second.get());
            // Kind 28 returns the same session factory type that kind 27 casts from its first
            // provider, so one instance of this class can feed another.
            case 28:
                return new SlothSessionFactory((SlothDependenciesFactory) first.get(), (SlothConfig) second.get());
            // Any kind not matched above lands here, including values above 28 and negative bytes.
            // This is the only branch that creates an argument itself: a new SlothStringProvider
            // placed between the two provided values.
            default:
                return new BouncerSlothStrings((ProgressProperties) first.get(), new SlothStringProvider(), (PassportProperties) second.get());
        }
    }
}
