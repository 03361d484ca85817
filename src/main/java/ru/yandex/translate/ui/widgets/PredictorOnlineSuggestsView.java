/*
 * Suggestion strip in which every constructor builds six buttons.
 */
package ru.yandex.translate.ui.widgets;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.SuggestScrollView;

public class PredictorOnlineSuggestsView extends SuggestScrollView {


    public PredictorOnlineSuggestsView(Context context) {
        super(context);
        // Layout previews skip creating the buttons, which leaves the strip empty.
        if (isInEditMode()) {
            return;
        }
        createButtons(6, false);
    }

    public PredictorOnlineSuggestsView(Context c, AttributeSet a) {
        super(c, a);
        if (isInEditMode()) {
            return;
        }
        createButtons(6, false);
    }

    public PredictorOnlineSuggestsView(Context c, AttributeSet a, int d) {
        super(c, a, d);
        if (isInEditMode()) {
            return;
        }
        createButtons(6, false);
    }
}
