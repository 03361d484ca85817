/*
 * Provider that builds one of fourteen object types, chosen by kind, from three other values it
 * holds. Construction happens on every get call: the selected case pulls values from the held
 * providers, casts them to the types the target constructor expects and returns a new instance, so
 * nothing is kept between calls. The constructors differ only in which argument lands in which
 * field, and one of them fixes the kind to 6. Kind 1 does more than forward values: it re-keys two
 * integer-indexed client maps by Environment before building the NetworkClient, and can return
 * null.
 */
package com.yandex.passport.internal.badges;

import dagger.internal.Factory;

import androidx.collection.ArrayMap;
import android.app.Activity;
import android.content.Context;

import androidx.core.app.j;

import com.yandex.passport.common.common.PreferenceStorage;
import com.yandex.passport.common.core.Environment;
import com.yandex.passport.common.coroutine.CoroutineDispatchers;
import com.yandex.passport.data.network.NetworkComponentProvider;
import com.yandex.passport.data.network.NetworkModuleProvider;
import com.yandex.passport.data.network.token.TokenErrorDeserializer;
import com.yandex.passport.internal.config.ConfigProperties;
import com.yandex.passport.internal.core.accounts.AccountsRetriever;
import com.yandex.passport.internal.di.module.LibraryVersionProvider;
import com.yandex.passport.internal.di.module.NetworkModule;
import com.yandex.passport.internal.di.module.SlothDependenciesModule;
import com.yandex.passport.internal.filter.AccountsFilter;
import com.yandex.passport.internal.filter.SystemHeadersProvider;
import com.yandex.passport.internal.network.CaptivePortalSignIn;
import com.yandex.passport.internal.network.client.ClientSession;
import com.yandex.passport.internal.network.client.EnvironmentClient;
import com.yandex.passport.internal.network.client.NetworkClient;
import com.yandex.passport.internal.push.NotificationHelper;
import com.yandex.passport.internal.push.NotificationManagerProvider;
import com.yandex.passport.internal.push.PushActions;
import com.yandex.passport.internal.report.reporters.SwitchingProvider;
import com.yandex.passport.internal.sloth.EulaUrls;
import com.yandex.passport.internal.sloth.NetworkStateHolder;
import com.yandex.passport.internal.ui.bouncer.BouncerInteractionListener;
import com.yandex.passport.internal.ui.bouncer.BouncerResultConsumer;
import com.yandex.passport.internal.ui.bouncer.BouncerViewModel;
import com.yandex.passport.internal.ui.bouncer.error.ErrorEventReporter;
import com.yandex.passport.internal.ui.bouncer.error.ErrorMessages;
import com.yandex.passport.internal.ui.bouncer.error.ErrorPresenter;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingRenderer;
import com.yandex.passport.internal.ui.bouncer.loading.LoadingStatusObserver;
import com.yandex.passport.internal.ui.common.web.WebUrlProvider;
import com.yandex.passport.internal.ui.sloth.SlothActivityContext;
import com.yandex.passport.internal.ui.sloth.SlothNotifier;
import com.yandex.passport.internal.ui.sloth.webcard.WebCardController;
import com.yandex.passport.internal.usecase.ui.LoadAccountsUseCase;
import com.yandex.passport.roundabout.di.BouncerProvider;
import com.yandex.passport.roundabout.ui.ChunkController;
import com.yandex.passport.roundabout.ui.ChunkedAdapter;
import com.yandex.passport.roundabout.ui.items.ItemBinder;
import com.yandex.passport.sloth.SlothDelegate;
import com.yandex.passport.sloth.SlothSettingsSource;
import com.yandex.passport.sloth.command.performers.SlothCommandPerformer;
import com.yandex.passport.sloth.data.SlothData;
import com.yandex.passport.sloth.dependencies.SlothContextProvider;
import com.yandex.passport.sloth.ui.SlothSettingsController;
import com.yandex.passport.sloth.ui.SlothUi;
import com.yandex.passport.sloth.ui.dependencies.SlothUiDependencies;
import com.yandex.passport.sloth.ui.dependencies.SlothUiProvider;
import com.yandex.passport.sloth.ui.string.SlothStringResolver;

import java.util.Iterator;
import java.util.Map;

import unnamed.ClientMapProvider;
import unnamed.Logger2;
import unnamed.ValueProvider4;

public final class DependencyProvider implements ValueProvider4 {
    /**
     * Selects the case in get; values 0 to 12 have their own case and every other value falls to
     * the default, which builds SlothUi.
     */
    public final byte kind;
    /**
     * Held as Object because kind 1 casts it to NetworkModule, while the other cases cast it to a
     * provider and call get or read its bouncer field.
     */
    public final Object first;
    public final ValueProvider4 second;
    public final ValueProvider4 third;

    /**
     * Takes the providers in third, second, first order; the boolean sets no field, so the result
     * equals a four-argument construction with the same values.
     */
    public DependencyProvider(ValueProvider4 third, ValueProvider4 second, ValueProvider4 first, byte kind, boolean marker) {
        this.kind = kind;
        this.third = third;
        this.second = second;
        this.first = first;
    }

    /**
     * Accepts a plain Object for first, which kind 1 needs since it casts first to NetworkModule
     * rather than to a provider.
     */
    public DependencyProvider(Object first, ValueProvider4 second, ValueProvider4 third, byte kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Fills the same fields as the other constructors, with first taken from the second argument.
     */
    public DependencyProvider(ValueProvider4 second, ValueProvider4 first, ValueProvider4 third, byte kind) {
        this.kind = kind;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Produces a WebUrlProvider on get, since kind is fixed to 6 and that case casts third back to
     * SwitchingProvider.
     */
    public DependencyProvider(ValueProvider4 second, SwitchingProvider switchingProvider, ValueProvider4 first) {
        this.kind = (byte) 6;
        this.second = second;
        this.third = switchingProvider;
        this.first = first;
    }

    @Override
    public final Object get() {
        byte kind = this.kind;
        Object firstValue = first;
        ValueProvider4 secondProvider = second;
        ValueProvider4 thirdProvider = third;
        // Holds the Environment found by each linear search in kind 1, or null when the search
        // runs out; the other cases leave it null.
        Object featureInstance = null;
        // Each case casts its providers and their values to fixed types, so wiring a value of the
        // wrong type to a kind fails with ClassCastException only when get is called.
        switch (kind) {
            case 0: {
                CoroutineDispatchers coroutineScopeHolder = (CoroutineDispatchers) secondProvider.get();
                Context clientContext = (Context) ((ValueProvider4) firstValue).get();
                BadgeDependencies badgeDependencies = (BadgeDependencies) ((NetworkModuleProvider) thirdProvider).get();
                return new BadgesFetcher(coroutineScopeHolder, clientContext, badgeDependencies);
            }
            case 1: {
                // Here first is the module object itself, not a provider, so it is cast without
                // calling get.
                NetworkModule networkModule = (NetworkModule) firstValue;
                Map clientSessionMap = (Map) secondProvider.get();
                Map<Integer, EnvironmentClient> clientMap = (Map) ((ClientMapProvider) thirdProvider).get();
                networkModule.getClass();
                // The result maps start empty and are keyed by Environment objects instead of the
                // integers used by the input maps.
                ArrayMap sessionMap = new ArrayMap(0);
                ArrayMap networkClientMap = new ArrayMap(0);

                // Both maps are keyed by the environment's integer; each key is resolved to its environment
                Iterator<Map.Entry<Integer, ClientSession>> sessionIterator = clientSessionMap.entrySet().iterator();
                // Sessions are converted first; only when their iterator is exhausted does the
                // inner loop convert the clients and return. Example: sessions {1: s} and clients
                // {1: c} give NetworkClient({e: s}, {e: c}), where e is the Environment in
                // Environment.ALL whose id is 1.
                while (true) {
                    if (!sessionIterator.hasNext()) {
                        Iterator<Map.Entry<Integer, EnvironmentClient>> clientIterator = clientMap.entrySet().iterator();
                        while (true) {
                            if (!clientIterator.hasNext()) {
                                return new NetworkClient(sessionMap, networkClientMap);
                            }
                            Map.Entry<Integer, EnvironmentClient> clientEntry = clientIterator.next();
                            // Keys are unboxed here, so a null key would throw
                            // NullPointerException.
                            int envId = clientEntry.getKey().intValue();
                            EnvironmentClient networkClient = clientEntry.getValue();
                            // A linear search of Environment.ALL in which the first
                            // environment with a matching integer wins.
                            Iterator<Environment> envIterator = Environment.ALL.iterator();
                            while (true) {
                                if (!envIterator.hasNext()) {
                                    featureInstance = null;
                                    break;
                                }
                                Object env = envIterator.next();
                                if (((Environment) env).id == envId) {
                                    featureInstance = env;
                                    break;
                                }
                            }
                            Environment env = (Environment) featureInstance;
                            if (env == null) {
                                // An unknown client integer aborts the whole build: the error is
                                // logged and get returns null rather than a NetworkClient with
                                // some clients left out.
                                Logger2.error(envId, "No environment for integer ");
                                return null;
                            }
                            networkClientMap.put(env, networkClient);
                        }
                    }
                    Map.Entry<Integer, ClientSession> sessionEntry = sessionIterator.next();
                    int envId = sessionEntry.getKey().intValue();
                    ClientSession clientSession = sessionEntry.getValue();
                    Iterator<Environment> envIterator = Environment.ALL.iterator();
                    while (true) {
                        if (!envIterator.hasNext()) {
                            featureInstance = null;
                            break;
                        }
                        Object env = envIterator.next();
                        if (((Environment) env).id == envId) {
                            featureInstance = env;
                            break;
                        }
                    }
                    Environment env = (Environment) featureInstance;
                    // Same rule for sessions: one integer without a matching environment makes get
                    // return null before any client is looked at.
                    if (env == null) {
                        Logger2.error(envId, "No environment for integer ");
                        return null;
                    }
                    sessionMap.put(env, clientSession);
                }
            }
            case 2: {
                SystemHeadersProvider systemHeadersProvider = (SystemHeadersProvider) secondProvider.get();
                PreferenceStorage preferenceStorage = (PreferenceStorage) ((ValueProvider4) firstValue).get();
                ((LibraryVersionProvider) thirdProvider).get();
                // The deserializer is created anew on each call rather than taken from a provider.
                TokenErrorDeserializer tokenErrorDeserializer = new TokenErrorDeserializer((byte) 11);
                return new AccountsFilter(systemHeadersProvider, preferenceStorage, "7.56.1", tokenErrorDeserializer);
            }
            case 3: {
                Context context = (Context) secondProvider.get();
                // The notification manager comes from first, which must be a
                // NotificationManagerProvider here.
                j compatNotificationManager = (j) ((NotificationManagerProvider) firstValue).get();
                PushActions pushActions = (PushActions) ((NetworkModuleProvider) thirdProvider).get();
                return new NotificationHelper(context, compatNotificationManager, pushActions);
            }
            case 4: {
                Activity activity = (Activity) secondProvider.get();
                ErrorEventReporter eventReporter = (ErrorEventReporter) ((ValueProvider4) firstValue).get();
                ErrorMessages thisPhone = (ErrorMessages) ((SwitchingProvider) thirdProvider).get();
                return new ErrorPresenter(activity, eventReporter, thisPhone);
            }
            case 5: {
                LoadingStatusObserver loadingStatusObserver = (LoadingStatusObserver) ((NetworkComponentProvider) thirdProvider).get();
                BouncerResultConsumer resultConsumer = (BouncerResultConsumer) secondProvider.get();
                NetworkStateHolder networkState = (NetworkStateHolder) ((ValueProvider4) firstValue).get();
                return new LoadingRenderer(loadingStatusObserver, resultConsumer, networkState);
            }
            case 6: {
                ConfigProperties context = (ConfigProperties) secondProvider.get();
                EulaUrls eulaUrls = (EulaUrls) ((SwitchingProvider) thirdProvider).get();
                CaptivePortalSignIn captivePortalSignIn = (CaptivePortalSignIn) ((ValueProvider4) firstValue).get();
                return new WebUrlProvider(context, eulaUrls, captivePortalSignIn);
            }
            case 7: {
                SlothActivityContext activityContext = (SlothActivityContext) secondProvider.get();
                SlothNotifier notifier = (SlothNotifier) ((ValueProvider4) firstValue).get();
                // The third provider is a SlothDependenciesModule used directly as the source of
                // the UI dependencies.
                SlothUiDependencies dependencies = (SlothUiDependencies) ((SlothDependenciesModule) thirdProvider).get();
                return new WebCardController(activityContext, notifier, dependencies);
            }
            case 8: {
                CoroutineDispatchers coroutineScopeHolder = (CoroutineDispatchers) secondProvider.get();
                AccountsRetriever accountsRetriever = (AccountsRetriever) ((ValueProvider4) firstValue).get();
                // Expects a DependencyProvider whose result is an AccountsFilter, the type that
                // kind 2 of this class builds.
                AccountsFilter accountsValidator = (AccountsFilter) ((DependencyProvider) thirdProvider).get();
                return new LoadAccountsUseCase(coroutineScopeHolder, accountsRetriever, accountsValidator);
            }
            case 9: {
                CoroutineDispatchers coroutineScopeHolder = (CoroutineDispatchers) ((BouncerProvider) thirdProvider).get();
                ChunkedAdapter chunkedAdapter = (ChunkedAdapter) secondProvider.get();
                BouncerInteractionListener chunkManager = (BouncerInteractionListener) ((ValueProvider4) firstValue).get();
                return new ChunkController(coroutineScopeHolder, chunkedAdapter, chunkManager);
            }
            case 10: {
                // Unlike the other cases, no get is called: the activity, view model and
                // interaction listener are read straight from each provider's bouncer field.
                Activity activity = ((BouncerProvider) secondProvider).bouncer.activity;
                BouncerViewModel bouncerViewModel = ((BouncerProvider) firstValue).bouncer.viewModel;
                BouncerInteractionListener onItemInteractionListener = ((BouncerProvider) thirdProvider).bouncer.interactionListener;
                return new ItemBinder(activity, bouncerViewModel, onItemInteractionListener);
            }
            case 11: {
                // In this case first is a SlothContextProvider, and the context it supplies
                // becomes the performer's first argument.
                Context clientContext = (Context) ((SlothContextProvider) firstValue).get();
                SlothDelegate someField = (SlothDelegate) secondProvider.get();
                // The held instance is read directly from the Factory, not through get().
                SlothData slothData = (SlothData) ((Factory) thirdProvider).get();
                return new SlothCommandPerformer(clientContext, someField, slothData);
            }
            case 12: {
                SlothSettingsSource settingsSource = (SlothSettingsSource) secondProvider.get();
                SlothDelegate delegate = (SlothDelegate) ((ValueProvider4) firstValue).get();
                // As in kind 11, the SlothData comes from the Factory held as the third provider.
                SlothData slothData = (SlothData) ((Factory) thirdProvider).get();
                return new SlothSettingsController(settingsSource, delegate, slothData);
            }
            default: {
                // Reached for kind 13 and any other value outside 0 to 12; all three held values
                // must be SlothUiProvider instances.
                Activity activity = (Activity) ((SlothUiProvider) secondProvider).get();
                SlothStringResolver slothStringResolver = (SlothStringResolver) ((SlothUiProvider) firstValue).get();
                SlothUiDependencies initialSettings = (SlothUiDependencies) ((SlothUiProvider) thirdProvider).get();
                return new SlothUi(activity, slothStringResolver, initialSettings);
            }
        }
    }
}
