/*
 * An AppCompat seek bar that adds no behaviour of its own; each constructor hands its arguments
 * straight to the superclass.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatSeekBar;

public class CompatSeekBar extends AppCompatSeekBar {
    public CompatSeekBar(Context context) {
        super(context);
    }

    public CompatSeekBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
