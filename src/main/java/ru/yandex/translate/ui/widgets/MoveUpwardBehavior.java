/*
 * CoordinatorLayout behavior that lifts a view so a snackbar does not cover it. The three
 * overridden callbacks only delegate to public methods that pick the dependency, compute the lift
 * and undo it. Each callback casts the child to ViewGroup, so the behavior works only on ViewGroup
 * children.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.support.annotation.Keep;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

/**
 * Описывает, как Снекбар сдвигает вид: смещение вида следует за смещением
 * Snackbar'а за вычетом его высоты, min(0, смещение - высота).
 * Если снекбар убран, смещение плавно возвращается к 0.
 */
@Keep
public class MoveUpwardBehavior extends CoordinatorLayout.Behavior {

    @SuppressWarnings("unused")
    public MoveUpwardBehavior() {
    }

    /**
     * CoordinatorLayout uses this constructor when the behavior is named in a layout XML
     * attribute.
     */
    @SuppressWarnings("unused")
    public MoveUpwardBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean layoutDependsOn(CoordinatorLayout parent, View child, View dependency) {
        return isSnackbarDependency(parent, (ViewGroup) child, dependency);
    }

    @Override
    public boolean onDependentViewChanged(CoordinatorLayout parent, View child, View dependency) {
        return translateWithSnackbar(parent, (ViewGroup) child, dependency);
    }

    @Override
    public void onDependentViewRemoved(CoordinatorLayout parent, View child, View dependency) {
        resetTranslation(parent, (ViewGroup) child, dependency);
    }


    public boolean isSnackbarDependency(CoordinatorLayout parent, ViewGroup child, View dependency) {
        // Only snackbar layouts count, so any other sibling never moves the child.
        return dependency instanceof Snackbar.SnackbarLayout;
    }

    public boolean translateWithSnackbar(CoordinatorLayout parent, ViewGroup child, View dependency) {
        // Example: a 120px snackbar halfway in at translationY 40 gives -80, and fully shown at 0
        // gives -120. At 120 or more the result is clamped to 0.
        ViewCompat.setTranslationY(child, Math.min(0.0F, ViewCompat.getTranslationY(dependency) - dependency.getHeight()));
        return true;
    }

    public void resetTranslation(CoordinatorLayout parent, ViewGroup child, View dependency) {
        // Animates from the current offset with the default duration instead of jumping.
        ViewCompat.animate(child).translationY(0.0F).start();
    }
}
