// Stand-in for the voice assistant (quark) SDK's cookie (the SDK is not in the tree): only its value.
package unnamed;

public final class Cookie {
    private final String value;

    public Cookie(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
