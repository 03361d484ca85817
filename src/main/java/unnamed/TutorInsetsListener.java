package unnamed;

import android.view.View;

import androidx.core.graphics.Insets;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import ru.yandex.translate.ui.activities.TutorActivity;

/**
 * Keeps the tutor screen's current system-bar insets in TutorActivity.insets, where the
 * page reads them through the "tutorObject" bridge. The content itself is drawn edge to edge, so
 * the insets are passed on unconsumed.
 */
public final class TutorInsetsListener implements OnApplyWindowInsetsListener {
    public final TutorActivity activity;
    public final int typeMask;

    /**
     * typeMask holds WindowInsetsCompat.Type bits: 3 is status bars and navigation bars.
     */
    public TutorInsetsListener(TutorActivity activity, byte typeMask) {
        this.activity = activity;
        this.typeMask = typeMask;
    }

    @Override
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat insets) {
        Insets bars = insets.getInsets(typeMask);
        activity.insets = bars;
        return insets;
    }
}
