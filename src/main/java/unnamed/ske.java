package unnamed;

import androidx.compose.foundation.text.HandleState;
import androidx.compose.foundation.text.selection.SelectionAdjustment;
import androidx.compose.ui.text.input.TextFieldValue;

/** Named only by TextSelectionHandler's selection-observer kind (library code merged in), which nothing builds: the members it uses, no body. */
public abstract class ske {
    public tn8 d;
    public rr6 k;
    public long n;
    public int s;

    public abstract boolean i();

    public abstract TextFieldValue l();

    public abstract void e(boolean show);

    public abstract void n(kne range);

    public abstract void r(HandleState state);

    public abstract long v(TextFieldValue value, long position, boolean isStart, boolean isStartHandle, SelectionAdjustment adjustment, boolean isTouch, Object extra);
}
