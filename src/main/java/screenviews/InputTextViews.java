package screenviews;

import ru.yandex.translate.ui.widgets.MonitoringEditText;

/** The translation screen's input part: its text field. */
public interface InputTextViews {
    MonitoringEditText inputField();
}
