// Stand-in for DivKit's click action of an accessible virtual item: the div view, binding context, target view and actions it forwards on ACTION_CLICK.
package unnamed;

public class ItemClickAction {
    public final Object divView;
    public final Object context;
    public final Object target;
    public final Object actions;

    public ItemClickAction(Object divView, Object context, Object target, Object actions) {
        this.divView = divView;
        this.context = context;
        this.target = target;
        this.actions = actions;
    }
}
