package unnamed;

import androidx.lifecycle.LifecycleOwner;
import unnamed.translategraph.ClickTracker;

/**
 * Built by DelegatingProvider kind 0 from the scroll holder, the view stub inflater, the dictionary
 * cache (the guide controller), the click tracker, the input coordinator, the analytics and the owner's
 * lifecycle.
 */
public final class HeaderViewModel {
    public final ScrollViewHolder scrollHolder;
    public final ViewStubInflater stubInflater;
    public final DictionaryCache cache;
    public final ClickTracker clickTracker;
    public final InputCoordinator inputCoordinator;
    public final TranslateAnalytics analytics;
    public final LifecycleOwner owner;

    public HeaderViewModel(ScrollViewHolder scrollHolder, ViewStubInflater stubInflater, DictionaryCache cache,
            ClickTracker clickTracker, InputCoordinator inputCoordinator, TranslateAnalytics analytics,
            LifecycleOwner owner) {
        this.scrollHolder = scrollHolder;
        this.stubInflater = stubInflater;
        this.cache = cache;
        this.clickTracker = clickTracker;
        this.inputCoordinator = inputCoordinator;
        this.analytics = analytics;
        this.owner = owner;
    }
}
