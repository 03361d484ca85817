/*
 * Implements the transition view helpers by forwarding each call straight to the View or ViewGroup
 * platform method of the same name, with the arguments unchanged. The local-matrix transform is
 * the only one that takes a ViewGroup.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;

public final class TransitionViewUtilsImpl extends TransitionViewUtilsBase {
    @Override
    public final float getTransitionAlpha(View v) {
        return v.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View v, float alpha) { v.setTransitionAlpha(alpha); }

    @Override
    public final void setTransitionVisibility(View v, int visibility) { v.setTransitionVisibility(visibility); }

    @Override
    public final void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) { v.setLeftTopRightBottom(left, top, right, bottom); }

    @Override
    public final void transformMatrixToGlobal(View v, Matrix matrix) { v.transformMatrixToGlobal(matrix); }

    @Override
    public final void transformMatrixToLocal(ViewGroup v, Matrix matrix) { v.transformMatrixToLocal(matrix); }
}
