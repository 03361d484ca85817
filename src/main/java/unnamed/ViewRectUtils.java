/*
 * Maps a view's own bounds into the coordinate space of an ancestor ViewGroup, including scroll
 * offsets and each view's transformation matrix. getDescendantRect starts from the view's local
 * rect and has concatParentMatrix build the combined matrix by recursing up to the ancestor. It
 * then maps the rect and rounds it back to ints. A thread-local Matrix and RectF are reused so
 * that no allocation happens per call.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

public abstract class ViewRectUtils {
    public static final ThreadLocal<Matrix> MATRIX_CACHE = new ThreadLocal<>();
    public static final ThreadLocal<RectF> RECT_F_CACHE = new ThreadLocal<>();

    public static void getDescendantRect(ViewGroup viewGroup, View view, Rect rect) {
        rect.set(0, 0, view.getWidth(), view.getHeight());
        ThreadLocal<Matrix> threadLocal = MATRIX_CACHE;
        Matrix matrix = threadLocal.get();
        if (matrix == null) {
            matrix = new Matrix();
            threadLocal.set(matrix);
        } else {
            // The reset is needed because the cached matrix still holds the previous call's
            // concatenation.
            matrix.reset();
        }
        concatParentMatrix(viewGroup, view, matrix);
        ThreadLocal<RectF> threadLocal2 = RECT_F_CACHE;
        RectF rectF = threadLocal2.get();
        if (rectF == null) {
            rectF = new RectF();
            threadLocal2.set(rectF);
        }
        rectF.set(rect);
        matrix.mapRect(rectF);
        // Adding 0.5 before the int cast rounds non-negative edges to the nearest pixel; for
        // example, 10.6 becomes 11.
        rect.set((int) (rectF.left + 0.5f), (int) (rectF.top + 0.5f), (int) (rectF.right + 0.5f), (int) (rectF.bottom + 0.5f));
    }

    public static void concatParentMatrix(ViewGroup viewGroup, View view, Matrix matrix) {
        ViewParent parent = view.getParent();
        if ((parent instanceof View) && parent != viewGroup) {
            View parentView = (View) parent;
            concatParentMatrix(viewGroup, parentView, matrix);
            matrix.preTranslate(-parentView.getScrollX(), -parentView.getScrollY());
        }
        matrix.preTranslate(view.getLeft(), view.getTop());
        Matrix viewMatrix = view.getMatrix();
        if (viewMatrix.isIdentity()) {
            return;
        }
        matrix.preConcat(viewMatrix);
    }
}
