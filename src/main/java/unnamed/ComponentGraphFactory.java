package unnamed;

import ru.yandex.translate.ui.activities.MainActivity;

/**
 * Factory of the redesigned main screen's graph: one ComponentGraph2 per activity, over the shared
 * translate component.
 */
public final class ComponentGraphFactory {
    public final TranslateComponent component;

    public ComponentGraphFactory(TranslateComponent component) {
        this.component = component;
    }

    public final ComponentGraph2 create(MainActivity activity) {
        return new ComponentGraph2(component, activity);
    }
}
