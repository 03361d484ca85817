// Stand-in for the assistant (quark) SDK's deeplink holder: INSTANCE and its DUMMY deeplink, which opens nothing.
package unnamed;

public final class DeeplinkHolder {
    public static final DeeplinkHolder INSTANCE = new DeeplinkHolder();
    public static final DeeplinkValue DUMMY = new DeeplinkValue() {
    };

    private DeeplinkHolder() {
    }
}
