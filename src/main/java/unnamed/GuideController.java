package unnamed;

import android.content.res.Resources;

import androidx.lifecycle.LifecycleOwner;

/**
 * The translation screen's guide part (ScreenComponent2's actionProvider, ComponentProvider4 kind 5),
 * which DelegatingProvider kind 0 hands to HeaderViewModel as its DictionaryCache. It is built over the
 * dictionary's scroll holder, the widget updater, the activity's resources, the screen's lifecycle owner
 * and the settings store. GUESS: what it shows and when is not in the tree; it keeps its inputs and
 * shows nothing. The widget updater is kept as its binding and not asked (ProviderSwitch kind 4 waits
 * in ProviderSwitchRest).
 */
public final class GuideController implements DictionaryCache {
    public final ScrollViewHolder scrollHolder;
    public final ValueProvider4 widgetUpdater;
    public final Resources resources;
    public final LifecycleOwner owner;
    public final ActivityHolder settings;

    public GuideController(ScrollViewHolder scrollHolder, ValueProvider4 widgetUpdater, Resources resources,
            LifecycleOwner owner, ActivityHolder settings) {
        this.scrollHolder = scrollHolder;
        this.widgetUpdater = widgetUpdater;
        this.resources = resources;
        this.owner = owner;
        this.settings = settings;
    }
}
