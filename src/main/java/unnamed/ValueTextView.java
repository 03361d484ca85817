package unnamed;

import android.content.Context;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.functions.Function1;

/**
 * A text view that shows the selected value and writes the value the user picks through its
 * value updater.
 */
public class ValueTextView extends AppCompatTextView {
    public Function1 valueUpdater;

    public ValueTextView(Context context) {
        super(context);
    }

    public void setValueUpdater(Function1 valueUpdater) {
        this.valueUpdater = valueUpdater;
    }
}
