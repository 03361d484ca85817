// Stands in for the layout renderer library's defaults holder that RemoteSettings loads with its class (the renderer library copy is not rebuilt).
package unnamed;

public final class SettingsRegistry {
    public static final SettingsRegistry INSTANCE = new SettingsRegistry();

    private SettingsRegistry() {
    }
}
