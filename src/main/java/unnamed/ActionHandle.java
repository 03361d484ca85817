/*
 * Contract for an action that can be run, disposed, and given a ToggleHandler listener.
 */
package unnamed;

public interface ActionHandle {
    void dispose();

    void invoke();

    void setListener(ToggleHandler listener);
}
