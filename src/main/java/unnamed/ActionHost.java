package unnamed;

/** Owner of a row's menu action; the row's menu entry calls performAction through a method reference. */
public interface ActionHost {
    void performAction();
}
