/*
 * An AppCompat text field that adds no behaviour of its own; each constructor hands its arguments
 * straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

public class CompatEditText extends AppCompatEditText {
    public CompatEditText(Context context) {
        super(context);
    }

    public CompatEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
