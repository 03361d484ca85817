package unnamed;

import ru.yandex.translate.ui.widgets.MonitoringEditText;
import ru.yandex.translate.ui.widgets.ScrollableTextView;

public final class InputViews {
    public final MonitoringEditText editText;
    public final ScrollableTextView scrollView;

    /**
     * Both views are read once here. The fields are final, so they are never re-read from holder.
     */
    public InputViews(InputBinding holder) {
        this.editText = holder.getEditText();
        this.scrollView = holder.getTextView();
    }

    /**
     * The input's views, for TranslationUiEffectsHandler kind 5 (ListCache.applyRatio with the rate
     * of stream 2). GUESS: the edit field and the text view under it, the two views it holds.
     */
    public final java.util.List<android.view.View> getViews() {
        return java.util.Arrays.asList(editText, scrollView);
    }
}
