package unnamed;

import ru.yandex.mt.core.Destroyable;

/**
 * The realtime OCR session that the camera view runs: it takes the camera's frames, shows the
 * results in the result views and is destroyed with the view.
 */
public interface TrackerSession extends Destroyable {
    void refreshResultViews();
}
