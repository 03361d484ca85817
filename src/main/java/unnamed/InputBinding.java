package unnamed;

import ru.yandex.translate.ui.widgets.MonitoringEditText;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

/**
 * Gives the input panel's edit field and the scrolling text view shown under it.
 */
public interface InputBinding {
    MonitoringEditText getEditText();

    ScrollableTextView getTextView();
}
