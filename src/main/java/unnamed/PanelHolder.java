package unnamed;

import kotlin.Lazy;

/**
 * Holds the screen's side panel containers. SuspendTask kind 1 reads leftPanel and rightPanel (each
 * a lazily created FrameLayout) and DispatchingLambda2 kind 14 hands panel to ComposeUiUtils.panel.
 * Nothing in the tree builds it: the members they use, no constructor known.
 */
public class PanelHolder {
    public Lazy leftPanel;
    public Lazy rightPanel;
    public Object panel;
}
