package unnamed;

/**
 * One entry of the suggest list (a text suggestion, a track or a content card), found by its id.
 */
public interface SuggestItem {
    String getId();
}
