/*
 * Builds a SuggestViewModel from dependencies fixed in the constructor; every create call produces
 * a new instance from the same objects. The field names do not match their contents: prefs holds
 * the ClientFactory and analytics holds the PrefsStore.
 */
package unnamed;

import androidx.lifecycle.ViewModel;

import kotlinx.coroutines.CoroutineDispatcher;

public final class SuggestViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final AuthViewModel repository;
    public final SuggestClient client;
    public final ClientFactory prefs;
    public final HistoryEventReporter tracker;
    public final PrefsStore analytics;
    public final CoroutineDispatcher ioDispatcher;
    public final CoroutineDispatcher mainDispatcher;

    public SuggestViewModelFactory(
            AuthViewModel authRepository,
            SuggestClient suggestClient,
            ClientFactory input,
            HistoryEventReporter reporter,
            PrefsStore preferencesStore,
            CoroutineDispatcher coroutineDispatcher,
            CoroutineDispatcher coroutineDispatcher2) {
        this.repository = authRepository;
        this.client = suggestClient;
        this.prefs = input;
        this.tracker = reporter;
        this.analytics = preferencesStore;
        this.ioDispatcher = coroutineDispatcher;
        this.mainDispatcher = coroutineDispatcher2;
    }

    @Override
    public final ViewModel create(Class modelClass) {
        CoroutineDispatcher coroutineDispatcher2 = this.ioDispatcher;
        CoroutineDispatcher coroutineDispatcher3 = this.mainDispatcher;
        AuthViewModel authRepository = this.repository;
        SuggestClient suggestClient = this.client;
        ClientFactory input = this.prefs;
        HistoryEventReporter reporter = this.tracker;
        PrefsStore preferencesStore = this.analytics;
        return new SuggestViewModel(authRepository, suggestClient, input, reporter, preferencesStore, coroutineDispatcher2, coroutineDispatcher3);
    }
}
