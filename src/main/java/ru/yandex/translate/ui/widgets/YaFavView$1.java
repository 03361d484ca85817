/*
 * Tints the view's icon with each color the animator produces during its run.
 */
package ru.yandex.translate.ui.widgets;

import android.animation.ValueAnimator;
import android.graphics.PorterDuff;

class YaFavView$1 implements ValueAnimator.AnimatorUpdateListener {

    final YaFavView favView;

    YaFavView$1(YaFavView favView) {
        this.favView = favView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Animated values must be Integer colors, else this cast throws.
        int color = (int) animation.getAnimatedValue();
        favView.iconView.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
    }
}
