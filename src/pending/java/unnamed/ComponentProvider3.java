/*
 * Serves many dependencies through one provider class, with the kind byte fixed at construction
 * choosing which one get returns. Each call casts the container to TranslateComponent and, for
 * most kinds, asks one of its providers for a value and checks that it is not null before
 * returning it. Nothing is cached here, so whether repeated calls give the same object depends on
 * the provider asked. Kind 8 returns a field directly, and any kind outside 0 to 28 falls to the
 * default branch.
 */
package unnamed;

import dagger.internal.Preconditions;

import kotlinx.coroutines.CoroutineScope;

public final class ComponentProvider3 implements ValueProvider4 {
    /**
     * Each number maps to exactly one binding; constructing with the wrong number hands callers a
     * different type, which only fails later at the caller's cast.
     */
    public final byte kind;
    /**
     * Must be a TranslateComponent when get runs, or every call throws ClassCastException.
     */
    public final BaseComponent container;

    public ComponentProvider3(BaseComponent container, byte kind) {
        this.kind = kind;
        this.container = container;
    }

    @Override
    public final Object get() {
        // The default branch makes this switch exhaustive, so get never fails for an unknown kind;
        // only a bad cast or a null value makes it throw.
        return switch (kind) {
            // Kind 0 reads through getAccount rather than through a provider field.
            case 0 -> {
                ActivityHolder account = ((TranslateComponent)container).getAccount();
                // Dagger's checkNotNullFromComponent throws NullPointerException when the
                // component yields null, so the checked branches never hand out null.
                Preconditions.checkNotNullFromComponent(account);
                yield account;
            }
            case 1 -> {
                // The cast applies to the provider's result, so a provider bound to another type
                // fails here with ClassCastException.
                CoroutineScope coroutineScope = (CoroutineScope)((TranslateComponent)container).coroutineScopeOwnerProvider.get();
                Preconditions.checkNotNullFromComponent(coroutineScope);
                yield coroutineScope;
            }
            case 2 -> {
                // Kind 2 returns the ChatManager from chatManagerProvider and kind 12 the
                // ChatStore from chatStoreProvider; they are separate bindings.
                ChatManager chatManager = (ChatManager)((TranslateComponent)container).chatManagerProvider.get();
                Preconditions.checkNotNullFromComponent(chatManager);
                yield chatManager;
            }
            case 3 -> {
                CollectionCreator collectionCreator = (CollectionCreator)((TranslateComponent)container).collectionCreatorProvider.get();
                Preconditions.checkNotNullFromComponent(collectionCreator);
                yield collectionCreator;
            }
            case 4 -> {
                EventDispatchObserver observerRegistry = (EventDispatchObserver)((TranslateComponent)container).eventDispatchObserverProvider.get();
                Preconditions.checkNotNullFromComponent(observerRegistry);
                yield observerRegistry;
            }
            case 5 -> {
                ObserverRegistry repeatCount = (ObserverRegistry)((TranslateComponent)container).observerRegistryProvider.get();
                Preconditions.checkNotNullFromComponent(repeatCount);
                yield repeatCount;
            }
            // Kinds 6, 11 and 15 all return a TokenHolder, each from its own provider
            // (tokenHolderProvider, secondTokenHolderProvider, thirdTokenHolderProvider), so these
            // three numbers are not interchangeable even though the type matches.
            case 6 -> {
                TokenHolder chatManager = (TokenHolder)((TranslateComponent)container).tokenHolderProvider.get();
                Preconditions.checkNotNullFromComponent(chatManager);
                yield chatManager;
            }
            case 7 -> {
                ConfigLoader configLoader = (ConfigLoader)((TranslateComponent)container).configLoaderProvider.get();
                Preconditions.checkNotNullFromComponent(configLoader);
                yield configLoader;
            }
            // Unlike the other kinds, translateApp is returned without a null check, so a null
            // field comes back as null.
            case 8 -> ((TranslateComponent)container).translateApp;
            case 9 -> {
                ThemeProvider historyManager = (ThemeProvider)((TranslateComponent)container).themeProviderProvider.get();
                Preconditions.checkNotNullFromComponent(historyManager);
                yield historyManager;
            }
            case 10 -> {
                NotificationController notificationManager = (NotificationController)((TranslateComponent)container).notificationControllerProvider.get();
                Preconditions.checkNotNullFromComponent(notificationManager);
                yield notificationManager;
            }
            case 11 -> {
                // Second of the three TokenHolder bindings; see kind 6.
                TokenHolder biometryPermissionManager = (TokenHolder)((TranslateComponent)container).secondTokenHolderProvider.get();
                Preconditions.checkNotNullFromComponent(biometryPermissionManager);
                yield biometryPermissionManager;
            }
            case 12 -> {
                ChatStore chatManager = (ChatStore)((TranslateComponent)container).chatStoreProvider.get();
                Preconditions.checkNotNullFromComponent(chatManager);
                yield chatManager;
            }
            case 13 -> {
                ModelSource globalPurchaseStorageProvider = (ModelSource)((TranslateComponent)container).modelSourceProvider.get();
                Preconditions.checkNotNullFromComponent(globalPurchaseStorageProvider);
                yield globalPurchaseStorageProvider;
            }
            case 14 -> {
                SettingsManager settingsManager = (SettingsManager)((TranslateComponent)container).settingsManagerProvider.get();
                Preconditions.checkNotNullFromComponent(settingsManager);
                yield settingsManager;
            }
            case 15 -> {
                // Third of the three TokenHolder bindings; see kind 6.
                TokenHolder chatManager = (TokenHolder)((TranslateComponent)container).thirdTokenHolderProvider.get();
                Preconditions.checkNotNullFromComponent(chatManager);
                yield chatManager;
            }
            case 16 -> {
                DispatcherHolder coroutineScope = (DispatcherHolder)((TranslateComponent)container).dispatcherHolderProvider.get();
                Preconditions.checkNotNullFromComponent(coroutineScope);
                yield coroutineScope;
            }
            case 17 -> {
                ModelHolder3 preferences = (ModelHolder3)((TranslateComponent)container).modelHolderProvider.get();
                Preconditions.checkNotNullFromComponent(preferences);
                yield preferences;
            }
            case 18 -> {
                ViewHolderFactory2 imageLoader = (ViewHolderFactory2)((TranslateComponent)container).viewHolderFactoryProvider.get();
                Preconditions.checkNotNullFromComponent(imageLoader);
                yield imageLoader;
            }
            case 19 -> {
                DataSourceFactory2 cologoonInitializationCallbacksProvider = (DataSourceFactory2)((TranslateComponent)container).dataSourceFactoryProvider.get();
                Preconditions.checkNotNullFromComponent(cologoonInitializationCallbacksProvider);
                yield cologoonInitializationCallbacksProvider;
            }
            case 20 -> {
                // Kinds 20, 21 and 24 return three different binder types, each from its own
                // provider.
                EmptyBinder preferences = (EmptyBinder)((TranslateComponent)container).emptyBinderProvider.get();
                Preconditions.checkNotNullFromComponent(preferences);
                yield preferences;
            }
            case 21 -> {
                ExtraBinder intentResolver = (ExtraBinder)((TranslateComponent)container).extraBinderProvider.get();
                Preconditions.checkNotNullFromComponent(intentResolver);
                yield intentResolver;
            }
            case 22 -> {
                FontHolder loginAutofillPartnerManager = (FontHolder)((TranslateComponent)container).fontHolderProvider.get();
                Preconditions.checkNotNullFromComponent(loginAutofillPartnerManager);
                yield loginAutofillPartnerManager;
            }
            case 23 -> {
                ProviderHolder adsController = (ProviderHolder)((TranslateComponent)container).providerHolderProvider.get();
                Preconditions.checkNotNullFromComponent(adsController);
                yield adsController;
            }
            case 24 -> {
                HeaderBinder autofillServiceManager = (HeaderBinder)((TranslateComponent)container).headerBinderProvider.get();
                Preconditions.checkNotNullFromComponent(autofillServiceManager);
                yield autofillServiceManager;
            }
            case 25 -> {
                FontSet fontDownloader = (FontSet)((TranslateComponent)container).fontSetProvider.get();
                Preconditions.checkNotNullFromComponent(fontDownloader);
                yield fontDownloader;
            }
            case 26 -> {
                RepositoryHolder svgLoader = (RepositoryHolder)((TranslateComponent)container).repositoryHolderProvider.get();
                Preconditions.checkNotNullFromComponent(svgLoader);
                yield svgLoader;
            }
            case 27 -> {
                BitmapCallback bitmapLoader = (BitmapCallback)((TranslateComponent)container).bitmapCallbackProvider.get();
                Preconditions.checkNotNullFromComponent(bitmapLoader);
                yield bitmapLoader;
            }
            case 28 -> {
                JsonFileManager jsonFileManager = (JsonFileManager)((TranslateComponent)container).jsonFileManagerProvider.get();
                Preconditions.checkNotNullFromComponent(jsonFileManager);
                yield jsonFileManager;
            }
            // Covers kind 29 and every other value outside 0 to 28, negative bytes included, so an
            // unexpected kind yields the AnalyticCollector instead of failing.
            default -> {
                AnalyticCollector analyticCollector = (AnalyticCollector)((TranslateComponent)container).analyticCollectorProvider.get();
                Preconditions.checkNotNullFromComponent(analyticCollector);
                yield analyticCollector;
            }
        };
    }
}
