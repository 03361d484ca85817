package androidx.cardview.widget;

import android.graphics.Rect;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Reads the card's shadow insets, which CardView keeps in a package-private field.
 */
public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }

    /**
     * Sets the padding of the card's frame itself, which CardView's own setPadding ignores: the
     * card's super.setPadding, reached through the accessor CardView compiles for it (access$001),
     * as the card's shadow padding sets it.
     */
    public static void setFramePadding(CardView cardView, int left, int top, int right, int bottom) {
        try {
            Method superSetPadding = CardView.class.getDeclaredMethod("access$001", CardView.class, int.class, int.class, int.class, int.class);
            superSetPadding.invoke(null, cardView, left, top, right, bottom);
        } catch (NoSuchMethodException | IllegalAccessException e) {
            throw new IllegalStateException(e);
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(e.getCause());
        }
    }
}
