/*
 * Exposes a Compose Modifier transform alongside a float scale factor.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.annotation.NonNull;

public interface ScaleProvider {
    @NonNull Modifier getTransform();
    float getScale();
}
