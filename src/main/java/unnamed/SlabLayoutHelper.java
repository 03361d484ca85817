package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * The constraint layout a slab builds its content in: attachView adds a child, and paramsFactory
 * makes the layout params for the slab itself (ErrorSlabBase.createLayoutParams).
 */
public class SlabLayoutHelper extends ConstraintLayout {

    /** Makes layout params of the given width and height (-1 match parent, -2 wrap content). */
    public interface ParamsFactory {
        ViewGroup.LayoutParams create(int width, int height);
    }

    public final ParamsFactory paramsFactory = ConstraintLayout.LayoutParams::new;

    public SlabLayoutHelper(Context context) {
        super(context);
    }

    public final void attachView(View view) {
        addView(view);
    }
}
