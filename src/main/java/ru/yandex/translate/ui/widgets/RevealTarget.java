package ru.yandex.translate.ui.widgets;

import android.graphics.Rect;
import android.view.View;

/**
 * A view that paints a reveal effect growing from a focus rectangle. Rectangles are in the
 * target's own coordinates; offsetRectToParent moves a child's rectangle into them.
 */
public interface RevealTarget {
    void setEffectEnabled(boolean enabled);

    void setRevealProgress(float progress, Rect rect);

    void setFocusRect(Rect rect);

    void startRevealEffect(Rect rect);

    void stopAnimation();

    void offsetRectToParent(View view, Rect rect);
}
