package androidx.appcompat.widget;

import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * Reaches the progress bar helper AppCompat keeps package-private (the one its rating bar tiles its
 * star drawable with), for code outside this package that carries a rating bar's body.
 */
public final class ProgressBarHelperAccess {
    private final AppCompatProgressBarHelper helper;

    public ProgressBarHelperAccess(ProgressBar view) {
        this.helper = new AppCompatProgressBarHelper(view);
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        helper.loadFromAttributes(attrs, defStyleAttr);
    }

    public Bitmap getSampleTile() {
        return helper.getSampleTile();
    }
}
