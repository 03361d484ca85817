/*
 * Transition step that writes one interpolated value into a matrix-values array and applies that
 * array to a view through ViewMatrix.
 */
package unnamed;

import android.view.View;

public final class ViewMatrixTransform extends ViewTransformBase
{
    public float[] matrixValues;
    public MatrixHolder matrixTarget;

    @Override
    public final void setTarget(final MatrixHolder target) {
        this.matrixTarget = target;
    }

    @Override
    public final void applyToView(final View view, final float f) {
        final float[] matrixValues = this.matrixValues;
        // Only slot 0 changes. matrixValues must already be set, and the other slots keep their
        // earlier values.
        matrixValues[0] = this.interpolate(f);
        ViewMatrix.setMatrix(this.matrixTarget, view, matrixValues);
    }
}
