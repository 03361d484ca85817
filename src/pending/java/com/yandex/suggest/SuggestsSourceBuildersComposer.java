package com.yandex.suggest;

import android.content.Context;

import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.offline.AlwaysAllSuggestsSourceStrategyFactory;
import com.yandex.suggest.offline.OfflineSelectorSuggestsSourceBuilder;
import com.yandex.suggest.offline.SuggestsSourceStrategyFactory;
import com.yandex.suggest.urlwhatyoutype.UrlWhatYouTypeConverter;

import java.util.concurrent.TimeUnit;

import unnamed.AppsSuggestsSourceBuilder;
import unnamed.BaseSuggestsSource;
import unnamed.CachedPersonalSource;
import unnamed.CompositeSuggestsSourceBuilder;
import unnamed.ConcatSuggestsSourceBuilder;
import unnamed.DecoratingSuggestsSourceBuilder;
import unnamed.DefaultOfflineSuggestsSourceBuilder;
import unnamed.DefaultSuggestsDataProvider;
import unnamed.LocalSamplesSourceBuilder;
import unnamed.LocalSamplesStorage;
import unnamed.MergingSuggestsSourceBuilder;
import unnamed.NetworkSuggestsSourceBuilder;
import unnamed.OfflinePersonalSuggestsSourceBuilder;
import unnamed.PackageNameProvider;
import unnamed.PersonalCache;
import unnamed.PersonalSource;
import unnamed.PersonalSourceOptions;
import unnamed.PersonalState;
import unnamed.PersonalStorage;
import unnamed.PersonalSuggestsSourceBuilder;
import unnamed.PersonalizationProvider;
import unnamed.ResourcesSamplesProvider;
import unnamed.SamplesResourceProvider;
import unnamed.SearchLibSdk;
import unnamed.SinglePackageNameProvider;
import unnamed.SuggestsDataProvider;
import unnamed.SuggestsSource;
import unnamed.SuggestsSourceBuilder;
import unnamed.SuggestsSourceContext;
import unnamed.SuggestsSourceListener;
import unnamed.SuggestsSourceResult;
import unnamed.UrlWhatYouTypeSuggestsSourceBuilder;

/**
 * Класс для композиции {@link SuggestsSourceBuilder}.
 * <p>
 * Позволяет включать отдельные источники и обертки и собирать из них итоговый источник саджестов методом {@link #build(Context)}.
 */

public class SuggestsSourceBuildersComposer {

    /**
     * Default timeout for offline selector source.
     */
    public static final long SELECTOR_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(15);
    /**
     * Default fallback timeout for offline selector source.
     */
    public static final long SELECTOR_FALLBACK_TIMEOUT_MS = SELECTOR_TIMEOUT_MS;
    /**
     * Default timeout for merge strategy.
     */
    public static final long MERGE_TIMEOUT_MS = TimeUnit.SECONDS.toMillis(3);
    /**
     * Default fallback timeout for merge strategy.
     */
    public static final long MERGE_FALLBACK_TIMEOUT_MS = MERGE_TIMEOUT_MS;
    private PersonalizationProvider personalization;
    private boolean packageNameEnabled;
    private boolean localSamplesEnabled;
    private boolean networkEnabled;
    private boolean personalizationEnabled;
    private boolean decoratorEnabled;
    private boolean urlConverterEnabled;
    /**
     * Both stay -1 unless changed and are passed as-is to the personal and composite builders.
     */
    private int limit = -1;
    private int threshold = -1;
    /**
     * Used in the personalization chain. The offline chain passes -1 instead.
     */
    private long localSamplesTimeoutMs = 300;
    private long selectorTimeoutMs = SELECTOR_TIMEOUT_MS;
    private long selectorFallbackTimeoutMs = SELECTOR_FALLBACK_TIMEOUT_MS;
    private long mergeTimeoutMs = MERGE_TIMEOUT_MS;
    private long mergeFallbackTimeoutMs = MERGE_FALLBACK_TIMEOUT_MS;
    private SamplesResourceProvider resourceProvider;
    private PackageNameProvider packageNameProvider;
    private SuggestsSourceStrategyFactory offlineStrategyFactory;
    private SuggestsSourceBuilder offlineSource;
    private SuggestsSourceBuilder prefixSource;
    private DefaultSuggestsDataProvider suggestsProvider;
    private SuggestsSourceBuilder offlineBaseSource;
    private NetworkSuggestsSourceBuilder networkSource;
    private CachedPersonalSource cachedSource;

    /**
     * Used when neither the network source nor the apps source is enabled, so build never returns
     * null.
     */
    private static class EmptySuggestsSourceBuilder implements SuggestsSourceBuilder {

        /**
         * One shared instance serves every build, since the source holds no state and close does
         * nothing.
         */
        private static final SuggestsSource EMPTY_SOURCE = new EmptySuggestsSource();

        @Override
        public SuggestsSource build(SuggestProvider provider, String text, SuggestState state, SuggestsSourceListener observer, SuggestsSourceContext source) {
            return EMPTY_SOURCE;
        }

        private static class EmptySuggestsSource extends BaseSuggestsSource {

            EmptySuggestsSource() {
            }

            @Override
            public SuggestsSourceResult getSuggests(String text, int maxSuggests) {
                // Always returns an empty container tagged with the "empty" type.
                SuggestsContainer container = SuggestsContainer.empty(getType());
                return new SuggestsSourceResult(container);
            }

            @Override
            public void close() {

            }

            @Override
            public String getType() {
                return "empty";
            }
        }
    }

    /**
     * Создать источник приложений из поставщика package name {@link PackageNameProvider}.
     *
     * @param context context
     * @return source builder or null if package name source was not enabled.
     */
    private SuggestsSourceBuilder createAppSourceBuilder(Context context) {
        if (!packageNameEnabled) {
            return null;
        }

        // NoClassDefFoundError means the apps-suggest module is not on the classpath. It is
        // rethrown with the needed dependency line.
        try {
            SearchLibSdk searchLibSdk = SearchLibSdk.getInstance(context);
            // Without an explicit provider, only this application's own package name is used.
            PackageNameProvider appProvider = packageNameProvider == null ? new SinglePackageNameProvider(context.getPackageName()) : packageNameProvider;
            return new AppsSuggestsSourceBuilder(context, searchLibSdk, appProvider);

        } catch (NoClassDefFoundError e) {
            throw new IllegalArgumentException(String.format("implementation(\"com.yandex.android.suggest:%s:$suggestSdkVersion\") must be defined in application build.gradle script", "apps-suggest"), e);
        }
    }

    /**
     * Создать источник из сервиса саджестов.
     *
     * @return source builder or null if network source was not enabled.
     */
    private SuggestsSourceBuilder createNetworkSourceBuilder(Context context) {
        if (!networkEnabled) {
            return null;
        }

        // The wrapping order is fixed: personal first, then offline, decorator, and url converter
        // outermost. Each layer wraps everything inside it.
        NetworkSuggestsSourceBuilder networkBuilder =
                networkSource == null ? new NetworkSuggestsSourceBuilder() : networkSource;
        SuggestsSourceBuilder builder = wrapPersonalSource(context, networkBuilder);
        builder = wrapOfflineSource(context, builder);
        builder = wrapWithDecorator(builder);
        return wrapWithUrlConverter(builder);
    }

    /**
     * Create a common merge source from two sources, if present.
     *
     * @param main  the main source.
     * @param extra the extra source.
     * @return merged source builder, the only present source builder or stub builder
     */
    private SuggestsSourceBuilder mergeSourceBuilders(SuggestsSourceBuilder main, SuggestsSourceBuilder extra) {
        // In build, main is the network source and extra is the apps source. If both exist they
        // are merged under the merge timeouts; if one exists it is returned unwrapped.
        if (main != null && extra != null) {
            return new MergingSuggestsSourceBuilder()
                    .setMainSource(main)
                    .setExtraSource(extra)
                    .setTimeout(mergeTimeoutMs)
                    .setFallbackTimeout(mergeFallbackTimeoutMs);
        } else if (main != null) {
            return main;
        } else if (extra != null) {
            return extra;
        } else {
            return new EmptySuggestsSourceBuilder();
        }
    }

    /**
     * Lazily creates the personal source shared by personalization and offline sources.
     *
     * @return personal source
     */
    private PersonalSource getSuggestSource(SuggestsDataProvider provider) {
        // Created once per composer, so the personalization and offline chains share the same
        // storage and cache.
        if (cachedSource == null) {
            PersonalStorage storage = provider.getStorage();
            PersonalCache cache = provider.getCache();
            PersonalSourceOptions persSource = new PersonalSourceOptions();
            cachedSource = new CachedPersonalSource(storage, cache, persSource);
        }
        return cachedSource;
    }

    /**
     * Callers check localSamplesEnabled first. Reaching this while it is false throws
     * IllegalStateException.
     */
    private LocalSamplesSourceBuilder createLocalSamplesBuilder(Context context, long localSamplesTimeoutMs) {
        if (!localSamplesEnabled) {
            throw new IllegalStateException("LocalSamplesSourceBuilder creation when mWithLocalSamples is false");
        }

        SamplesResourceProvider provider =
                resourceProvider != null ?
                        resourceProvider :
                        new ResourcesSamplesProvider(context.getResources());
        // Sample storage is kept under the application's files directory.
        LocalSamplesStorage source = new LocalSamplesStorage(provider, context.getFilesDir());
        return new LocalSamplesSourceBuilder(source, localSamplesTimeoutMs);
    }

    /**
     * Cached so that the personal source and the personal state come from one provider.
     * personalization may be null after withDefaultPersonalization.
     */
    private SuggestsDataProvider getSuggestsProvider(Context context) {
        if (suggestsProvider == null) {
            suggestsProvider = new DefaultSuggestsDataProvider(context, personalization);
        }

        return suggestsProvider;
    }

    /**
     * @param networkBuilder sdk network source builder
     * @param context        app Context
     * @return {@code networkBuilder} if personalization was not enabled, {@link CompositeSuggestsSourceBuilder} otherwise
     */
    private SuggestsSourceBuilder wrapPersonalSource(Context context, NetworkSuggestsSourceBuilder networkBuilder) {
        if (!personalizationEnabled) {
            return networkBuilder;
        }

        SuggestsDataProvider distrSource = getSuggestsProvider(context);
        PersonalSource persSource =
                getSuggestSource(distrSource);

        PersonalState persState = distrSource.getState();

        PersonalSuggestsSourceBuilder stubSourceBuilder = new PersonalSuggestsSourceBuilder()
                .setPersonalSource(persSource)
                .setPersonalState(persState)
                .setNetworkSourceBuilder(networkBuilder)
                .setLimit(limit);

        // The default offline base is created on first use and reused by later builds.
        if (offlineBaseSource == null) {
            offlineBaseSource = new DefaultOfflineSuggestsSourceBuilder();
        }

        // The personal side is combined with the offline base, or with the offline base plus local
        // samples if those are enabled.
        SuggestsSourceBuilder compositeSource = createOfflineLocalSource(context, offlineBaseSource);
        return new CompositeSuggestsSourceBuilder(stubSourceBuilder, compositeSource).
                setLimit(limit).
                setThreshold(threshold);

    }

    /**
     * @param context       app context
     * @param sourceBuilder builder of source that lies under offline source
     * @return {@link OfflineSelectorSuggestsSourceBuilder} if offline source and strategy are set. Otherwise - {@code sourceBuilder}.
     */
    private SuggestsSourceBuilder wrapOfflineSource(Context context, SuggestsSourceBuilder sourceBuilder) {
        // Both an offline source and a strategy factory are required; otherwise no offline layer
        // is added.
        if (offlineSource == null || offlineStrategyFactory == null) {
            return sourceBuilder;
        }

        SuggestsSourceBuilder builder = offlineSource;
        // With personalization, the offline side becomes personal offline results, optionally with
        // local samples, concatenated before offlineSource.
        if (personalizationEnabled) {
            builder = new OfflinePersonalSuggestsSourceBuilder()
                    .setLimit(limit)
                    .setPersonalSource(getSuggestSource(getSuggestsProvider(context)));

            if (localSamplesEnabled) {
                // Passes -1 as the local samples timeout here, unlike the 300 ms used in the
                // personalization chain.
                builder = new CompositeSuggestsSourceBuilder(builder, createLocalSamplesBuilder(context, -1));
            }

            builder = new ConcatSuggestsSourceBuilder(builder, offlineSource);
        }

        return new OfflineSelectorSuggestsSourceBuilder(sourceBuilder, builder, offlineStrategyFactory, selectorTimeoutMs, selectorFallbackTimeoutMs);
    }

    /**
     * @param context       app context
     * @param sourceBuilder local sources builder
     * @return {@link OfflineSelectorSuggestsSourceBuilder} with {@link AlwaysAllSuggestsSourceStrategyFactory} if {@code localSamplesEnabled = true}. Otherwise - given source.
     */
    private SuggestsSourceBuilder createOfflineLocalSource(Context context, SuggestsSourceBuilder sourceBuilder) {
        if (!localSamplesEnabled) {
            return sourceBuilder;
        }

        LocalSamplesSourceBuilder localSamplesSourceBuilder = createLocalSamplesBuilder(context, localSamplesTimeoutMs);
        return new OfflineSelectorSuggestsSourceBuilder(sourceBuilder, localSamplesSourceBuilder, new AlwaysAllSuggestsSourceStrategyFactory());
    }

    /**
     * @return {@link DecoratingSuggestsSourceBuilder} if enabled. Otherwise - given source.
     */
    private SuggestsSourceBuilder wrapWithDecorator(SuggestsSourceBuilder sourceBuilder) {
        if (!decoratorEnabled) {
            return sourceBuilder;
        }

        return new DecoratingSuggestsSourceBuilder(sourceBuilder);
    }

    /**
     * @return {@link UrlWhatYouTypeSuggestsSourceBuilder} if {@code urlConverterEnabled = true}. Otherwise - default source builder
     */
    private SuggestsSourceBuilder wrapWithUrlConverter(SuggestsSourceBuilder sourceBuilder) {
        if (!urlConverterEnabled) {
            return sourceBuilder;
        }

        UrlWhatYouTypeConverter converter;
        try {
            // NoClassDefFoundError means the url-what-you-type module is missing. It is rethrown
            // with the needed dependency line.
            converter = UrlWhatYouTypeConverter.create();
        } catch (NoClassDefFoundError e) {
            throw new IllegalArgumentException(String.format("implementation(\"com.yandex.android.suggest:%s:$suggestSdkVersion\") must be defined in application build.gradle script", "url-what-you-type"), e);
        }
        return new UrlWhatYouTypeSuggestsSourceBuilder(converter, sourceBuilder);
    }

    /**
     * Wraps the source with the prefix source, if it is set.
     */
    private SuggestsSourceBuilder wrapWithPrefixSource(SuggestsSourceBuilder sourceBuilder) {
        // Prefix results are concatenated before everything else.
        if (prefixSource == null) {
            return sourceBuilder;
        }

        return new ConcatSuggestsSourceBuilder(prefixSource, sourceBuilder);
    }

    /**
     * Build the composing sources.
     */
    public SuggestsSourceBuilder build(Context appContext) {
        // The network source is created before the apps source, so a missing module fails here at
        // build time. Each build makes new wrappers but reuses the cached provider and personal
        // source.
        return wrapWithPrefixSource(mergeSourceBuilders(createNetworkSourceBuilder(appContext), createAppSourceBuilder(appContext)));
    }

    /**
     * Enable reading apps data in this suggest source.
     */
    public SuggestsSourceBuildersComposer withPackageNameProvider(PackageNameProvider packageNameProvider) {
        // A null provider is allowed; the app's own package name is used at build time.
        this.packageNameEnabled = true;
        this.packageNameProvider = packageNameProvider;
        return this;
    }

    /**
     * Enable request to suggest server in this suggest source.
     */
    public SuggestsSourceBuildersComposer withNetworkSource() {
        this.networkEnabled = true;
        return this;
    }

    /**
     * Same as {@link #withPersonalization(PersonalizationProvider)} passing null.
     */
    public SuggestsSourceBuildersComposer withDefaultPersonalization() {
        // Passing null leaves DefaultSuggestsDataProvider to work without a
        // PersonalizationProvider.
        withPersonalization(null);
        return this;
    }

    /**
     * Enable personalization in this suggest source.
     */
    public SuggestsSourceBuildersComposer withPersonalization(PersonalizationProvider personalization) {
        this.personalizationEnabled = true;
        this.personalization = personalization;
        return this;
    }

    /**
     * Enable wrapping the network source with the decorator.
     */
    public SuggestsSourceBuildersComposer withDecorator() {
        this.decoratorEnabled = true;
        return this;
    }

    /**
     * Enable url-what-you-type conversion of the network source.
     */
    public SuggestsSourceBuildersComposer withUrlConverter() {
        this.urlConverterEnabled = true;
        return this;
    }
}
