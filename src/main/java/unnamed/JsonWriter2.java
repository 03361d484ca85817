package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

/**
 * Static helpers the shrinker gathered under one name. scopeOf is the flag the camera screens give
 * their ScreenComponent builder (the component's isDebug): whether the app is built debuggable.
 */
public final class JsonWriter2 {
    private JsonWriter2() {
    }

    public static boolean scopeOf(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
