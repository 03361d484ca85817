// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

/** SDK start parameters: the name of the SDK preferences file. */
public class SdkParams {
    public String storageName;

    public String getStorageName() {
        return storageName;
    }
}
