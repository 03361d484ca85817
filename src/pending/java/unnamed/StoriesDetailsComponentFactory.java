package unnamed;

import kotlin.jvm.functions.Function0;

import ru.yandex.mt.translate.stories.ui.details.StoriesDetailsHolderActivity;

/**
 * Builds the story details screen's component on the stories graph (ActionDispatcher5's variant
 * 29, its only use).
 */
public final class StoriesDetailsComponentFactory implements Function0 {
    public final Object payload;

    public StoriesDetailsComponentFactory(StoriesDetailsHolderActivity activity) {
        this.payload = activity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object obj = this.payload;
        // StoriesGraph.component must already be set, or this fails with "Required value was
        // null."
        StoriesDetailsHolderActivity activity = (StoriesDetailsHolderActivity) obj;
        StoriesComponent component = StoriesGraph.component;
        if (component != null) {
            return new StoriesDetailsComponent(component.root, activity);
        }
        PreconditionsKt.checkState("Required value was null.");
        return null;
    }
}
