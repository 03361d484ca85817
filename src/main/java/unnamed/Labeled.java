package unnamed;

/**
 * Supplies a title to show.
 */
public interface Labeled {
    String getTitle();
}
