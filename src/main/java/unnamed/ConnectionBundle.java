/*
 * Immutable holder that groups a MenuHolder, an AppDependencies and a ToolbarHolder into one
 * value, with no null checks.
 */
package unnamed;

public final class ConnectionBundle {
    public final MenuHolder source;
    public final AppDependencies target;
    public final ToolbarHolder sink;

    public ConnectionBundle(MenuHolder source, AppDependencies target, ToolbarHolder sink) {
        this.source = source;
        this.target = target;
        this.sink = sink;
    }
}
