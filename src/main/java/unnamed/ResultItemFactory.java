package unnamed;

import android.content.Context;

/** The translation dialog's name for the span formatter it hands to its results list. */
public final class ResultItemFactory extends SpanFormatter {
    public ResultItemFactory(Context context) {
        super(context);
    }
}
