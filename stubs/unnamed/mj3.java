// Stand-in for appcompat PopupMenu's menu callback under its R8 name: it would pass a selected item on to the popup menu's own item listener, which the overflow menu never sets, so it does nothing.
package unnamed;

public final class mj3 {
    public final Object popup;

    public mj3(Object popup) {
        this.popup = popup;
    }
}
