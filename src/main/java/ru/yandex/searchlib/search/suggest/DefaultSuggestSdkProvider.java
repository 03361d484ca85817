/*
 * Builds the suggest provider for search and keeps it cached, rebuilding it only when the
 * apps-search flag in the settings or the current user's ids change. getSuggestProvider compares
 * the cached holder against the new settings and the live ids. When they differ, it assembles a
 * chain of source builders: the online source with history migration, zero filler, SWYT and URL
 * conversion, optionally mixed with app suggests, then mixed behind the first-line trend source.
 * It then fills every unset configuration slot with a default and hands the result to
 * SuggestSdk.createProvider. requestSuggests reuses whatever provider is cached and records the
 * query in that user's history. Both methods share the holder and the lazily created identity
 * provider fields.
 */
package ru.yandex.searchlib.search.suggest;

import android.content.Context;

import com.yandex.suggest.AppIdsProvider;
import com.yandex.suggest.CompositeShowCounterManagerFactory;
import com.yandex.suggest.SimpleDefaultSuggestProvider;
import com.yandex.suggest.SimpleUrlConverter;
import com.yandex.suggest.SuggestConfiguration;
import com.yandex.suggest.SuggestFontProvider;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestSdk;
import com.yandex.suggest.SuggestSearchContextFactory;
import com.yandex.suggest.UserIdentity;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.apps.AppsSuggestsProviderImpl;
import com.yandex.suggest.apps.AppsSuggestsSourceBuilder;
import com.yandex.suggest.apps.StartWordsAppSearchStrategy;
import com.yandex.suggest.clipboard.ClipboardDataManager;
import com.yandex.suggest.clipboard.ClipboardShowCounterManagerFactory;
import com.yandex.suggest.composite.OnlineSuggestsSourceBuilder;
import com.yandex.suggest.composite.SimpleMixerSuggestsSourceBuilder;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.composite.SwytSuggestsSourceBuilder;
import com.yandex.suggest.composite.SyncSuggestsSourceInteractorFactory;
import com.yandex.suggest.composite.ZeroFillerSuggestsSourceBuilder;
import com.yandex.suggest.composite.ZeroOnlineSamplesSourceBuilder;
import com.yandex.suggest.composite.convert.ConverterSuggestsSourceBuilder;
import com.yandex.suggest.decorator.CompositeSuggestDecorator;
import com.yandex.suggest.decorator.DumbSuggestDecorator;
import com.yandex.suggest.decorator.NoSaveHistorySuggestDecorator;
import com.yandex.suggest.decorator.NormalizeSuggestDecorator;
import com.yandex.suggest.decorator.RefererSuggestDecorator;
import com.yandex.suggest.decorator.SessionIdSuggestDecorator;
import com.yandex.suggest.decorator.SuggestDecorator;
import com.yandex.suggest.decorator.SuggestDecoratorBuilder;
import com.yandex.suggest.experiments.ExperimentProvider;
import com.yandex.suggest.helpers.ExecutorProvider;
import com.yandex.suggest.helpers.RandomGenerator;
import com.yandex.suggest.helpers.SimpleRefererProvider;
import com.yandex.suggest.history.repository.HistoryRepositoryImpl;
import com.yandex.suggest.history.repository.SimpleHistoryPullingAcceptor;
import com.yandex.suggest.history.source.MigrationSourceBuilder;
import com.yandex.suggest.history.storage.StorageProviderImpl;
import com.yandex.suggest.json.YandexJsonReaderSuggestResponseAdapterFactory;
import com.yandex.suggest.network.SSDKHttpRequestExecutorFactory;
import com.yandex.suggest.prefetch.DumbPrefetchManager;
import com.yandex.suggest.statistics.ClckSuggestSessionStatisticsSenderFactory;
import com.yandex.suggest.urlwhatyoutype.UrlWhatYouTypeConverter;
import com.yandex.suggest.vertical.VerticalConfig;
import com.yandex.suggest.vertical.VerticalConfigProvider;

import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import ru.yandex.searchlib.BasePreferencesManager;
import ru.yandex.searchlib.PreferencesManager;
import ru.yandex.searchlib.SearchLibInternalCommon;
import ru.yandex.searchlib.auth.IdsProviderWithUserInfo;
import ru.yandex.searchlib.auth.IdsWithUserInfoWrapper;
import ru.yandex.searchlib.cache.JsonCache;
import ru.yandex.searchlib.history.HistoryManager;
import ru.yandex.searchlib.history.migration.SearchUiLocalHistory;
import ru.yandex.searchlib.json.WidgetHistoryAdapterImpl;
import ru.yandex.searchlib.preferences.LocalPreferencesHelper;
import ru.yandex.searchlib.search.SearchSettings;
import ru.yandex.searchlib.util.StringUtils;

public class DefaultSuggestSdkProvider implements SuggestSdkProvider {
    /**
     * Static, so every instance and every rebuild hands the same single worker thread to the
     * statistics sender factory; it is created once per class load and never shut down here.
     */
    private static final ExecutorService STATISTICS_EXECUTOR = Executors.newSingleThreadExecutor();
    /**
     * Stored as the application context, so this long-lived object keeps no Activity alive even if
     * an Activity was passed in.
     */
    public final Context context;
    /**
     * Null until the first getSuggestProvider call; each rebuild replaces it with a new holder
     * that pairs the new provider with the settings it was built from.
     */
    public SuggestProviderHolder suggestProviderHolder;
    /**
     * getSuggestProvider casts this to PhoneTabletSrvProvider to read the service name, so any
     * other SuggestSrvProvider implementation fails there with a ClassCastException.
     */
    public final SuggestSrvProvider srvProvider;
    /**
     * Created lazily by whichever of the two public methods runs first and never replaced
     * afterwards; it reads ids afresh on every getUserIdentity call, so one instance follows user
     * switches.
     */
    public SearchUiLocalHistory.UserIdentityProvider userIdentityProvider;

    public DefaultSuggestSdkProvider(Context context,
                                     SuggestSrvProvider suggestSrvProvider) {
        this.context = context.getApplicationContext();
        srvProvider = suggestSrvProvider;
    }

    @Override
    public void requestSuggests(String query) {
        // Read once into a local so the null check and the use below see the same holder even if a
        // rebuild swaps the field meanwhile.
        final SuggestProviderHolder holder = this.suggestProviderHolder;
        final SuggestProvider provider;
        if (holder != null) {
            // The cached provider is used as is; unlike getSuggestProvider, this path does not
            // check whether the user ids changed since it was built.
            provider = holder.suggestProvider;
        } else {
            // Nothing built yet: building with null settings leaves app suggests enabled and
            // caches the result in the holder.
            provider = getSuggestProvider(null);
        }

        if (userIdentityProvider == null) {
            // лениво инициализируем провайдер юзерской идентификации
            IdsProviderWithUserInfo idsProvider = SearchLibInternalCommon.getIdsProvider();
            userIdentityProvider = new UserIdentityProviderImpl(idsProvider);
        }
        // Null when the ids provider has neither an app id nor a uuid; in that case the query is
        // not written to any history.
        final UserIdentity identity = userIdentityProvider.getUserIdentity();
        if (identity != null) {
            provider.getHistoryManager(identity).append(query);
        }
    }

    /**
     * Returns the cached provider when the settings count as unchanged and the live ids still
     * match the cached identity; otherwise it builds a whole new provider, stores it in the holder
     * and returns it. A null argument is allowed and means apps are enabled.
     */
    public SuggestProvider getSuggestProvider(SearchSettings settings) {
        final SuggestProviderHolder holder = this.suggestProviderHolder;
        if (holder != null) {
            final SearchSettings settingsFromHolder = holder.searchSettings;
            // Only searchForApps is compared. The same reference, or two null values, count as
            // unchanged. Exactly one null value counts as changed. Example: the cached settings
            // have searchForApps=true and a new object also has true, so this is false and the
            // other fields are ignored.
            final boolean settingsHasChanged =
                    settingsFromHolder != settings
                            && (settingsFromHolder == null
                            || settings == null
                            || settingsFromHolder.searchForApps != settings.searchForApps);
            if (!settingsHasChanged) {
                // The cast at the comparison below assumes the global ids provider is an
                // IdsWithUserInfoWrapper.
                IdsProviderWithUserInfo idsProvider = SearchLibInternalCommon.getIdsProvider();
                final boolean userIdHasChanged;
                if (userIdentityProvider == null) {
                    // With no identity provider yet there is nothing to compare against, so the
                    // provider is rebuilt.
                    userIdHasChanged = true;
                } else {
                    if (userIdentityProvider.getUserIdentity() == null) {
                        userIdHasChanged = true;
                    } else {
                        // getUserIdentity builds a fresh UserIdentity from the live ids on each
                        // call, so this is a second call, not a cached read.
                        final UserIdentity userIdentity = userIdentityProvider.getUserIdentity();
                        final IdsWithUserInfoWrapper idsWrapper = (IdsWithUserInfoWrapper) idsProvider;
                        // Any difference in token, user id, uuid or app id forces a rebuild.
                        // Example: a user signs in, the wrapper now returns a token while the
                        // identity's oauthToken is still null, so areEqual fails and the provider
                        // is recreated.
                        userIdHasChanged = !StringUtils.areEqual(idsWrapper.getUserToken(),
                                userIdentity.oauthToken)
                                || !StringUtils.areEqual(idsWrapper.getUserId(),
                                userIdentity.uid)
                                || !StringUtils.areEqual(idsWrapper.getUuid(),
                                userIdentity.uuid)
                                || !StringUtils.areEqual(idsWrapper.getAppId(),
                                userIdentity.appId);
                    }
                }
                if (!userIdHasChanged) {
                    return suggestProviderHolder.suggestProvider;
                }
            }
        }
        // или настройки изменились, или переключили пользователя -> нужно пересоздать

        boolean appsEnabled = true;
        if (settings != null) {
            // A missing settings object keeps apps enabled; only an explicit false turns app
            // suggests off.
            appsEnabled = settings.searchForApps;
        }
        final JsonCache jsonCache = SearchLibInternalCommon.getJsonCache();
        final WidgetHistoryAdapterImpl jsonAdapter = new WidgetHistoryAdapterImpl();
        // This history manager reads widget history from the shared JSON cache; it both decides
        // historySuggestEnabled below and backs SearchUiLocalHistory.
        final HistoryManager historyManager = new HistoryManager(jsonCache, jsonAdapter);
        // ленивая инициация
        if (userIdentityProvider == null) {
            IdsProviderWithUserInfo idsProvider = SearchLibInternalCommon.getIdsProvider();
            userIdentityProvider = new UserIdentityProviderImpl(idsProvider);
        }
        final PreferencesManager preferencesManager = SearchLibInternalCommon.getPreferencesManager();
        final LocalPreferencesHelper localPreferencesHelper = SearchLibInternalCommon.getLocalPreferencesHelper();
        // Built in every case, but it reaches the storage only when historySuggestEnabled is true;
        // otherwise the storage gets null.
        final SearchUiLocalHistory localHistory = new SearchUiLocalHistory(historyManager,
                userIdentityProvider,
                preferencesManager,
                localPreferencesHelper);
        final OnlineSuggestsSourceBuilder onlineSuggestsSourceBuilder = new OnlineSuggestsSourceBuilder();

        boolean historySuggestEnabled;
        // History suggests are on when the manager already has entries. With none, they are on
        // only if the migration flag in local preferences is unset and the old preferences still
        // hold the "history" key. If that flag is set and the manager is empty, they are off.
        if (historyManager.hasHistory()) {
            historySuggestEnabled = true;
        } else {
            final boolean historyMigrated = localPreferencesHelper
                    .getLocalPreferences()
                    .sharedPreferences
                    .getBoolean("key_main_activity_history_migrated", false);
            if (!historyMigrated) {
                final BasePreferencesManager basePreferencesManager = localHistory.historyParser.preferencesManager;
                // The key is built with BasePreferencesManager.makeKey so it matches the form in
                // which the old history was stored in those preferences.
                final String historyKey = BasePreferencesManager.makeKey("history");
                historySuggestEnabled = basePreferencesManager.preferences.contains(historyKey);
            } else {
                historySuggestEnabled = false;
            }
        }

        final StorageProviderImpl storageProvider = new StorageProviderImpl(
                context,
                historySuggestEnabled ? localHistory : null
        );

        // The same storage object is passed for both roles the repository takes.
        final HistoryRepositoryImpl historyRepository = new HistoryRepositoryImpl(
                storageProvider.storage,
                storageProvider.storage,
                new SimpleHistoryPullingAcceptor()
        );

        // The migration source wraps the plain online source and gets the history repository and
        // the meta storage from the same storage provider.
        MigrationSourceBuilder migrationSourceBuilder = new MigrationSourceBuilder();
        migrationSourceBuilder.historyRepository = historyRepository;
        migrationSourceBuilder.metaStorage = storageProvider.storage;
        migrationSourceBuilder.sourceBuilder = onlineSuggestsSourceBuilder;

        // The zero filler combines the migration-backed source with zero online samples; SWYT then
        // wraps the filler, and the converter wraps SWYT outermost.
        final ZeroFillerSuggestsSourceBuilder zeroFillerSuggestsSourceBuilder =
                new ZeroFillerSuggestsSourceBuilder(
                        migrationSourceBuilder,
                        new ZeroOnlineSamplesSourceBuilder()

                );
        final SwytSuggestsSourceBuilder swytSuggestsSourceBuilder =
                new SwytSuggestsSourceBuilder(zeroFillerSuggestsSourceBuilder);

        // The converter is given the single name "Uwyt" as the set it works on.
        final UrlWhatYouTypeConverter urlWhatYouTypeConverter =
                new UrlWhatYouTypeConverter(Collections.singleton("Uwyt"));
        SuggestsSourceBuilder sourceBuilder =
                new ConverterSuggestsSourceBuilder(
                        urlWhatYouTypeConverter,
                        swytSuggestsSourceBuilder);

        // Stays null when apps are disabled, which makes the mixing step below skip and leaves
        // sourceBuilder as the converter chain.
        AppsSuggestsSourceBuilder appsSuggestsSourceBuilder = null;
        if (appsEnabled) {
            final AppsSuggestsProviderImpl appsSuggestsProvider
                    = AppsSuggestsProviderImpl.a(context);
            appsSuggestsSourceBuilder = new AppsSuggestsSourceBuilder(
                    context, appsSuggestsProvider,
                    new StartWordsAppSearchStrategy()
            );
        }

        // App suggests join as slight sources next to the main chain, and the mixer then replaces
        // sourceBuilder in the rest of the method.
        if (appsSuggestsSourceBuilder != null) {
            // основные источники и «лёгкие» источники приложений
            final SimpleMixerSuggestsSourceBuilder appsMixerSourceBuilder = new SimpleMixerSuggestsSourceBuilder();
            final SuggestsSourceBuilder[] mainSourceBuilders = {sourceBuilder};
            // These null and clear checks make each list exist and hold only the builders added
            // here, whatever the mixer's constructor leaves in it.
            if (appsMixerSourceBuilder.sourceBuilders != null) {
                appsMixerSourceBuilder.sourceBuilders.clear();
            }
            if (appsMixerSourceBuilder.sourceBuilders == null) {
                appsMixerSourceBuilder.sourceBuilders = new ArrayList<>();
            }
            Collections.addAll(appsMixerSourceBuilder.sourceBuilders, mainSourceBuilders);
            final SuggestsSourceBuilder[] slightSourceBuilders = {appsSuggestsSourceBuilder};
            if (appsMixerSourceBuilder.slightSourceBuilders != null) {
                appsMixerSourceBuilder.slightSourceBuilders.clear();
            }
            if (appsMixerSourceBuilder.slightSourceBuilders == null) {
                appsMixerSourceBuilder.slightSourceBuilders = new ArrayList<>();
            }
            Collections.addAll(appsMixerSourceBuilder.slightSourceBuilders, slightSourceBuilders);
            sourceBuilder = appsMixerSourceBuilder;
        }

        // The outer mixer lists the first-line trend builder before the main chain, in that order;
        // only a null list is handled here, so entries the constructor may have put there stay.
        final SimpleMixerSuggestsSourceBuilder mixerSourceBuilder = new SimpleMixerSuggestsSourceBuilder();
        final SuggestsSourceBuilder[] sourceBuilders = {new FirstLineSuggestSourceBuilder(), sourceBuilder};
        if (mixerSourceBuilder.sourceBuilders == null) {
            mixerSourceBuilder.sourceBuilders = new ArrayList<>();
        }
        Collections.addAll(mixerSourceBuilder.sourceBuilders, sourceBuilders);

        // The service name from the phone or tablet provider becomes the configuration's base
        // name.
        final SuggestConfiguration.Builder configurationBuilder = new SuggestConfiguration.Builder(
                ((PhoneTabletSrvProvider) srvProvider).serviceName);
        // Set before the defaults below, so the null checks keep the mixer and the app ids
        // provider instead of replacing them.
        configurationBuilder.n = mixerSourceBuilder;
        configurationBuilder.p = new AppIdsProviderImpl();

        // значения по умолчанию для незаданных параметров конфигурации
        if (configurationBuilder.b == null) {
            // Each block of the form "if slot is null, set a default" fills only what is still
            // unset. Its result is read again later, so a slot must be filled before any default
            // that depends on it.
            configurationBuilder.b = new YandexJsonReaderSuggestResponseAdapterFactory();
        }
        if (configurationBuilder.i == null) {
            configurationBuilder.i = new SSDKHttpRequestExecutorFactory();
        }
        // Resolved early, but it falls back to ExperimentProvider.DEFAULT, the same value u receives
        // below, so both paths agree.
        final ExperimentProvider experimentProvider =
                configurationBuilder.u == null ? ExperimentProvider.DEFAULT : configurationBuilder.u;
        // STATISTICS_EXECUTOR is shared, so providers from earlier rebuilds and the current one
        // send statistics on the same thread.
        if (configurationBuilder.j == null) {
            // Every rebuild shares one single-thread executor for sending statistics.
            configurationBuilder.j = new ClckSuggestSessionStatisticsSenderFactory(
                    STATISTICS_EXECUTOR);
        }
        if (configurationBuilder.c == null) {
            configurationBuilder.c = SuggestSdk.suggestEndingsUri;
        }
        if (configurationBuilder.d == null) {
            configurationBuilder.d = SuggestSdk.suggestHistoryUri;
        }
        if (configurationBuilder.e == null) {
            configurationBuilder.e = SuggestSdk.exportHistoryUri;
        }
        if (configurationBuilder.f == null) {
            configurationBuilder.f = SuggestSdk.deleteTextUri;
        }
        if (configurationBuilder.h == null) {
            configurationBuilder.h = SuggestSdk.clearHistoryUri;
        }
        if (configurationBuilder.g == null) {
            configurationBuilder.g = SuggestSdk.importHistoryUri;
        }
        if (configurationBuilder.l == null) {
            configurationBuilder.l = new RandomGenerator();
        }
        if (configurationBuilder.m == null) {
            configurationBuilder.m = new SuggestSearchContextFactory();
        }
        if (configurationBuilder.k == null) {
            configurationBuilder.k = new SyncSuggestsSourceInteractorFactory();
        }
        // With no verticals configured, a "default" vertical is added around the source builder
        // set earlier. Because that builder was set to the mixer, the online fallback inside is
        // not used on this path.
        if (configurationBuilder.y.isEmpty()) {
            if (configurationBuilder.n == null) {
                configurationBuilder.n = new OnlineSuggestsSourceBuilder();
            }
            configurationBuilder.y.put("default", new VerticalConfig(configurationBuilder.n));
        }
        if (configurationBuilder.o == null) {
            configurationBuilder.o = SuggestFontProvider.a;
        }
        if (configurationBuilder.v == null) {
            configurationBuilder.v = new ExecutorProvider();
        }
        // A new reporter for each rebuild, passed straight into the configuration rather than
        // through the builder.
        final SuggestEventReporter eventReporter = new SuggestEventReporter();
        if (configurationBuilder.p == null) {
            configurationBuilder.p = new AppIdsProvider.ConstAppIdsProvider();
        }
        if (configurationBuilder.q == null) {
            // Must run before the decorator block, because the referer decorator there takes this
            // provider.
            configurationBuilder.q = new SimpleRefererProvider(configurationBuilder.a);
        }
        if (configurationBuilder.r == null) {
            final SuggestDecoratorBuilder decoratorBuilder = new SuggestDecoratorBuilder();
            decoratorBuilder.decorators.add(new NormalizeSuggestDecorator());
            decoratorBuilder.decorators.add(new RefererSuggestDecorator(configurationBuilder.q));
            decoratorBuilder.decorators.add(new NoSaveHistorySuggestDecorator());
            decoratorBuilder.decorators.add(new SessionIdSuggestDecorator());
            // Four decorators are added above, so the count is 4 and the composite branch wraps
            // them in the order added: normalize, referer, no-save-history, session id.
            final int decoratorsCount = decoratorBuilder.decorators.size();
            final SuggestDecorator decorator;
            if (decoratorsCount != 0) {
                if (decoratorsCount != 1) {
                    decorator = new CompositeSuggestDecorator(decoratorBuilder.decorators);
                } else {
                    decorator = (SuggestDecorator) decoratorBuilder.decorators.get(0);
                }
            } else {
                decorator = new DumbSuggestDecorator();
            }
            configurationBuilder.r = decorator;
        }
        if (configurationBuilder.s == null) {
            configurationBuilder.s = new SimpleUrlConverter();
        }
        if (configurationBuilder.t == null) {
            // Depends on the URL converter, which is defaulted just above; changing the order
            // would pass null here.
            configurationBuilder.t = new SimpleDefaultSuggestProvider(configurationBuilder.s);
        }
        if (configurationBuilder.u == null) {
            configurationBuilder.u = ExperimentProvider.DEFAULT;
        }
        if (configurationBuilder.w == null) {
            configurationBuilder.w = new DumbPrefetchManager();
        }
        // счётчик показов буфера обмена подключается, только если менеджер буфера задан явно
        final int clipboardMode = configurationBuilder.x != null ? 1 : 0;
        // Both clipboard counter factories are removed first, and one is added back only when
        // clipboardMode is positive. With mode 1, the one added is
        // ClipboardShowCounterManagerFactory.b.
        final CompositeShowCounterManagerFactory showCounterManagerFactory = new CompositeShowCounterManagerFactory();
        showCounterManagerFactory.factories.remove(ClipboardShowCounterManagerFactory.b);
        showCounterManagerFactory.factories.remove(ClipboardShowCounterManagerFactory.c);
        if (clipboardMode > 0) {
            showCounterManagerFactory.factories.add(clipboardMode == 2
                    ? ClipboardShowCounterManagerFactory.c
                    : ClipboardShowCounterManagerFactory.b);
        }
        if (configurationBuilder.x == null) {
            // Filled only after clipboardMode was computed, so this default clipboard manager
            // never switches the clipboard show counter on.
            configurationBuilder.x = new ClipboardDataManager.Builder().build();
        }
        // Reads the vertical map after the "default" entry may have been added above.
        final VerticalConfigProvider verticalConfigProvider = new VerticalConfigProvider(configurationBuilder.y);
        // The arguments follow the SuggestConfiguration constructor order. Three are locals rather
        // than builder slots: the experiment provider resolved early, the fresh event reporter and
        // the show counter factory.
        final SuggestProvider suggestProvider = SuggestSdk.createProvider(new SuggestConfiguration(
                configurationBuilder.i,
                configurationBuilder.j,
                configurationBuilder.c,
                configurationBuilder.d,
                configurationBuilder.e,
                configurationBuilder.f,
                configurationBuilder.h,
                configurationBuilder.g,
                configurationBuilder.b,
                configurationBuilder.a,
                configurationBuilder.l,
                configurationBuilder.m,
                eventReporter,
                configurationBuilder.n,
                configurationBuilder.o,
                configurationBuilder.p,
                configurationBuilder.k,
                configurationBuilder.v,
                configurationBuilder.r,
                configurationBuilder.s,
                configurationBuilder.t,
                experimentProvider,
                configurationBuilder.w,
                showCounterManagerFactory,
                configurationBuilder.x,
                verticalConfigProvider));

        // The stored settings reference is what the next call compares against, so passing the
        // same object again counts as unchanged.
        suggestProviderHolder = new SuggestProviderHolder(suggestProvider,
                settings);

        return suggestProviderHolder.suggestProvider;
    }

    /**
     * Turns the global ids provider into a UserIdentity on demand; every call reads the current
     * ids, so the result follows sign-in changes.
     */
    public static class UserIdentityProviderImpl
            implements SearchUiLocalHistory.UserIdentityProvider {
        public final IdsProviderWithUserInfo idsProvider;

        public UserIdentityProviderImpl(
                IdsProviderWithUserInfo idsProvider) {
            this.idsProvider = idsProvider;
        }

        @Override
        public UserIdentity getUserIdentity() {
            final String appId = idsProvider.getAppId();
            // Assumes the ids provider is an IdsWithUserInfoWrapper; the casts throw
            // ClassCastException for any other implementation.
            final String uuid = ((IdsWithUserInfoWrapper) idsProvider).getUuid();
            // Without an app id or a uuid there is no identity at all, and callers skip history or
            // rebuild on that null.
            if (appId == null && uuid == null) return null;

            final UserIdentity.Builder builder = new UserIdentity.Builder();
            builder.appId = appId;
            builder.uuid = uuid;

            final String userToken = ((IdsWithUserInfoWrapper) idsProvider).getUserToken();
            final String userId = ((IdsWithUserInfoWrapper) idsProvider).getUserId();
            // Token and user id are attached only as a pair; if either is null, both stay unset on
            // the identity.
            if (userToken != null && userId != null) {
                builder.oauthToken = userToken;
                builder.uid = userId;
            }
            return builder.build();
        }
    }

    /**
     * Immutable pair of a provider and the settings it was built from; getSuggestProvider replaces
     * the whole holder rather than changing it.
     */
    public static class SuggestProviderHolder {
        public final SuggestProvider suggestProvider;
        public final SearchSettings searchSettings;

        public SuggestProviderHolder(
                SuggestProvider suggestProvider,
                SearchSettings searchSettings
        ) {
            this.suggestProvider = suggestProvider;
            this.searchSettings = searchSettings;
        }
    }

    /**
     * Supplies ids to the SDK by reading the global ids provider on every call, so values follow
     * later id changes without a rebuild.
     */
    public static class AppIdsProviderImpl implements AppIdsProvider {

        @Override
        public String getAppId() {
            return SearchLibInternalCommon.getIdsProvider().getAppId();
        }

        @Override
        public String getAppIdSuffix() {
            // The suffix is the uuid; this needs the same IdsWithUserInfoWrapper cast as the
            // identity provider.
            return ((IdsWithUserInfoWrapper) SearchLibInternalCommon.getIdsProvider()).getUuid();
        }
    }
}
