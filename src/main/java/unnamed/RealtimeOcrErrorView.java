package unnamed;

import android.view.View;

import ru.yandex.mt.core.Destroyable;

/**
 * The error screen of the realtime OCR camera: a summary text over an overlay view that is shown
 * and hidden together with it.
 */
public interface RealtimeOcrErrorView extends Destroyable {
    void setOverlayView(View view);

    void setSummary(int resId);
}
