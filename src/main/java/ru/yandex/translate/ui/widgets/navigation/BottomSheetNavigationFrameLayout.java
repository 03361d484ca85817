/*
 * A FrameLayout that hands window insets back untouched instead of running the default inset
 * handling.
 */
package ru.yandex.translate.ui.widgets.navigation;

import android.content.Context;
import android.util.AttributeSet;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

/**
 * Предотвращаем появление отступов от оконных вставок.
 */
public final class BottomSheetNavigationFrameLayout extends FrameLayout {
    public BottomSheetNavigationFrameLayout(final Context context) {
        this(context, null);
    }

    public BottomSheetNavigationFrameLayout(final Context context, final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BottomSheetNavigationFrameLayout(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @NonNull
    @Override
    public final WindowInsets onApplyWindowInsets(@NonNull WindowInsets insets) {
        // Returning without calling super skips the default handling, so no padding is applied and
        // the insets reach the caller unconsumed.
        return insets;
    }
}
