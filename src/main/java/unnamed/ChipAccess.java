package unnamed;

import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import androidx.customview.widget.ExploreByTouchHelper;

import com.google.android.material.chip.Chip;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The close-icon state of a Material {@link Chip} as the chip's own touch helper reads it
 * (ChipSpanExploreHelper's chip kind is that helper): the public getters where the chip has them,
 * its private members by reflection where it has none. Virtual view 1 is the close icon.
 */
public final class ChipAccess {
    /** The bounds given to the chip body's virtual node (an empty rect, as the chip's own). */
    public static final Rect EMPTY_BOUNDS = new Rect();

    private ChipAccess() {
    }

    /** Whether the chip has a close icon drawable (getCloseIcon is null without a chip drawable). */
    public static boolean hasCloseIcon(Chip chip) {
        return chip.getCloseIcon() != null;
    }

    /** The close icon's touch area in the chip's coordinates (empty without a close listener). */
    public static RectF closeIconTouchBounds(Chip chip) {
        return (RectF) invoke(chip, "getCloseIconTouchBounds");
    }

    /** closeIconTouchBounds rounded to whole pixels, for the node's bounds in the parent. */
    public static Rect closeIconTouchBoundsInt(Chip chip) {
        return (Rect) invoke(chip, "getCloseIconTouchBoundsInt");
    }

    public static View.OnClickListener closeIconClickListener(Chip chip) {
        return (View.OnClickListener) read(chip, "onCloseIconClickListener");
    }

    /** Whether the chip's touch helper is in use (it is while the chip has a close icon). */
    public static boolean isTouchHelperEnabled(Chip chip) {
        return (Boolean) read(chip, "touchHelperEnabled");
    }

    /** Tells accessibility services that the close icon was clicked. */
    public static void sendCloseIconClicked(Chip chip) {
        ((ExploreByTouchHelper) read(chip, "touchHelper")).sendEventForVirtualView(1, AccessibilityEvent.TYPE_VIEW_CLICKED);
    }

    /** Keyboard focus on the close icon, which its drawable state shows. */
    public static void setCloseIconFocused(Chip chip, boolean focused) {
        try {
            field("closeIconFocused").setBoolean(chip, focused);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = Chip.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object read(Chip chip, String name) {
        try {
            return field(name).get(chip);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object invoke(Chip chip, String name) {
        try {
            Method method = Chip.class.getDeclaredMethod(name);
            method.setAccessible(true);
            return method.invoke(chip);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
