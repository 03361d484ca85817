package com.yandex.suggest;

import androidx.core.util.Supplier;

import com.yandex.searchlib.network2.RequestExecutorFactory;
import com.yandex.suggest.analitics.SuggestEventReporter;
import com.yandex.suggest.clipboard.ClipboardDataManager;
import com.yandex.suggest.composite.SuggestsSource;
import com.yandex.suggest.composite.SuggestsSourceBuilder;
import com.yandex.suggest.experiments.ExperimentProvider;
import com.yandex.suggest.helpers.ExecutorProvider;
import com.yandex.suggest.helpers.RandomGenerator;
import com.yandex.suggest.image.ImageParameters;
import com.yandex.suggest.network.NetworkParameters;
import com.yandex.suggest.prefetch.DumbPrefetchManager;
import com.yandex.suggest.prefetch.PrefetchManager;
import com.yandex.suggest.vertical.VerticalConfigProvider;

import java.util.HashMap;
import java.util.Map;

/**
 * The provider as the SDK's own classes see it: besides the public calls it gives its parameters
 * and opens sources for one user.
 */
public interface SuggestProviderInternal extends SuggestProvider {

    Parameters getParameters();

    /**
     * @param prefix put before the user's uuid in the request id of the new source
     */
    SuggestsSource createSession(UserIdentity userIdentity, String prefix);

    /**
     * Settings shared by every session of one provider. The executors and the generators are made
     * here, one set per provider; the rest comes from the configuration.
     */
    class Parameters {
        public final RequestExecutorFactory requestExecutorFactory;
        public final SuggestUrlDecorator urlDecorator;
        public final SuggestEventReporter eventReporter;
        public final AppIdsProvider appIdsProvider;
        public final ClipboardDataManager clipboardDataManager;
        public final SuggestFontProvider fontProvider;
        public final UrlConverter urlConverter;
        public final VerticalConfigProvider verticalConfigProvider;
        public final DefaultSuggestProvider defaultSuggestProvider;

        public final ExecutorProvider executorProvider = new ExecutorProvider();
        /**
         * Gives the random number of a session's request id.
         */
        public final RandomGenerator randomGenerator = new RandomGenerator();
        /**
         * Gives the uuid of requests made outside a session (history import).
         */
        public final RandomGenerator requestIdGenerator = new RandomGenerator();
        /**
         * The client's service name, sent as the srv query parameter of every suggest request.
         * The suggest configuration that would set it is not in the tree, so it stays null.
         */
        public String srv;
        /**
         * The source builder of each SuggestState.sourceType. The suggest configuration that would
         * fill it is not in the tree, so it stays empty.
         */
        public final Map<String, SuggestsSourceBuilder> sourceFactoryProvider = new HashMap<>();
        /**
         * Gives the experiments the provider's requests and statistics run with.
         */
        // GUESS: the suggest configuration that would set it is not in the tree, so it starts as
        // the default provider with no experiments.
        public ExperimentProvider experimentProvider = ExperimentProvider.DEFAULT;
        /**
         * What online requests fetch ahead; by default nothing is.
         */
        public PrefetchManager prefetchManager = new DumbPrefetchManager();
        /**
         * How the SDK's own downloads (suggest images) connect.
         */
        // GUESS: the suggest configuration that would set it is not in the tree, so it starts as
        // the default timeouts.
        public NetworkParameters networkParameters = NetworkParameters.DEFAULT;
        /**
         * Gives the image parameters when the image loader is made.
         */
        // GUESS: as above; starts as the default memory cache.
        public Supplier<ImageParameters> imageParameters = () -> ImageParameters.DEFAULT;

        public Parameters(final RequestExecutorFactory requestExecutorFactory,
                          final SuggestUrlDecorator urlDecorator,
                          final SuggestEventReporter eventReporter,
                          final AppIdsProvider appIdsProvider,
                          final ClipboardDataManager clipboardDataManager,
                          final SuggestFontProvider fontProvider,
                          final UrlConverter urlConverter,
                          final VerticalConfigProvider verticalConfigProvider,
                          final DefaultSuggestProvider defaultSuggestProvider) {
            this.requestExecutorFactory = requestExecutorFactory;
            this.urlDecorator = urlDecorator;
            this.eventReporter = eventReporter;
            this.appIdsProvider = appIdsProvider;
            this.clipboardDataManager = clipboardDataManager;
            this.fontProvider = fontProvider;
            this.urlConverter = urlConverter;
            this.verticalConfigProvider = verticalConfigProvider;
            this.defaultSuggestProvider = defaultSuggestProvider;
        }
    }
}
