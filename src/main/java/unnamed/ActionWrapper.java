/*
 * Holds a RemoteSettings value as an ActionBase, set once at construction and never reassigned.
 */
package unnamed;

public final class ActionWrapper extends ActionBase {
    public final RemoteSettings settings;

    public ActionWrapper(RemoteSettings remoteSettings) {
        this.settings = remoteSettings;
    }
}
