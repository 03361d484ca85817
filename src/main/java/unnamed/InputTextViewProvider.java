package unnamed;

import android.view.View;

import ru.yandex.translate.ui.widgets.MonitoringEditText;

/**
 * Gives the translate screen's input field and finds its other views by id.
 */
public interface InputTextViewProvider {
    MonitoringEditText getInputTextView();

    View findView(int id);
}
