/*
 * Contract for a view drawn under a circular reveal: it builds and drops a reveal cache, draws
 * through drawReveal, and exposes its reveal geometry, scrim color and overlay drawable.
 */
package unnamed;

import com.google.android.material.circularreveal.CircularRevealWidget.RevealInfo;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

public interface CircularRevealView {
    void buildRevealCache();

    void destroyRevealCache();

    void drawReveal(Canvas canvas);

    boolean isOpaque();

    int getCircularRevealScrimColor();

    RevealInfo getRevealInfo();

    void setCircularRevealOverlayDrawable(Drawable drawable);

    void setCircularRevealScrimColor(int i);

    void setRevealInfo(RevealInfo revealInfo);
}
