package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

/**
 * Gives the rounded shape that spaced items are drawn with.
 */
public interface SpacingSource {
    RoundedCornerShape getSpacing();
}
