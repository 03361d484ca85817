// Stand-in for the ads SDK's device info provider of ad request parameters; gives no device id.
package unnamed;

import android.content.Context;

public class DeviceInfoProvider {
    public final byte kind;
    public final boolean flag;

    public DeviceInfoProvider(byte kind) {
        this(kind, false);
    }

    public DeviceInfoProvider(byte kind, boolean flag) {
        this.kind = kind;
        this.flag = flag;
    }

    /** No device id is read here. */
    public String getDeviceId(Context context) {
        return "";
    }
}
