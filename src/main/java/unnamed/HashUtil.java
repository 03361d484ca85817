package unnamed;

import android.widget.TextView;

import ru.yandex.translate.ui.widgets.TextChangeWrapper;

/**
 * Static helpers under this R8 name. setActionCallback is the text-change hook of a text view
 * (TextChangeWrapper.a): the writer gets the view's whole text after each change, as QuickTrActivity
 * hooks its source and translation views with a MultiWrapper. Other callers use this name for other
 * helpers (Guava's smear, combine, release); they are added as those callers come in.
 */
public final class HashUtil {
    private HashUtil() {
    }

    public static void setActionCallback(TextView view, TextWriter writer) {
        TextChangeWrapper.a(view, writer::write);
    }
}
