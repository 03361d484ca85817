package unnamed;

import android.util.AttributeSet;
import android.widget.ProgressBar;

import androidx.appcompat.widget.ProgressBarHelperAccess;

/**
 * Tiles a progress bar's drawable from its attributes and keeps the tile bitmap it drew from
 * (kind 1: BitmapRatingBar, which measures one tile per star).
 */
public final class BitmapHelper {
    public final byte kind;
    public final ProgressBarHelperAccess helper;
    /** The tile bitmap, null until init loads a bitmap drawable. */
    public Object bitmap;

    public BitmapHelper(ProgressBar view, byte kind) {
        this.kind = kind;
        this.helper = new ProgressBarHelperAccess(view);
    }

    public void init(AttributeSet attrs, int defStyleAttr) {
        helper.loadFromAttributes(attrs, defStyleAttr);
        this.bitmap = helper.getSampleTile();
    }
}
