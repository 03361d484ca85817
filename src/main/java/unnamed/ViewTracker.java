package unnamed;

import android.view.View;
import ru.yandex.mt.ui.MtUiControlView;

/**
 * Tracks one parent view (binding 9 of ProviderSwitch). DelegatingProvider kind 4 (the translation
 * screen's ControlPresenter) reads it as the ControlViewProvider of its control.
 */
public final class ViewTracker implements ControlViewProvider {
    public final View parent;

    public ViewTracker(View parent) {
        this.parent = parent;
    }

    /**
     * The control under the tracked view. GUESS: the screen's translate control (the id
     * IconControlBinder requires on the same screen); null when the view holds none.
     */
    @Override
    public MtUiControlView getControlView() {
        return (MtUiControlView) parent.findViewById(ru.yandex.translate.R.id.translate_control);
    }
}
