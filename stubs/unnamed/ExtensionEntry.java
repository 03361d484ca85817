// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public final class ExtensionEntry {
    public final String type;
    public final String value;

    public ExtensionEntry(String type, String value) {
        this.type = type;
        this.value = value;
    }
}
