package unnamed;

/**
 * Forwards every event to action. Action must be set before the first dispatch, or this throws
 * NullPointerException.
 */
public final class ActionHandler extends um9 implements ActionInterface {
    public ux6 action;

    @Override
    public final void dispatchEvent(Event event) {
        this.action.invoke(event);
    }
}
