package unnamed;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import kotlin.Lazy;
import org.json.JSONObject;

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

    /** Puts the value under the key as the JSON the serializer writes of it; null is skipped. */
    public static void writeField(ParseContext context, JSONObject json, String key, Object value, Lazy serializer) {
        EmptyProvider2.writeWithSerializer(context, json, key, value, serializer);
    }

    /** Whether the app may draw over other apps (the settings screen's fast translation row). */
    public static boolean hasOverlayPermission(android.content.Context context) {
        return ru.yandex.common.utils.PermissionUtil.canDrawOverlays(context);
    }
}
