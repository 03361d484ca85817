/*
 * Builds one object per get() call from two wrapped providers, picking the recipe by the kind byte
 * fixed at construction. Each branch calls firstFactory.get() and then secondFactory.get() once
 * each, casts the two results to the types that branch needs, and passes them, in that order, to a
 * constructor or factory call. Nothing is cached, so every get() calls both providers again. Cases
 * 0 to 13 mostly pair a RequestCreator with a ResponseParser into network product classes that
 * differ only by a tag byte, while later cases wire up Android, account, config and provider
 * communication components.
 */
package com.yandex.passport.data.network;

import android.content.Context;

import unnamed.AppHelper3;
import unnamed.FunctionWrapper;
import unnamed.ValueProvider4;

/**
 * Because it implements ValueProvider4 itself, a ServiceFactory can serve as firstFactory or
 * secondFactory of another ServiceFactory.
 */
public final class ServiceFactory implements ValueProvider4 {

    /**
     * Selects the branch in get(); values 0 to 28 have explicit cases and every other byte value,
     * negatives included, falls to the default branch.
     */
    public final byte kind;
    /**
     * Always queried first in get(); its result becomes the first argument of whatever is built.
     */
    public final ValueProvider4 firstFactory;
    /**
     * Always queried second; its result becomes the second argument.
     */
    public final ValueProvider4 secondFactory;

    /**
     * The kind comes last here even though it is the first field, so callers must pass both
     * providers before the kind byte.
     */
    public ServiceFactory(ValueProvider4 firstFactory, ValueProvider4 secondFactory, byte kind) {
        this.kind = kind;
        this.firstFactory = firstFactory;
        this.secondFactory = secondFactory;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;

        ValueProvider4 secondFactoryGet = this.secondFactory;

        ValueProvider4 firstFactoryGet = this.firstFactory;

        // The casts below are the only check that the providers match the chosen kind; a mismatch
        // surfaces as a ClassCastException from get(), not at construction.
        switch (kind) {
            case 0: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                // Kinds 0 to 3 and 5 yield ServiceFactoryProduct with tags 25 to 29; because kind
                // 4 takes another class, kind 5 maps to tag 29 rather than 30, while kind 2 maps
                // to 27.
                return new ServiceFactoryProduct(requestCreator, responseParser, (byte) 25);
            }
            case 1: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceFactoryProduct(requestCreator, responseParser, (byte) 26);
            }
            case 2: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceFactoryProduct(requestCreator, responseParser, (byte) 27);
            }
            case 3: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceFactoryProduct(requestCreator, responseParser, (byte) 28);
            }
            case 4: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                // Kind 4 is the only request/parser branch that passes no tag byte.
                return new ServiceProviderPairProduct(requestCreator, responseParser);
            }
            case 5: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceFactoryProduct(requestCreator, responseParser, (byte) 29);
            }
            case 6: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                // Kinds 6 and 8 to 13 yield ServiceProviderProduct with tags 0 to 6; kind 7 is
                // skipped, so from kind 8 upward the tag is kind minus 7, for example kind 10
                // gives tag 3.
                return new ServiceProviderProduct(requestCreator, responseParser, (byte) 0);
            }
            case 7: {
                // Kind 7 breaks the request/parser pattern: the first provider must supply
                // CoroutineDispatchers and the second a RequestExecutor, which is wrapped rather
                // than paired.
                com.yandex.passport.common.coroutine.CoroutineDispatchers dispatchers = (com.yandex.passport.common.coroutine.CoroutineDispatchers) firstFactoryGet.get();
                com.yandex.passport.data.network.core.RequestExecutor requestExecutor = (com.yandex.passport.data.network.core.RequestExecutor) secondFactoryGet.get();
                return new com.yandex.passport.data.network.core.CoroutineRequestExecutor(dispatchers, requestExecutor);
            }
            case 8: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceProviderProduct(requestCreator, responseParser, (byte) 1);
            }
            case 9: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceProviderProduct(requestCreator, responseParser, (byte) 2);
            }
            case 10: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceProviderProduct(requestCreator, responseParser, (byte) 3);
            }
            case 11: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceProviderProduct(requestCreator, responseParser, (byte) 4);
            }
            case 12: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceProviderProduct(requestCreator, responseParser, (byte) 5);
            }
            case 13: {
                com.yandex.passport.data.network.core.RequestCreator requestCreator = (com.yandex.passport.data.network.core.RequestCreator) firstFactoryGet.get();
                com.yandex.passport.data.network.core.ResponseParser responseParser = (com.yandex.passport.data.network.core.ResponseParser) secondFactoryGet.get();
                return new ServiceProviderProduct(requestCreator, responseParser, (byte) 6);
            }
            case 14: {
                // Kinds 14, 17, 20, 21, 23, 24, 26 and the default all take a Context from the
                // first provider, so one Context provider can be shared as firstFactory across
                // these kinds.
                Context context = (Context) firstFactoryGet.get();
                com.yandex.passport.internal.helper.ContextHelper contextHelper = (com.yandex.passport.internal.helper.ContextHelper) secondFactoryGet.get();
                return new com.yandex.passport.internal.ContextDependencies(context, contextHelper);
            }
            case 15: {
                // Kinds 15 and 16 share an AccountsRetriever as first input but need different
                // second providers: an AccountSource for kind 15 and an AccountFilter for kind 16.
                com.yandex.passport.internal.core.accounts.AccountsRetriever accountsRetriever = (com.yandex.passport.internal.core.accounts.AccountsRetriever) firstFactoryGet.get();
                com.yandex.passport.internal.account.AccountSource accountSource = (com.yandex.passport.internal.account.AccountSource) secondFactoryGet.get();
                return new com.yandex.passport.internal.account.AccountRepository(accountsRetriever, accountSource);
            }
            case 16: {
                com.yandex.passport.internal.core.accounts.AccountsRetriever accountsRetriever = (com.yandex.passport.internal.core.accounts.AccountsRetriever) firstFactoryGet.get();
                com.yandex.passport.internal.filter.AccountFilter accountFilter = (com.yandex.passport.internal.filter.AccountFilter) secondFactoryGet.get();
                return new com.yandex.passport.internal.authsdk.AuthSdkAccounts(accountsRetriever, accountFilter);
            }
            case 17: {
                Context context = (Context) firstFactoryGet.get();
                com.yandex.passport.internal.properties.PassportProperties properties = (com.yandex.passport.internal.properties.PassportProperties) secondFactoryGet.get();
                return new com.yandex.passport.internal.common.ApplicationInfo(context, properties);
            }
            case 18: {
                com.yandex.passport.internal.config.ConfigSource configSource = (com.yandex.passport.internal.config.ConfigSource) firstFactoryGet.get();
                com.yandex.passport.common.common.ApplicationDetails applicationDetails = (com.yandex.passport.common.common.ApplicationDetails) secondFactoryGet.get();
                return new com.yandex.passport.internal.config.ConfigProvider(configSource, applicationDetails);
            }
            case 19: {
                // Kinds 19 and 22 both take a DatabaseHelper first; the second provider decides
                // between an account row mapper and an event reporter.
                com.yandex.passport.internal.database.DatabaseHelper databaseHelper = (com.yandex.passport.internal.database.DatabaseHelper) firstFactoryGet.get();
                com.yandex.passport.internal.network.mappers.AccountRowMapper accountRowMapper = (com.yandex.passport.internal.network.mappers.AccountRowMapper) secondFactoryGet.get();
                return new com.yandex.passport.internal.core.accounts.DatabaseAccounts(databaseHelper, accountRowMapper);
            }
            case 20: {
                Context context = (Context) firstFactoryGet.get();
                com.yandex.passport.internal.storage.PreferenceStorage preferenceStorage = (com.yandex.passport.internal.storage.PreferenceStorage) secondFactoryGet.get();
                return new com.yandex.passport.internal.core.accounts.AccountStore(context, preferenceStorage);
            }
            case 21: {
                Context context = (Context) firstFactoryGet.get();
                com.yandex.passport.internal.core.accounts.AccountManagerHelper accountManagerHelper = (com.yandex.passport.internal.core.accounts.AccountManagerHelper) secondFactoryGet.get();
                return new com.yandex.passport.internal.core.sync.SyncAdapterHelper(context, accountManagerHelper);
            }
            case 22: {
                com.yandex.passport.internal.database.DatabaseHelper databaseHelper = (com.yandex.passport.internal.database.DatabaseHelper) firstFactoryGet.get();
                com.yandex.passport.internal.analytics.EventReporter eventReporter = (com.yandex.passport.internal.analytics.EventReporter) secondFactoryGet.get();
                return new com.yandex.passport.internal.core.tokens.TokenStorage(databaseHelper, eventReporter);
            }
            case 23: {
                Context context = (Context) firstFactoryGet.get();
                com.yandex.passport.internal.report.reporters.ReporterStubA1 reporter = (com.yandex.passport.internal.report.reporters.ReporterStubA1) secondFactoryGet.get();
                // The reporter is first wrapped in a LambdaDispatcher with byte 3 and then in a
                // FunctionWrapper, while the context goes into EixtDataKt with byte 1. Both are
                // then passed with the constant 6 to AppHelper3.createDefaultChain, whose result
                // is returned as is.
                FunctionWrapper lambdaPrivateLambda =
                        new FunctionWrapper(new com.yandex.passport.internal.analytics.LambdaDispatcher(reporter, (byte) 3));
                com.yandex.passport.internal.di.module.EixtDataKt lambdaPrivate =
                        new com.yandex.passport.internal.di.module.EixtDataKt(context, (byte) 1);
                return AppHelper3.createDefaultChain(lambdaPrivateLambda, lambdaPrivate, 6);
            }
            case 24: {
                Context context = (Context) firstFactoryGet.get();
                com.yandex.passport.internal.report.reporters.ReporterStubA1 reporterStubA1 =
                        (com.yandex.passport.internal.report.reporters.ReporterStubA1) secondFactoryGet.get();
                return new com.yandex.passport.internal.filter.FilterHelper(context, reporterStubA1);
            }
            case 25: {
                com.yandex.passport.internal.flags.experiments.ExperimentsHolder experimentsHolder = (com.yandex.passport.internal.flags.experiments.ExperimentsHolder) firstFactoryGet.get();
                com.yandex.passport.internal.flags.FlagRepository flagRepository = (com.yandex.passport.internal.flags.FlagRepository) secondFactoryGet.get();
                // The byte 12 and the trailing false are fixed for this kind; only the experiments
                // holder and flag repository come from the providers, in that order.
                return new androidx.core.app.j((byte) 12, experimentsHolder, flagRepository, false);
            }
            case 26: {
                Context context = (Context) firstFactoryGet.get();
                com.yandex.passport.internal.core.accounts.AccountsUpdater accountsUpdater = (com.yandex.passport.internal.core.accounts.AccountsUpdater) secondFactoryGet.get();
                return new com.yandex.passport.internal.methods.performer.PerformerHelper(context, accountsUpdater);
            }
            case 27: {
                // The BackendClients provider must come first and the EnvironmentMapper provider
                // second, matching the ClientChooser constructor order.
                com.yandex.passport.internal.network.BackendClients backendClients = (com.yandex.passport.internal.network.BackendClients) firstFactoryGet.get();
                com.yandex.passport.internal.network.mappers.EnvironmentMapper environmentMapper = (com.yandex.passport.internal.network.mappers.EnvironmentMapper) secondFactoryGet.get();
                return new com.yandex.passport.internal.network.ClientChooser(backendClients, environmentMapper);
            }
            case 28: {
                com.yandex.passport.internal.provider.communication.ProviderClient providerClient = (com.yandex.passport.internal.provider.communication.ProviderClient) firstFactoryGet.get();
                com.yandex.passport.internal.provider.communication.ProviderMethods providerMethods = (com.yandex.passport.internal.provider.communication.ProviderMethods) secondFactoryGet.get();
                // The ProviderClient expected here is exactly what the default branch builds, so a
                // ServiceFactory with a kind outside 0 to 28 can serve as the first provider of a
                // kind 28 factory.
                return new com.yandex.passport.internal.provider.communication.ProviderCommunicator(providerClient, providerMethods);
            }
            default: {
                // Reached for any kind not matched above, so a wrong kind byte quietly builds a
                // ProviderClient and then fails on the casts if the providers do not supply a
                // Context and a ProviderUriFactory.
                Context context = (Context) firstFactoryGet.get();
                com.yandex.passport.internal.provider.communication.ProviderUriFactory uriFactory = (com.yandex.passport.internal.provider.communication.ProviderUriFactory) secondFactoryGet.get();
                return new com.yandex.passport.internal.provider.communication.ProviderClient(context, uriFactory);
            }
        }
    }
}
