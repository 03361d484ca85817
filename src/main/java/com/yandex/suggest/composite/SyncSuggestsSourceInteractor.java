/*
 * Runs suggest-source work off the caller's thread and reports it to a listener. createSource
 * builds the source from the vertical config; until then, and after release, requestSuggests,
 * addSuggest and deleteSuggest return without doing anything. requestSuggests reports a default
 * suggest at once, then runs the search on interruptExecutor. On a result it notifies the listener
 * and starts a navigation-suggest prefetch. Searches and prefetches are tracked in
 * requestSubscriptions, which cancelRequests clears, while adds and deletes go to
 * suggestSubscriptions, which it leaves alone.
 */
package com.yandex.suggest.composite;

import android.net.Uri;

import debug.DebugFlags;

import com.yandex.searchlib.reactive.CompositeSubscription;
import com.yandex.searchlib.reactive.InterruptExecutor;
import com.yandex.searchlib.reactive.Observable;
import com.yandex.searchlib.reactive.Observables;
import com.yandex.searchlib.reactive.SuggestsErrorSubscriber;
import com.yandex.suggest.DefaultSuggestProvider;
import com.yandex.suggest.SimpleDefaultSuggestProvider;
import com.yandex.suggest.SuggestProvider;
import com.yandex.suggest.SuggestProviderInternal;
import com.yandex.suggest.SuggestsContainer;
import com.yandex.suggest.helpers.FuturesManagerImpl;
import com.yandex.suggest.helpers.UrlHelper;
import com.yandex.suggest.model.FullSuggest;
import com.yandex.suggest.model.IntentSuggest;
import com.yandex.suggest.model.NavigationSuggest;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.mvp.SuggestState;
import com.yandex.suggest.network.RequestStatManager;
import com.yandex.suggest.utils.Log;
import com.yandex.suggest.vertical.VerticalConfigProvider;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/*default*/ class SyncSuggestsSourceInteractor implements SuggestsSourceInteractor {

    public final SuggestProviderInternal provider;
    /**
     * Holds search and prefetch subscriptions only, and is unsubscribed by each cancelRequests.
     */
    public final CompositeSubscription requestSubscriptions = new CompositeSubscription();
    public final CompositeSubscription suggestSubscriptions = new CompositeSubscription(); // Subscription for request Add, Delete, and other
    public final RequestStatManager requestStatManager;
    public final VerticalConfigProvider verticalConfigProvider;

    /**
     * Null until createSource and again after release, so each method copies it into a local
     * before using it.
     */
    public SuggestsSource source;
    public SuggestsSourceListener listener;
    public final DefaultSuggestProvider defaultSuggestProvider;
    /**
     * Handed to every built source, so cancelRequests can cancel the futures registered on it.
     */
    public final FuturesManagerImpl futuresManager;
    public final Executor executor; // executor for results
    public final ExecutorService executorService;
    /**
     * Search and prefetch run here rather than on executorService, so cancelPending can drop their
     * queued tasks.
     */
    public final InterruptExecutor interruptExecutor;

    public SyncSuggestsSourceInteractor(SuggestProvider provider,
                                        RequestStatManager requestStatManager) {
        // Throws ClassCastException unless the provider is a SuggestProviderInternal.
        this.provider = (SuggestProviderInternal) provider;
        this.requestStatManager = requestStatManager;

        final SuggestProviderInternal.Parameters parameters = this.provider.getParameters();
        this.verticalConfigProvider = parameters.verticalConfigProvider;
        this.defaultSuggestProvider = parameters.defaultSuggestProvider;

        futuresManager = new FuturesManagerImpl();

        executorService = parameters.executorProvider.getExecutorService();
        executor = parameters.executorProvider.getResultExecutor();

        interruptExecutor = new InterruptExecutor(parameters.executorProvider.getRequestExecutorService());
    }

    @Override
    public final void setListener(SuggestsSourceListener listener) {
        this.listener = listener;
        // Replacing the listener cancels running searches and prefetches, so results for an
        // earlier query never reach the new listener.
        cancelRequests();
    }

    @Override
    public final void createSource(String url, SuggestState suggestState) {
        // The state's vertical name selects the config whose builder makes the source; assigning
        // here replaces any earlier source without resetting it.
        source = verticalConfigProvider.getConfig(suggestState.verticalName).getSourceBuilder()
                .build(provider, url, suggestState, requestStatManager, futuresManager);
    }

    @Override
    public final void addSuggest(final IntentSuggest suggest) {
        final SuggestsSource sourceLoc = source;
        if (DebugFlags.isLoggingEnabled()) {
            Log.debug("[SSDK:SyncSSInteractor]", String.format("Add suggest %s to source %s", suggest, sourceLoc));
        }
        if (sourceLoc == null) {
            return;
        }
        // The add runs on executorService and its subscriber is called on the result executor;
        // because it sits in suggestSubscriptions, a later cancelRequests does not stop it.
        Observables.UnsafeRunnable addRunnable = () -> sourceLoc.add(suggest);
        Observable addSuggestObservable = Observables.fromUnsafeRunnable(addRunnable);
        addSuggestObservable.executor = executorService;
        addSuggestObservable.resultExecutor = executor;
        suggestSubscriptions.add(addSuggestObservable.subscribe(new SyncSuggestsSourceInteractor$4()));
    }

    @Override
    public final void deleteSuggest(final IntentSuggest suggest) {
        final SuggestsSource sourceLoc = source;
        if (DebugFlags.isLoggingEnabled()) {
            Log.debug("[SSDK:SyncSSInteractor]", String.format("Delete suggest %s from source %s", suggest, sourceLoc));
        }
        if (sourceLoc == null) {
            return;
        }
        // Same path as addSuggest: executorService for the work, the result executor for
        // callbacks, suggestSubscriptions for tracking.
        Observables.UnsafeRunnable deleteRunnable = () -> sourceLoc.delete(suggest);
        Observable deleteSuggestObservable = Observables.fromUnsafeRunnable(deleteRunnable);
        deleteSuggestObservable.executor = executorService;
        deleteSuggestObservable.resultExecutor = executor;
        suggestSubscriptions.add(deleteSuggestObservable.subscribe(new SyncSuggestsSourceInteractor$3()));
    }

    @Override
    public final void release() {
        // Requests are cancelled before the source is reset and dropped, and clearing the field
        // makes later calls return early until createSource runs again.
        cancelRequests();
        final SuggestsSource source = this.source;
        if (source != null) {
            source.reset();
            this.source = null;
        }
    }

    @Override
    public final void requestSuggests(final String query,
                                      final int limit) {
        final SuggestsSource localSource = source;
        if (localSource == null) {
            return;
        }
        // Default suggest for non-blank input: navigation one for URLs, text one otherwise
        FullSuggest fullSuggest = null;
        // A blank query leaves fullSuggest null, and the listener still receives
        // onDefaultSuggest(null). If UrlHelper.toUri turns the trimmed query into a Uri, a
        // NavigationSuggest with weight 1.0 is made; otherwise a text suggest with weight 1.0 is
        // made.
        if (!SuggestHelper.isBlank(query)) {
            Uri uri;
            if (query != null) {
                uri = UrlHelper.toUri(query.trim());
            } else {
                uri = null;
            }
            if (uri != null) {
                Log.debug("[SSDK:SimpleDSP]", "created Navigation default suggest");
                fullSuggest = new NavigationSuggest(query, query, 1.0, query, uri, "SIMPLE_DEFAULT", "Default", false, false);
            } else {
                Log.debug("[SSDK:SimpleDSP]", "created Text default suggest");
                fullSuggest = SimpleDefaultSuggestProvider.DEFAULT_FACTORY.createSuggest(query, "Default", 1.0, false, false);
            }
        }

        // The default suggest is delivered on the calling thread before the search is even
        // scheduled.
        SuggestsSourceListener localListener = this.listener;
        if (localListener != null) {
            localListener.onDefaultSuggest(fullSuggest);
        }
        Observable<SuggestsSourceResult> asyncFetchSuggestsObservable = new Observable<>(() -> {
            return localSource.search(query, limit);
        });
        asyncFetchSuggestsObservable.executor = interruptExecutor;
        asyncFetchSuggestsObservable.resultExecutor = executor;
        // Adding to requestSubscriptions lets cancelRequests, and so setListener and release, drop
        // this search.
        requestSubscriptions.add(asyncFetchSuggestsObservable.subscribe(new SuggestsErrorSubscriber<SuggestsSourceResult>() {
            @Override
            public final void onNext(SuggestsSourceResult sourceResult) {
                // The listener is read again at delivery time; if it is null, the result is
                // dropped and no prefetch starts.
                SuggestsSourceListener localListener = listener;
                if (localListener != null) {
                    SuggestsContainer container = sourceResult.container;
                    // Results are always wrapped in start and end callbacks, in that order.
                    localListener.onStartResults();
                    localListener.onResults(sourceResult);
                    localListener.onEndResults();
                    // The prefetch works from this result's container with the same query and
                    // limit. It uses the same executors and subscription set, so a later
                    // cancelRequests drops it as well.
                    final Observable<NavigationSuggest> prefetchSuggestObservable =
                            new Observable<>(
                                    new PrefetchSuggestCallable(
                                        SyncSuggestsSourceInteractor.this,
                                        container,
                                        query,
                                        limit)
                            );
                    prefetchSuggestObservable.executor = interruptExecutor;
                    prefetchSuggestObservable.resultExecutor = executor;
                    requestSubscriptions.add(prefetchSuggestObservable.subscribe(
                            new SyncSuggestsSourceInteractor$2(SyncSuggestsSourceInteractor.this)));
                }
            }

            @Override
            public final void onError(Throwable e) {
                super.onError(e);
                // An interruption counts as cancellation and is not reported. Any other error
                // reaches the listener wrapped in a SuggestsSourceException with method GET.
                if (e instanceof InterruptedException) {
                    Log.debug("[SSDK:SyncSSInteractor]", "Interrupted");
                } else {
                    SuggestsSourceListener localListener = listener;
                    if (localListener != null) {
                        SuggestsSourceException exception = new SuggestsSourceException("", "GET", e);
                        localListener.onError(exception);
                    }
                }
            }
        }));
    }

    public final void cancelRequests() {
        // Unsubscribing first stops callbacks from requests already running before their futures
        // and queued tasks are cancelled.
        requestSubscriptions.unsubscribe();
        final FuturesManagerImpl futuresManager = this.futuresManager;
        // Reading the counter and cancelling happen under the counter's lock, so code that also
        // synchronizes on it sees them as one step.
        synchronized (futuresManager.counter) {
            futuresManager.cancelFutures(null, futuresManager.counter.get());
        }
        // Drops tasks still queued on the request executor, so searches and prefetches not yet
        // started never run.
        interruptExecutor.cancelPending();
    }

}
