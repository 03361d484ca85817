/*
 * Contract for items that expose a title string.
 */
package unnamed;

public interface NamedItem4 {
    String getTitle();
}
