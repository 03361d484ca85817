package androidx.cardview.widget;

import android.graphics.Rect;

/**
 * Reads the card's shadow insets, which CardView keeps in a package-private field.
 */
public final class CardViewAccess {
    private CardViewAccess() {
    }

    public static Rect shadowBounds(CardView cardView) {
        return cardView.mShadowBounds;
    }
}
