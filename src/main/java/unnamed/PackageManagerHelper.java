/*
 * Enables or disables an Android component through PackageManager, writing the setting only when
 * the requested state differs from the one reported by a caller-supplied check. Any Exception
 * thrown along the way is swallowed.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

import android.content.ComponentName;
import android.content.pm.PackageManager;

import java.util.HashMap;

public abstract class PackageManagerHelper {
    public static final HashMap componentCache;

    static {
        Typography.setTag("PackageManagerHelper");
        componentCache = new HashMap();
    }

    public static final void setComponentEnabled(PackageManager pm, ComponentName name, boolean enabled, Function2 js) {
        try {
            // js receives the PackageManager and the component and must return a Boolean; when it
            // matches the request the method returns early and writes nothing.
            var current = ((Boolean) js.invoke(pm, name)).booleanValue();
            if (enabled == current) {
                return;
            }
            // 1 = enabled, 2 = disabled; flag 1 keeps the app running
            pm.setComponentEnabledSetting(name, enabled ? 1 : 2, 1);
            Typography logger = Typography.get();
            name.getClassName();
            logger.getClass();
        } catch (Exception ex) {
            Typography logger = Typography.get();
            name.getClassName();
            logger.getClass();
        }
    }
}
