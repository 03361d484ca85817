/*
 * Builds objects that need one upstream dependency. get() asks the wrapped provider for a value,
 * casts it to the type the id expects, and passes it to a constructor. The id and provider are
 * fixed at construction, so an instance always does the same wiring, and each call queries the
 * provider again. Ids 26, 27 and every value above 28 or below 0 return the provider's value with
 * only a cast; id 28 builds through AppHelper3.create.
 */
package com.yandex.passport.common.coroutine;

import android.content.ClipboardManager;
import android.content.Context;

import com.yandex.passport.common.AppConfig;
import com.yandex.passport.common.network.NetworkRequest2;
import com.yandex.passport.data.network.NetworkConfig;
import com.yandex.passport.data.network.NetworkRequests;
import com.yandex.passport.data.network.core.AccountNetworkApi;
import com.yandex.passport.data.network.core.CoreRequestFactory;
import com.yandex.passport.internal.account.AccountsRepository;
import com.yandex.passport.internal.analytics.AnalyticsReporter;
import com.yandex.passport.internal.analytics.AnalyticsTracker;
import com.yandex.passport.internal.analytics.AuthAnalyticsReporter;
import com.yandex.passport.internal.analytics.LoginAnalyticsReporter;
import com.yandex.passport.internal.analytics.SocialAnalyticsReporter;
import com.yandex.passport.internal.analytics.SyncAnalyticsReporter;
import com.yandex.passport.internal.badges.BadgesFactory;
import com.yandex.passport.internal.clipboard.ClipboardController;
import com.yandex.passport.internal.common.ApplicationInfoProvider;
import com.yandex.passport.internal.common.PackageInfoProvider;
import com.yandex.passport.internal.config.ConfigOverrides;
import com.yandex.passport.internal.config.ConfigPreferences;
import com.yandex.passport.internal.config.ConfigReader;
import com.yandex.passport.internal.config.ConfigRepository;
import com.yandex.passport.internal.config.ConfigSource;
import com.yandex.passport.internal.config.ConfigStorage;
import com.yandex.passport.internal.config.template.ConfigTemplate;
import com.yandex.passport.internal.core.accounts.AccountsUpdater;
import com.yandex.passport.internal.core.announcing.AccountsAnnouncer;
import com.yandex.passport.internal.credentials.CredentialsProvider;
import com.yandex.passport.internal.di.module.ModuleFactory;
import com.yandex.passport.internal.network.NetworkClient;
import com.yandex.passport.internal.properties.PassportProperties;
import com.yandex.passport.internal.report.reporters.AccountReporter;
import com.yandex.passport.internal.report.reporters.UidEventReporter;
import com.yandex.passport.internal.storage.PassportStorage;
import com.yandex.passport.internal.storage.StorageSerializer;
import com.yandex.passport.internal.storage.datastore.DataStoreHolder;

import unnamed.FunctionWrapper;
import kotlinx.coroutines.flow.Flow;
import unnamed.ValueProvider4;
import unnamed.AppHelper3;

public final class DependencyFactory implements ValueProvider4
{
    /**
     * Must match what the provider yields; a mismatch fails with ClassCastException at the cast in
     * get().
     */
    public final byte id;

    /**
     * Queried on every get(), because nothing is cached here.
     */
    public final ValueProvider4 provider;

    public DependencyFactory(final ValueProvider4 provider, final byte id) {
        this.id = id;
        this.provider = provider;
    }

    @Override
    public final Object get() {
        final byte id = this.id;
        final ValueProvider4 source = this.provider;
        switch (id) {
            case 0: {
                final CoroutineDispatchers dispatchers = (CoroutineDispatchers)source.get();
                // With a ServiceFactory of id 0 as the provider, every call gives a
                // MainScopeFactory over a brand-new CoroutineDispatchers and its thread pools.
                return new MainScopeFactory(dispatchers);
            }
            case 1: {
                final UidEventReporter uidEventReporter = (UidEventReporter)source.get();
                // Ids 1 and 3 both produce NetworkRequests through different constructors: this
                // one takes a UidEventReporter, id 3 takes an AppConfig.
                return new NetworkRequests(uidEventReporter);
            }
            case 2: {
                final AppConfig appConfig = (AppConfig)source.get();
                return new NetworkConfig(appConfig);
            }
            case 3: {
                final AppConfig appConfig = (AppConfig)source.get();
                return new NetworkRequests(appConfig);
            }
            case 4: {
                final NetworkClient networkClient = (NetworkClient)source.get();
                return new CoreRequestFactory(networkClient);
            }
            case 5: {
                final NetworkClient networkClient = (NetworkClient)source.get();
                return new AccountNetworkApi(networkClient);
            }
            case 6: {
                final PassportStorage passportStorage = (PassportStorage)source.get();
                return new AccountsRepository(passportStorage);
            }
            case 7: {
                final AnalyticsTracker tracker = (AnalyticsTracker)source.get();
                // Ids 7 to 11 each wrap the same kind of AnalyticsTracker in a different reporter,
                // and each call creates a new reporter.
                return new AnalyticsReporter(tracker);
            }
            case 8: {
                final AnalyticsTracker tracker = (AnalyticsTracker)source.get();
                return new AuthAnalyticsReporter(tracker);
            }
            case 9: {
                final AnalyticsTracker tracker = (AnalyticsTracker)source.get();
                return new LoginAnalyticsReporter(tracker);
            }
            case 10: {
                final AnalyticsTracker tracker = (AnalyticsTracker)source.get();
                return new SocialAnalyticsReporter(tracker);
            }
            case 11: {
                final AnalyticsTracker tracker = (AnalyticsTracker)source.get();
                return new SyncAnalyticsReporter(tracker);
            }
            case 12: {
                // Read as CoroutineDispatchers but then cast to CoroutineDispatchers. Only a
                // CoroutineDispatchers upstream works here, and BadgesFactory always gets id 14.
                final CoroutineDispatchers holder = (CoroutineDispatchers)source.get();
                // Only the unconfined dispatcher is taken from the holder.
                return new BadgesFactory(((CoroutineDispatchers)holder).unconfinedDispatcher, (byte)14);
            }
            case 13: {
                final ClipboardManager clipboardManager = (ClipboardManager)source.get();
                return new ClipboardController(clipboardManager);
            }
            // Ids 14, 15, 16, 18, 19, 21 and 24 all take a Context, so one Context provider can
            // back any of them, with only the id differing.
            case 14: {
                final Context context = (Context)source.get();
                return new ApplicationInfoProvider(context);
            }
            case 15: {
                final Context context = (Context)source.get();
                return new PackageInfoProvider(context);
            }
            case 16: {
                final Context context = (Context)source.get();
                return new ConfigSource(context);
            }
            // Ids 17 and 20 take a ConfigStorage, which id 18 builds from a Context. Chaining
            // DependencyFactory(contextProvider, 18) as the provider therefore gives a new
            // ConfigStorage on every call.
            case 17: {
                final ConfigStorage configStorage = (ConfigStorage)source.get();
                return new ConfigRepository(configStorage);
            }
            case 18: {
                final Context context = (Context)source.get();
                return new ConfigStorage(context);
            }
            case 19: {
                final Context context = (Context)source.get();
                return new ConfigPreferences(context);
            }
            case 20: {
                final ConfigStorage configStorage = (ConfigStorage)source.get();
                return new ConfigReader(configStorage);
            }
            case 21: {
                final Context context = (Context)source.get();
                return new ConfigOverrides(context);
            }
            // The cast is to the raw Flow type, so the element type is not checked here.
            case 22: {
                final Flow flow = (Flow)source.get();
                return new ConfigTemplate(flow);
            }
            case 23: {
                final AccountReporter accountReporter = (AccountReporter)source.get();
                return new AccountsUpdater(accountReporter);
            }
            case 24: {
                final Context context = (Context)source.get();
                return new AccountsAnnouncer(context);
            }
            case 25: {
                final PassportProperties passportProperties = (PassportProperties)source.get();
                return new CredentialsProvider(passportProperties);
            }
            // Ids 26 and 27 add nothing but a checked cast, so a wrong upstream type fails here
            // rather than later.
            case 26:
                return (CoroutineDispatchers)source.get();
            case 27:
                return (MainScopeFactory)source.get();
            // A ModuleFactory with code 0 over the Context and a FunctionWrapper around
            // NetworkRequest2 code 9 go to AppHelper3.create. StorageSerializer.INSTANCE, a null
            // and 12 are passed to it as given.
            case 28: {
                final Context context = (Context)source.get();
                final FunctionWrapper wrapper = new FunctionWrapper(new NetworkRequest2((byte)9));
                final ModuleFactory moduleFactory = new ModuleFactory(context, (byte)0);
                return AppHelper3.create(StorageSerializer.INSTANCE, wrapper, null, moduleFactory, 12);
            }
            // Every id outside 0..28 ends here, negative bytes included since byte is signed, and
            // returns the provider's value cast to DataStoreHolder.
            default:
                return (DataStoreHolder)source.get();
        }
    }
}
