package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.os.Parcelable;

/**
 * Small helpers for intents, icons, list bounds and number formatting.
 */
public final class TextUtils2 {

    private TextUtils2() {
    }

    public static Icon createIconFromResource(Context context, ToolbarHolder iconProvider) {
        return Icon.createWithResource(context, iconProvider.getIcon());
    }

    /**
     * Reads a parcelable extra of the given class; an extra of another class gives null.
     */
    @SuppressWarnings("deprecation")
    public static Object getParcelableExtra(Intent intent, String name, Class<?> cls) {
        if (Build.VERSION.SDK_INT >= 34) {
            return intent.getParcelableExtra(name, cls);
        }
        Parcelable value = intent.getParcelableExtra(name);
        return cls.isInstance(value) ? value : null;
    }

    public static Object getParcelableExtraCompat(Intent intent, String name, Class<?> cls) {
        return getParcelableExtra(intent, name, cls);
    }

    public static void checkIndex(int index, int size) {
        if (index < 0 || index >= size) {
            throw new IndexOutOfBoundsException("index: " + index + ", size: " + size);
        }
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        if (fromIndex < 0 || toIndex > size) {
            throw new IndexOutOfBoundsException("fromIndex: " + fromIndex + ", toIndex: " + toIndex + ", size: " + size);
        }
        if (fromIndex > toIndex) {
            throw new IllegalArgumentException("fromIndex: " + fromIndex + " > toIndex: " + toIndex);
        }
    }

    /**
     * The value with one decimal digit, rounded half up.
     */
    public static String formatFloat(float value) {
        if (Float.isNaN(value)) {
            return "NaN";
        }
        if (Float.isInfinite(value)) {
            return value < 0f ? "-Infinity" : "Infinity";
        }
        float shifted = value * 10f;
        int whole = (int) shifted;
        int rounded = shifted - whole >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10f);
    }
}
