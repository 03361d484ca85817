/*
 * RecyclerView layout params with one added anchor field of type StaggeredSpanHelper; each of the
 * four constructors only forwards to the matching RecyclerView.LayoutParams constructor.
 */
package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class ExtraLayoutParams extends androidx.recyclerview.widget.RecyclerView.LayoutParams {

    public StaggeredSpanHelper anchor;

    public ExtraLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtraLayoutParams(Context c, AttributeSet as) {
        super(c, as);
    }

    public ExtraLayoutParams(ViewGroup.LayoutParams lp) {
        super(lp);
    }

    public ExtraLayoutParams(ViewGroup.MarginLayoutParams mlp) {
        super(mlp);
    }

}
