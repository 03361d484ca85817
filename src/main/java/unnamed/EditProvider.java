package unnamed;

import ru.yandex.translate.ui.widgets.MonitoringEditText;

/**
 * Gives the translate input controller the input field it drives.
 */
public interface EditProvider {
    MonitoringEditText getEdit();
}
