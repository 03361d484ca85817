package unnamed;

import androidx.compose.runtime.Composer;

import java.io.Closeable;

/**
 * Static helpers shared by the layout, drawing and reading code: 4x4 matrix composition, the
 * composer's key hash, and closing a reader after a failure. Not final: ArcDrawer still names it as
 * its base (a corner-drawing role that nothing here calls).
 */
public class LayoutStrategy {

    /**
     * Applies other before matrix: matrix becomes other x matrix (row-major 4x4, row vectors), the
     * way android.graphics.Matrix.preConcat composes. mapViewToRoot uses it to put each view's own
     * offset in front of the transform gathered from its ancestors.
     */
    public static final void multiply(float[] matrix, float[] other) {
        float[] result = new float[16];
        for (int row = 0; row < 4; row++) {
            for (int column = 0; column < 4; column++) {
                float sum = 0.0f;
                for (int k = 0; k < 4; k++) {
                    sum += other[row * 4 + k] * matrix[k * 4 + column];
                }
                result[row * 4 + column] = sum;
            }
        }
        System.arraycopy(result, 0, matrix, 0, 16);
    }

    /**
     * The key hash of the composer's current position (currentCompositeKeyHash), used to save and
     * restore state for a node.
     */
    public static final int currentKey(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    public static final int currentCompositeKeyHash(Composer composer) {
        return composer.getCompoundKeyHash();
    }

    /**
     * Closes the resource after cause; a failure to close is added to cause as suppressed.
     */
    public static final void closeFinally(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /**
     * Whether the text is set and not empty.
     */
    public static final boolean hasText(CharSequence text) {
        return text != null && text.length() > 0;
    }

    /**
     * The items as an immutable list, in the same order (PlaylistState's item flow holds one and
     * reads it back as an ImmutableList).
     */
    public static final kotlinx.collections.immutable.ImmutableList toAccountList(Iterable items) {
        return kotlinx.collections.immutable.ExtensionsKt.toImmutableList(items);
    }
}
