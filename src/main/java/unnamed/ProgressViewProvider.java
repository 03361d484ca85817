package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function0;

import ru.yandex.mt.ui.R;

/**
 * Looks up a child of a RoundedProgressView for its lazy holders: kind 0 is the front view that
 * the sweep grows, any other kind the max view behind it.
 */
public final class ProgressViewProvider implements Function0 {
    public final View view;
    public final byte kind;

    public ProgressViewProvider(View view, byte kind) {
        this.view = view;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return view.findViewById(R.id.mt_stories_progress_front);
            default:
                return view.findViewById(R.id.mt_stories_progress_max);
        }
    }
}
