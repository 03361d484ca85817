package styleable;

import ru.yandex.mt.R;

/** The tracker debug view's attributes: index 0 the text color, 1 the text size. */
public final class TrackerDebugStyleable {
    public static final int[] attrs = R.styleable.MtTrackerDebugView;

    private TrackerDebugStyleable() {
    }
}
