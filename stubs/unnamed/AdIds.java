// Stand-in for an ads SDK holder (an R8-merged name): the ad request's id holders, and the matrix,
// rect and paint the smart-center image layout reuses.
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.ImageView;

public class AdIds {
    public Object adIdHolder;
    public Object emojiConfig;
    public final Object matrix = new Matrix();
    public final Object debugRect = new Rect();
    public final Object debugPaint = new Paint();

    /** Scales the bitmap so the region fits the view and puts the region's centre on the view's centre. */
    public final void applyRegion(ImageView imageView, Bitmap bitmap, FocusRegion region) {
        float viewWidth = imageView.getWidth();
        float viewHeight = imageView.getHeight();
        if (region.width == 0 || region.height == 0 || viewWidth == 0.0f || viewHeight == 0.0f) {
            return;
        }
        float scale = Math.min(viewWidth / region.width, viewHeight / region.height);
        Matrix m = (Matrix) this.matrix;
        m.setScale(scale, scale);
        m.postTranslate(viewWidth / 2.0f - (region.x + region.width / 2.0f) * scale,
                viewHeight / 2.0f - (region.y + region.height / 2.0f) * scale);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(m);
    }
}
