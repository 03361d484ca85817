/*
 * Resolves the CPU architecture once at class load, preferring the kernel's uname machine field
 * and falling back to Build.CPU_ABI when uname returns null.
 */
package unnamed;

import android.os.Build;
import android.system.Os;
import android.system.StructUtsname;

public abstract class DeviceArch {
    public static final String ARCH;

    static {
        DisplayMetricsProvider displayMetricsProvider = DisplayMetricsProvider.INSTANCE;
        StructUtsname utsname = Os.uname();
        ARCH = utsname != null ? utsname.machine : Build.CPU_ABI;
    }
}
