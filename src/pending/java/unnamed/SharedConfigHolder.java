/*
 * Builds one shared ViewAdapterBridge when the class loads, and sets its delegate from awaitReady
 * only when d16.d() returns true, else to null.
 */
package unnamed;

public final class SharedConfigHolder {
    public static final ViewAdapterBridge sharedInstance;

    static {
        ViewAdapterBridge viewAdapterBridge = new ViewAdapterBridge();
        viewAdapterBridge.delegate = d16.d() ? viewAdapterBridge.awaitReady() : null;
        sharedInstance = viewAdapterBridge;
    }
}
