package unnamed;

import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;

/**
 * What DrawerContent.Content draws its top app bar from: the bar's modifier and padding, its
 * colors, the expanded height, the two title styles and the title content.
 */
public final class DrawerSpec {
    public final Modifier modifier;
    public final PaddingValues contentPadding;
    public final ColorSet colors;
    public final DependencyHolder dependencies;
    public final float expandedHeight;
    public final TextStyle startKey;
    public final TextStyle endKey;
    public final ComposableLambdaImpl content;

    public DrawerSpec(Modifier modifier, PaddingValues contentPadding, ColorSet colors, DependencyHolder dependencies,
            float expandedHeight, TextStyle startKey, TextStyle endKey, ComposableLambdaImpl content) {
        this.modifier = modifier;
        this.contentPadding = contentPadding;
        this.colors = colors;
        this.dependencies = dependencies;
        this.expandedHeight = expandedHeight;
        this.startKey = startKey;
        this.endKey = endKey;
        this.content = content;
    }
}
