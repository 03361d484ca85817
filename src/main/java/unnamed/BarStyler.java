package unnamed;

import android.content.Context;
import android.util.TypedValue;
import androidx.compose.ui.graphics.ColorKt;

/**
 * Reads item style values from the context's theme attributes, falling back to a given default
 * when the theme does not set the attribute.
 */
public final class BarStyler {
    private BarStyler() {
    }

    /** The theme's color for attr (packed Compose color), or defaultColor. */
    public static long getColorAttr(Context context, int attr, long defaultColor) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT) {
            return ColorKt.Color(value.data);
        }
        return defaultColor;
    }

    public static long resolveColor(Context context, int attr, long defaultColor) {
        return getColorAttr(context, attr, defaultColor);
    }

    /** The ItemIcon that the theme's enum value for attr names (its ordinal), or defaultIcon. */
    public static ItemIcon resolveStyleAttr(Context context, int attr, ItemIcon defaultIcon) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            ItemIcon[] icons = ItemIcon.values();
            if (value.data >= 0 && value.data < icons.length) {
                return icons[value.data];
            }
        }
        return defaultIcon;
    }

    public static ItemIcon resolveIcon(Context context, int attr, ItemIcon defaultIcon) {
        return resolveStyleAttr(context, attr, defaultIcon);
    }

    /**
     * Checks an element index of a list of size elements (PairedEntryList.get): 0 <= index < size,
     * otherwise IndexOutOfBoundsException; returns index.
     */
    public static int checkIndex(int index, int size) {
        return Checks.checkElementIndex(index, size);
    }

    /**
     * Checks a position of a list of size elements (IndexedListIterator's start): 0 <= index <= size,
     * otherwise IndexOutOfBoundsException; returns index.
     */
    public static int checkPositionIndex(int index, int size) {
        if (index < 0) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be negative");
        }
        if (index > size) {
            throw new IndexOutOfBoundsException("index (" + index + ") must not be greater than size (" + size + ")");
        }
        return index;
    }
}
