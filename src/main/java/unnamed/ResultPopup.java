/*
 * A popup window whose content is a single TextView. The constructor sizes the window to fit its
 * content. Each show call writes a record's text into the view and opens the window at the given
 * place over a parent view.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import ru.yandex.translate.storage.db.interactors.CollectionsInteractor;
import ru.yandex.translate.storage.db.models.HistoryRecord;

/**
 * A popup over the quick translate overlay with a history record: its text and, on the next line,
 * its translation.
 */
public final class ResultPopup extends PopupWindow {
    public final int kind;
    public final Context context;
    public final CollectionsInteractor collections;
    public final TranslateAnalytics logger;

    public ResultPopup(int kind, Context context, CollectionsInteractor collections, TranslateAnalytics logger) {
        super(context);
        this.kind = kind;
        this.context = context;
        this.collections = collections;
        this.logger = logger;
        // show reads this view back through getContentView with a cast to TextView. Any other
        // content view would make that cast fail.
        setContentView(new TextView(context));
        // The popup fits its content, so two short lines make a small window.
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /**
     * A null record shows nothing.
     */
    public void show(HistoryRecord record, View parent, int gravity, int x, int y) {
        if (record == null) {
            return;
        }
        ((TextView) getContentView()).setText(record.getText() + "\n" + record.getTranslation());
        // The gravity and the x and y offsets place the window within the window of the parent
        // view.
        showAtLocation(parent, gravity, x, y);
    }
}
