// Stand-in for the ads SDK internals (com.yandex.mobile.ads, R8-merged): no ads are served; members the callers use only.
package unnamed;

public final class DeviceVolumeMonitor {
    private static final DeviceVolumeMonitor INSTANCE = new DeviceVolumeMonitor();
    public float volume;

    public static DeviceVolumeMonitor getInstance() {
        return INSTANCE;
    }
}
