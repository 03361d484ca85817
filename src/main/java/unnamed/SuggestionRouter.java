package unnamed;

import java.util.List;

/**
 * Where the translate screen's suggestions go: the items handed to it and the listener that hears
 * them. OcrTranslatePresenter makes one with an empty list and sets itself as the listener.
 */
public final class SuggestionRouter {
    public List items;
    public Object listener;
}
