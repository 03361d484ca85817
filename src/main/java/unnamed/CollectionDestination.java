package unnamed;

/**
 * A collections destination of the legacy main screen: the section to show and, optionally, the
 * collection to open in it.
 */
public final class CollectionDestination implements ru.yandex.translate.ui.controllers.navigation.MainNavigationDestination {
    public final SectionType section;
    public final Object collection;

    /**
     * Bit 2 of defaults leaves the collection out (null), as the bottom navigation does.
     */
    public CollectionDestination(SectionType section, Object collection, int defaults) {
        this.section = section;
        this.collection = (defaults & 2) != 0 ? null : collection;
    }
}
