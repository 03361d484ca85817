package unnamed;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * Returns a Modifier built from the given one for a node.
 */
public interface ValueTransformer {

   Modifier transform(Modifier modifier, Alignment node);
}
