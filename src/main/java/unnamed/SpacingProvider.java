/*
 * Singleton SpacingSource that returns one shared RoundedCornerShape.
 */
package unnamed;

import androidx.compose.foundation.shape.RoundedCornerShape;

public final class SpacingProvider implements SpacingSource {
   public static final SpacingProvider INSTANCE = new SpacingProvider();
   /**
    * The shape is built once from 16.0F, and getSpacing returns this same instance on every call.
    */
   public static final RoundedCornerShape SPACING = ComposeValueCalls.roundedCornerShape(16.0F);

   @Override
   public final RoundedCornerShape getSpacing() {
      return SPACING;
   }
}
