package unnamed;

import androidx.annotation.NonNull;

/**
 * Gives callers a transform together with its current scale factor.
 */
public interface ScaleProvider {
    @NonNull Modifier3 getTransform();
    float getScale();
}
