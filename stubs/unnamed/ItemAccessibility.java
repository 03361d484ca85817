// Stand-in for the accessibility info of a DivKit virtual item: class name and description read as strings, and the click action run on ACTION_CLICK.
package unnamed;

public class ItemAccessibility {
    public final Object className;
    public final Object contentDescription;
    public final Object clickAction;

    public ItemAccessibility(Object className, Object contentDescription, Object clickAction) {
        this.className = className;
        this.contentDescription = contentDescription;
        this.clickAction = clickAction;
    }
}
