package unnamed;

/**
 * A span in a message text that stands for an action, such as a link. ChipSpanExploreHelper gives
 * each one a clickable virtual accessibility node and calls activate when that node is clicked.
 */
public interface ActionSpan {
    void activate();
}
