package unnamed;

import android.graphics.Matrix;

import com.airbnb.lottie.utils.Utils;

/**
 * Lottie's shared identity matrix (Utils.IDENTITY_MATRIX); reading it loads Lottie's Utils.
 */
public final class MatrixUtils {
    public static final Matrix SHARED_MATRIX = Utils.IDENTITY_MATRIX;

    private MatrixUtils() {
    }
}
