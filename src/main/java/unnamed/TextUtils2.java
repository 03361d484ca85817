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
        Preconditions.checkElementIndex(index, size);
    }

    public static void checkRangeBounds(int fromIndex, int toIndex, int size) {
        Preconditions.checkRangeIndexes(fromIndex, toIndex, size);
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
        int whole = (int) Math.floor(shifted);
        int rounded = shifted - whole >= 0.5f ? whole + 1 : whole;
        return String.valueOf(rounded / 10f);
    }

    /**
     * Reads one JSON object: opens it, lets readFields read its fields (reader.hasNext() is false
     * at the end of the object), closes it and returns what readFields returned. Reader failures
     * are rethrown unchecked.
     */
    public static Object readJsonObject(android.util.JsonReader reader, kotlin.jvm.functions.Function1 readFields) {
        try {
            reader.beginObject();
            Object result = readFields.invoke(reader);
            reader.endObject();
            return result;
        } catch (java.io.IOException e) {
            throw TextUtils2.<RuntimeException>rethrow(e);
        }
    }

    /**
     * Reads one JSON array: readElement reads each element in turn, and the results come back in
     * array order. Reader failures are rethrown unchecked.
     */
    public static java.util.List readJsonArray(android.util.JsonReader reader, kotlin.jvm.functions.Function1 readElement) {
        try {
            java.util.ArrayList result = new java.util.ArrayList();
            reader.beginArray();
            while (reader.hasNext()) {
                result.add(readElement.invoke(reader));
            }
            reader.endArray();
            return result;
        } catch (java.io.IOException e) {
            throw TextUtils2.<RuntimeException>rethrow(e);
        }
    }

    // Rethrows a checked exception without wrapping it, as the Kotlin callers expect.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    // The dictionary section a contribution is about, as the contribution events name it (source,
    // type). GUESS: the section table is not in the tree; the key is the section index and the
    // part of speech is not known (null, which the events leave out).
    public static String getSectionKey(int section) {
        return String.valueOf(section);
    }

    public static String getPartOfSpeechLabel(int section) {
        return null;
    }
}
