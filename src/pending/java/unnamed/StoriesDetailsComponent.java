package unnamed;

import javax.inject.Provider;

import ru.yandex.mt.translate.stories.ui.details.StoriesDetailsHolderActivity;

/**
 * The story details screen's component (built by StoriesDetailsComponentFactory on
 * StoriesGraph.component, which nothing in the tree sets): StoriesDetailsHolderActivity takes its
 * view model factory from storiesViewModelFactory. The stories graph's providers are not in the
 * tree, so it cannot be built yet.
 */
public final class StoriesDetailsComponent {
    public final Provider storiesViewModelFactory;

    public StoriesDetailsComponent(Object root, StoriesDetailsHolderActivity activity) {
        throw new UnsupportedOperationException("StoriesDetailsComponent: the stories graph's providers are not in the tree");
    }
}
