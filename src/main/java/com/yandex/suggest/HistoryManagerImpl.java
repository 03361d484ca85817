/*
 * Appends text to search history for one user identity by creating a new provider session and
 * adding a text suggest to it. The work runs on the shared single-thread executor, so appends run
 * in submission order and off the caller's thread. Any failure is logged and never reaches the
 * caller.
 */
package com.yandex.suggest;

import com.yandex.searchlib.reactive.InterruptExecutor;
import com.yandex.searchlib.reactive.Observable;
import com.yandex.suggest.model.SuggestHelper;
import com.yandex.suggest.model.TextSuggest;
import com.yandex.suggest.utils.Log;

class HistoryManagerImpl implements HistoryManager {
    public final SuggestProviderInternal provider;
    public final UserIdentity identity;

    public HistoryManagerImpl(final SuggestProviderInternal provider,
                              final UserIdentity identity) {
        this.provider = provider;
        this.identity = identity;

        new InterruptExecutor(provider.getParameters().executorProvider.getExecutorService());
    }

    @Override
    public final void append(final String text) {
        Observable.SingleThreadExecutor.instance.execute(new Runnable() {
            @Override
            public final void run() {
                try {
                    String normalizedText;
                    // The text is trimmed and lowercased with the default locale before it is used
                    // for both the suggest text and its search URI; for example, "  Cats " is
                    // stored as "cats". A null text throws NullPointerException inside the try and
                    // is only logged. The arguments follow the order text, score, URI, source,
                    // prevText, and the two flags that SuggestFactoryImpl names loginSuggest and
                    // isHistorySuggest.
                    provider.createSession(identity, "appendSuggest").add(new TextSuggest(
                                    normalizedText = text.trim().toLowerCase(),
                                    0.0,
                                    SuggestHelper.buildSearchUri(normalizedText),
                                    "SSDK_EXPORT",
                                    "SSDK_EXPORT",
                                    true, true)
                    );

                    Log.debug("[SSDK:HistoryManagerImpl]", "History appended!");
                } catch (final Exception e) {
                    Log.error();
                    Log.debug("[SSDK:HistoryManagerImpl]", "History append failed: " + e);
                }
            }
        });
    }
}
