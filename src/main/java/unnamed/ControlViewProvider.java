package unnamed;

import ru.yandex.mt.ui.MtUiControlView;

/**
 * A simple interface to get controls view
 */
public interface ControlViewProvider {

    /**
     * Return control view
     * @return see {@link MtUiControlView}
     */
    MtUiControlView getControlView();
}
