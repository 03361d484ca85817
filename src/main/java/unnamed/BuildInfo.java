package unnamed;

import android.os.Build;

/** The platform the app runs on. */
public final class BuildInfo {
    private BuildInfo() {
    }

    /** The SDK version of the platform (Build.VERSION.SDK_INT). */
    public static final int sdkInt = Build.VERSION.SDK_INT;
}
