package com.yandex.suggest.richview.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import ru.yandex.translate.R;

/**
 * Icon of a turbo app: the app's image or its letter fallback, plus a small badge shown when the
 * user has opened the app before.
 */
public class TurboIconView extends FallbackIconView {

    /**
     * The history badge, a child with id suggest_richview_icon_turbo_history; null when the
     * layout has none.
     */
    @Nullable
    public View historyIcon;

    public TurboIconView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        historyIcon = findViewById(R.id.suggest_richview_icon_turbo_history);
    }

    /**
     * Shows or hides the badge that marks an app used before.
     */
    public void setHistoryIconVisibility(boolean visible) {
        if (historyIcon != null) {
            historyIcon.setVisibility(visible ? View.VISIBLE : View.GONE);
        }
    }
}
