package unnamed;

import android.view.View;

import kotlin.text.StringsKt;

import ru.yandex.translate.ui.activities.QuickTrActivity;

/**
 * The meaning of target depends on kind: kind 27 holds the quick-translation screen, whose clear
 * button follows the text given to write. The other kinds that shared this name wait in
 * TypedHolder3Rest.
 */
public final class TypedHolder3 implements TextWriter {
    public final byte kind;
    public Object target;

    /**
     * The value is stored as given, with no check that it matches kind.
     */
    public TypedHolder3(Object value, byte kind) {
        this.kind = kind;
        this.target = value;
    }

    public static String trimGcmPrefix(String key) {
        if (key.startsWith("gcm.n.")) {
            return key.substring(6);
        }
        return key;
    }

    /**
     * Blank text makes the clear button INVISIBLE (4), which keeps its layout space; otherwise it
     * is VISIBLE (0).
     */
    @Override
    public final void write(String text) {
        QuickTrActivity activity = (QuickTrActivity) this.target;
        int state = QuickTrActivity.STATE_IDLE;
        boolean blank = StringsKt.isBlank(text);
        View clearButton = activity.controlsPanel;
        if (blank) {
            clearButton.setVisibility(4);
            return;
        }
        clearButton.setVisibility(0);
    }
}
