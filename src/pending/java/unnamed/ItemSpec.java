/*
 * Read-only description of an item: its appearance, icon, label, title and type.
 */
package unnamed;

public interface ItemSpec {
    Appearance getAppearance();

    IconRef getIcon();

    Point2 getLabel();

    String getTitle();

    ItemType getType();
}
