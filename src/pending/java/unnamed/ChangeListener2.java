package unnamed;

/**
 * Callback receiving a ViewStateListener through onStateChanged. It adds nothing else to
 * KeyEventBase.
 */
public interface ChangeListener2 extends KeyEventBase {
    void onStateChanged(ViewStateListener event);
}
