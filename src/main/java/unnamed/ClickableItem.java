package unnamed;

/** An item that runs its own action when its view is clicked (ClickActionListener2 action 5). */
public interface ClickableItem {
    void performAction();
}
