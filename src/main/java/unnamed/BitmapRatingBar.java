/*
 * Rating bar that, once its helper holds a bitmap, widens its measured width to fit one bitmap per
 * star and keeps the height the platform measured.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RatingBar;

import androidx.appcompat.R;

public class BitmapRatingBar extends RatingBar {
    public final BitmapHelper bitmapHelper;

    public BitmapRatingBar(Context context) {
        this(context, null);
    }

    public BitmapRatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.ratingBarStyle);
    }

    public BitmapRatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ThemeChecks.verify(this, getContext());
        // The helper is bound to this view and then reads the XML attributes with the same default
        // style attribute used for the superclass.
        this.bitmapHelper = new BitmapHelper(this, (byte) 1);
        this.bitmapHelper.init(attrs, defStyleAttr);
    }

    @Override
    public final synchronized void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The bitmap stays null until the helper sets one, and until then the default measurement
        // stands.
        final Bitmap bitmap = (Bitmap) this.bitmapHelper.bitmap;
        if (bitmap != null) {
            // Example: a 24-pixel bitmap with five stars asks for 120 pixels, which
            // resolveSizeAndState then fits to the parent's width spec.
            int width = bitmap.getWidth() * getNumStars();

            setMeasuredDimension(View.resolveSizeAndState(width, widthMeasureSpec, 0),
                    getMeasuredHeight());
        }
    }
}
