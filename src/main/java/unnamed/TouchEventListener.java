package unnamed;

/**
 * Marks the object a view consults on each dispatched touch (MtUiDictView, MtUiPinnedTabsHolder);
 * each view casts it to the handler it expects.
 */
public interface TouchEventListener {
}
