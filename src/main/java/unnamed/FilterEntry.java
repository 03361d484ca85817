package unnamed;

/**
 * An entry of a text context menu as MediaComposeUtils.buildFilterSet collects it from the nodes:
 * an item that the registered filters may reject, or the shared {@link SeparatorEntry}.
 */
public abstract class FilterEntry {
}
