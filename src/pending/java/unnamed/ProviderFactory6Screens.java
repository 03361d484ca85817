/*
 * Provider that builds a new object on every get call, chosen by the id byte. Each case calls
 * firstProvider and secondProvider once, casts their values and passes them to a constructor or
 * factory. Nothing is cached, so repeated calls create new objects and query both providers again.
 * Any id without its own case, such as 0, 5 or 13, falls to the default and builds an
 * InputPresenter.
 */
package unnamed;

import kotlinx.coroutines.CoroutineDispatcher;
import android.view.View;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * The kinds of ProviderFactory6 split off while the classes they build or read wait: the ad
 * holders, the screen graph's bindings and the input presenter (ProviderFactory6's default).
 * Same inputs and kinds as ProviderFactory6.
 */
public final class ProviderFactory6Screens implements ValueProvider4 {
    /**
     * Selects the case in get and is fixed at construction.
     */
    public final byte id;
    public final ValueProvider4 firstProvider;
    public final ValueProvider4 secondProvider;

    /**
     * id comes last, after the two providers, in the constructor's argument order.
     */
    public ProviderFactory6Screens(ValueProvider4 first, ValueProvider4 second, byte id) {
        this.id = id;
        this.firstProvider = first;
        this.secondProvider = second;
    }

    @Override
    public final Object get() {
        byte id = this.id;
        ValueProvider4 secondProvider = this.secondProvider;
        ValueProvider4 firstProvider = this.firstProvider;
        switch (id) {
            case 3:
                // Ids 3 and 4 read the same AdBinder and ContextHolder pair but wrap the context
                // holder differently: AppHelper for a native ad view holder, HttpSupport for an ad
                // view source.
                return new NativeAdViewHolder((AdBinder) firstProvider.get(), new AppHelper((ContextHolder) secondProvider.get()));
            case 4:
                return new AdViewSource((AdBinder) firstProvider.get(), new HttpSupport((ContextHolder) secondProvider.get()));
            case 9:
                // Id 9 expects the first provider to yield an android View.
                NativeAdLoadHelper nativeAdLoadHelper = new NativeAdLoadHelper((View) firstProvider.get(), (NativeAdSource) secondProvider.get());
                return (Object) nativeAdLoadHelper;
            case 10:
                // Id 10 pairs a session store with a coroutine dispatcher.
                SessionRepository sessionRepository = new SessionRepository((SessionStore) firstProvider.get(), (CoroutineDispatcher) secondProvider.get());
                return (Object) sessionRepository;
            case 11:
                ScreenBinder screenBinder = new ScreenBinder((ActivityHost) firstProvider.get(), (RepositoryHolder) secondProvider.get());
                return (Object) screenBinder;
            case 12:
                // Ids 11 and 12 share the same second provider type, RepositoryHolder; id 12
                // instead needs the first value to be a MainActivity.
                ClientFactory clientFactory = new ClientFactory((ru.yandex.translate.ui.activities.MainActivity) firstProvider.get(), (RepositoryHolder) secondProvider.get());
                return (Object) clientFactory;
            case 14:
                // Id 14 goes through the static Dimension.create instead of a constructor.
                return Dimension.create((TranslationPresenter) firstProvider.get(), (ScreenPresenter) secondProvider.get());
            case 17:
                ContextReader contextReader = new ContextReader((SharedStateHolder4) firstProvider.get(), (ContextSource) secondProvider.get());
                return (Object) contextReader;
            case 19:
                // Id 19 keeps only the activity's support fragment manager. It is read at each
                // get, so the activity must be available when get runs.
                return new ScreenFactory(((MainActivity) firstProvider.get()).getSupportFragmentManager(), (TranslationPresenter) secondProvider.get());
            case 21:
                return new ViewStubBinder((ViewStubInflater) firstProvider.get(), (LayoutSource) secondProvider.get());
            case 23:
                return new StateBinder((SettingsHolder) firstProvider.get(), (StateHolder5) secondProvider.get());
            case 25:
                SessionHolder2 sessionHolder = new SessionHolder2((AccountHolder) firstProvider.get(), (SessionProvider) secondProvider.get());
                return (Object) sessionHolder;
            case 26:
                StoryTracker storyTracker = new StoryTracker((StoryRepository) firstProvider.get(), (StoryAnalytics) secondProvider.get());
                return (Object) storyTracker;
            case 27:
                CachedListRepository repository = new CachedListRepository((CachedListLoader) firstProvider.get(), (CachedSettingsRepository) secondProvider.get());
                return (Object) repository;
            case 28:
                return new BubbleStyleFactory((ResourceHolder) firstProvider.get(), (BubbleSettings) secondProvider.get());
            default:
                // Wrong provider types surface as ClassCastException only when get runs, never at
                // construction.
                return new InputPresenter((InputViews) firstProvider.get(), (PresenterHolder) secondProvider.get());
        }
    }
}
