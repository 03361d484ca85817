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

    /**
     * Centres the region without bars (the caller found no shared bar colour): the bitmap is scaled
     * to cover the view, moved so the region's centre sits on the view's centre as far as the
     * bitmap's edges allow, and shown through the image matrix.
     */
    public final void applyRegion(ImageView imageView, Bitmap bitmap, FocusRegion region) {
        float viewWidth = imageView.getWidth();
        float viewHeight = imageView.getHeight();
        float bitmapWidth = bitmap.getWidth();
        float bitmapHeight = bitmap.getHeight();
        if (viewWidth == 0.0f || viewHeight == 0.0f || bitmapWidth == 0.0f || bitmapHeight == 0.0f) {
            return;
        }
        float scale = Math.max(viewWidth / bitmapWidth, viewHeight / bitmapHeight);
        float dx = viewWidth / 2.0f - (region.x + region.width / 2.0f) * scale;
        float dy = viewHeight / 2.0f - (region.y + region.height / 2.0f) * scale;
        dx = Math.min(0.0f, Math.max(dx, viewWidth - bitmapWidth * scale));
        dy = Math.min(0.0f, Math.max(dy, viewHeight - bitmapHeight * scale));
        Matrix m = (Matrix) this.matrix;
        m.setScale(scale, scale);
        m.postTranslate(dx, dy);
        imageView.setScaleType(ImageView.ScaleType.MATRIX);
        imageView.setImageMatrix(m);
    }
}
