// Stand-in for DivKit's overflow menu wrapper and appcompat's PopupMenu as R8 merged them into one class (ClickActionListener2 kind 20): the wrapper keeps its listener in holder and its shown menu in payload; the popup menu keeps its anchor in holder, its kf9 in menu and its StyleUtils in payload.
package unnamed.divmenu;

public final class MultiRoleHelper {
    public Object holder;
    public Object menu;
    public Object payload;
}
