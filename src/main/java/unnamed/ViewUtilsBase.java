/*
 * Every fallback flag is static, so one NoSuchMethodError switches that operation to its fallback
 * for every instance, for the rest of the process. The hidden method is never tried again after
 * that. The two matrix fallbacks walk up the parent chain by recursion and build the same
 * view-to-window mapping from opposite ends: one forward with pre-operations, the other inverted
 * with post-operations.
 */
package unnamed;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.lang.reflect.Field;

/**
 * View operations of the transitions before API 29: each first tries the View method that is
 * hidden there and falls back to public API (or, for the transition visibility, to the view's
 * flags) once the method turns out to be missing.
 */
public class ViewUtilsBase {
    /**
     * Covers the View visibility bits, where VISIBLE is 0, INVISIBLE is 4 and GONE is 8;
     * setTransitionVisibility clears only these bits.
     */
    private static final int VISIBILITY_MASK = 0x0C;

    /**
     * getTransitionAlpha and setTransitionAlpha share this flag, so a failure in either one sends
     * both to plain alpha.
     */
    private static boolean tryHiddenTransitionAlpha = true;
    private static boolean tryHiddenSetLeftTopRightBottom = true;
    private static boolean tryHiddenTransitionVisibility = true;
    private static boolean tryHiddenTransformMatrixToGlobal = true;
    private static boolean tryHiddenTransformMatrixToLocal = true;
    /**
     * The field is looked up at most once. If it is still null after the lookup, the field was not
     * found and later visibility fallbacks do nothing.
     */
    private static Field viewFlagsField;
    private static boolean viewFlagsFieldFetched;

    public float getTransitionAlpha(View v) {
        if (tryHiddenTransitionAlpha) {
            try {
                return v.getTransitionAlpha();
            } catch (NoSuchMethodError e) {
                tryHiddenTransitionAlpha = false;
            }
        }
        return v.getAlpha();
    }

    public void setTransitionAlpha(View v, float alpha) {
        if (tryHiddenTransitionAlpha) {
            try {
                v.setTransitionAlpha(alpha);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenTransitionAlpha = false;
            }
        }
        v.setAlpha(alpha);
    }

    public void setTransitionVisibility(View v, int visibility) {
        if (tryHiddenTransitionVisibility) {
            try {
                v.setTransitionVisibility(visibility);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenTransitionVisibility = false;
            }
        }
        if (!viewFlagsFieldFetched) {
            try {
                viewFlagsField = View.class.getDeclaredField("mViewFlags");
                viewFlagsField.setAccessible(true);
            } catch (NoSuchFieldException e) {
                // no flags to set; the visibility is left as it is
            }
            viewFlagsFieldFetched = true;
        }
        if (viewFlagsField != null) {
            try {
                int viewFlags = viewFlagsField.getInt(v);
                // The visibility is ORed in without masking, so it is expected to be 0, 4 or 8.
                // For example, flags holding GONE (8) with INVISIBLE (4) passed become (flags &
                // ~0x0C) | 4.
                viewFlagsField.setInt(v, (viewFlags & ~VISIBILITY_MASK) | visibility);
            } catch (IllegalAccessException e) {
                // the visibility is left as it is
            }
        }
    }

    public void setLeftTopRightBottom(View v, int left, int top, int right, int bottom) {
        if (tryHiddenSetLeftTopRightBottom) {
            try {
                v.setLeftTopRightBottom(left, top, right, bottom);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenSetLeftTopRightBottom = false;
            }
        }
        v.setLeft(left);
        v.setTop(top);
        v.setRight(right);
        v.setBottom(bottom);
    }

    public void transformMatrixToGlobal(View v, Matrix matrix) {
        if (tryHiddenTransformMatrixToGlobal) {
            try {
                v.transformMatrixToGlobal(matrix);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenTransformMatrixToGlobal = false;
            }
        }
        // The parent's mapping is applied first so it ends up outermost. The parent's scroll is
        // then undone, and the view's offset and own transform are added. For example, a view at
        // left 10, top 20 under an unscrolled root with identity matrices gives translate(10, 20).
        ViewParent parent = v.getParent();
        if (parent instanceof View) {
            View vp = (View) parent;
            transformMatrixToGlobal(vp, matrix);
            matrix.preTranslate(-vp.getScrollX(), -vp.getScrollY());
        }
        matrix.preTranslate(v.getLeft(), v.getTop());
        Matrix vm = v.getMatrix();
        // An identity matrix would change nothing, so the concat is skipped.
        if (!vm.isIdentity()) {
            matrix.preConcat(vm);
        }
    }

    public void transformMatrixToLocal(ViewGroup v, Matrix matrix) {
        if (tryHiddenTransformMatrixToLocal) {
            try {
                v.transformMatrixToLocal(matrix);
                return;
            } catch (NoSuchMethodError e) {
                tryHiddenTransformMatrixToLocal = false;
            }
        }
        // This mirrors the global fallback in reverse: the parent's inverse goes first, then the
        // parent's scroll is added back and the view's offset is subtracted. A view at (10, 20)
        // adds postTranslate(-10, -20). The recursion stops at the first parent that is not a
        // ViewGroup.
        ViewParent parent = v.getParent();
        if (parent instanceof ViewGroup) {
            ViewGroup vp = (ViewGroup) parent;
            transformMatrixToLocal(vp, matrix);
            matrix.postTranslate(vp.getScrollX(), vp.getScrollY());
        }
        matrix.postTranslate(-v.getLeft(), -v.getTop());
        Matrix vm = v.getMatrix();
        if (!vm.isIdentity()) {
            Matrix inverted = new Matrix();
            // A matrix that cannot be inverted, such as one with scale 0, is left out, so only the
            // translations apply.
            if (vm.invert(inverted)) {
                matrix.postConcat(inverted);
            }
        }
    }
}
