package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.View;

/**
 * The layer of the real-time camera screen that follows the recognized text; it is drawn through
 * the zoom of its container (RealtimeOcrContainer), which hands it the matrix on every change.
 */
public class TrackingView extends View {

    private final Matrix zoomMatrix = new Matrix();

    public TrackingView(Context context) {
        super(context);
    }

    public TrackingView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TrackingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Copies the matrix (a null one resets to identity) and redraws.
     */
    public void setZoomMatrix(Matrix matrix) {
        if (matrix == null) {
            zoomMatrix.reset();
        } else {
            zoomMatrix.set(matrix);
        }
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // GUESS: what the layer draws is given by subclasses or overlays; here only the zoom applies
        canvas.save();
        canvas.concat(zoomMatrix);
        super.onDraw(canvas);
        canvas.restore();
    }
}
