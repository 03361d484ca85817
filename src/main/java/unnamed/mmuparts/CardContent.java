// Named only by MediaMetadataUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mmuparts;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.ui.Modifier;

public final class CardContent {
    public CardContent(Modifier modifier, MutableState viewState, ComposableLambda content, byte kind) {
    }
}
