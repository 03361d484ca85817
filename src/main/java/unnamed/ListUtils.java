package unnamed;

import android.app.ActivityManager;
import android.content.Context;

import ru.yandex.common.utils.ArrUtils;

import java.util.List;

public final class ListUtils {
    private ListUtils() {
    }

    /**
     * Whether a service of the given class name is running in this app, as the activity manager
     * reports it to the app itself.
     */
    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Context context, String className) {
        ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        List<ActivityManager.RunningServiceInfo> services = manager.getRunningServices(Integer.MAX_VALUE);
        if (services == null) {
            return false;
        }
        for (ActivityManager.RunningServiceInfo info : services) {
            if (info.service != null && className.equals(info.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * True for a null or empty collection.
     */
    public static boolean isNullOrEmpty(java.util.Collection collection) {
        return ArrUtils.isEmpty(collection);
    }

    /**
     * The rows of a suggest strip: the items in order with a gap of spacing pixels (an Integer
     * row) between each two of them. Example: [a, b, c] with 15 gives [a, 15, b, 15, c].
     */
    public static List mergeWithSpacing(int spacing, List items) {
        java.util.ArrayList merged = new java.util.ArrayList(items.size() * 2);
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                merged.add(Integer.valueOf(spacing));
            }
            merged.add(items.get(i));
        }
        return merged;
    }

    /** The first count items of list (all of them when it is shorter). */
    public static List limit(int count, List items) {
        return kotlin.collections.CollectionsKt.take(items, count);
    }

    /**
     * The list's first element, or null when it is empty.
     */
    public static Object first(List items) {
        return items.isEmpty() ? null : items.get(0);
    }

    /** A fixed-size list over the elements (listOf). */
    public static List listOf(Object[] items) {
        return java.util.Arrays.asList(items);
    }
}
