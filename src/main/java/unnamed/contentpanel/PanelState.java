package unnamed.contentpanel;

/**
 * Named only by SharedHelpers.ContentPanel, which nothing calls: the state it hands to PanelContent;
 * no members are used. (Not the other PanelState types of package unnamed.)
 */
public interface PanelState {
}
