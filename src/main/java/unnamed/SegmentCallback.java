package unnamed;

import ru.yandex.mt.translate.stories.ui.details.StoriesProgressView;

/**
 * The callback of one progress segment of a StoriesProgressView, at index in its row; it reports
 * whether that segment's sweep is running.
 */
public final class SegmentCallback {
    public final Object owner;
    public final int index;
    public final byte kind;

    public SegmentCallback(Object owner, int index, byte kind) {
        this.owner = owner;
        this.index = index;
        this.kind = kind;
    }

    public final void setRunning(boolean running) {
        ((StoriesProgressView) owner).running = running;
    }
}
