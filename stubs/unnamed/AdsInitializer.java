// Stand-in for the app's initializer of the mobile ads SDK; no ads SDK is started here.
package unnamed;

public final class AdsInitializer {
    public boolean debugMode;
    public boolean initialized;

    public final void init(boolean debugMode) {
        this.debugMode = debugMode;
        this.initialized = true;
    }
}
