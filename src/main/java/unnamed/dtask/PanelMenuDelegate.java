package unnamed.dtask;

/**
 * The delegate whose panel-menu invalidation task is DispatchTask kind 1: feature bits waiting to
 * be invalidated, whether a task is posted, and the per-panel invalidation. Nothing in the tree
 * builds kind 1, so only the members that kind touches are declared.
 */
public abstract class PanelMenuDelegate {
    public int invalidatePanelMenuFeatures;
    public boolean invalidatePanelMenuPosted;

    public abstract void doInvalidatePanelMenu(int featureId);
}
