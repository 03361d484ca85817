// Stand-in for the voice assistant (quark) SDK's internet connection state (the SDK is not in the tree): only the value sent to native code.
package unnamed;

public final class InternetConnectionState {
    private final String value;

    public InternetConnectionState(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
