/*
 * Transforms a point in place with the view's matrix to global coordinates. It then shifts the
 * point by the top-level view's window location minus its screen location. The matrix and array
 * are reused on every call.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public final class ViewLocator implements PointMapper {
  public final Matrix matrix = new Matrix();
  public final int[] locationInWindow = new int[2];

  @Override
  public void mapPointToScreen(View view, float[] pointInOut) {
    Matrix globalMatrix = this.matrix;
    globalMatrix.reset();
    view.transformMatrixToGlobal(globalMatrix);
    ViewParent viewParent = view.getParent();
    while (viewParent instanceof View) {
      view = (View) viewParent;
      viewParent = view.getParent();
    }
    int[] iArr = this.locationInWindow;
    view.getLocationOnScreen(iArr);
    int offsetX = iArr[0];
    int offsetY = iArr[1];
    view.getLocationInWindow(iArr);
    // With a screen location of (0,100) and a window location of (0,0), points shift by (0,-100).
    globalMatrix.postTranslate(iArr[0] - offsetX, iArr[1] - offsetY);
    globalMatrix.mapPoints(pointInOut);
  }
}
