/*
 * A suggestions strip that builds six buttons through the base class when created outside the
 * layout editor.
 */
package ru.yandex.translate.ui;

import android.content.Context;
import android.util.AttributeSet;

public class PredictorOnlineSuggestsView extends HorizontalScrollViewSuggestsBase {

    public PredictorOnlineSuggestsView(Context context) {
        super(context);
        initSuggests();
    }

    public PredictorOnlineSuggestsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initSuggests();
    }

    public PredictorOnlineSuggestsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initSuggests();
    }
    
    private void initSuggests() {
        // Buttons are created only outside the layout editor.
        if (isInEditMode()) return;
        
        createButtons(6, false);
    }


}
