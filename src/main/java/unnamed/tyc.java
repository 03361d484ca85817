package unnamed;

import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function3;

/** Named by ToolbarDefaults (library code merged in: the top app bar), which only DrawerContent.Content reaches, whose DrawerSpec nothing builds: the icon content SelectableIcon hands to dj3.a. */
public final class tyc {
    public final Modifier modifier;
    public final TextStyle startPosition;
    public final TextStyle endPosition;
    public final ComposableLambdaImpl border;
    public final Function3 onClick;
    public final float size;
    public final vag iconTint;
    public final lve tint;
    public final g4b dependencies;

    public tyc(Modifier modifier, TextStyle startPosition, TextStyle endPosition, ComposableLambdaImpl border, Function3 onClick, float size, vag iconTint, lve tint, g4b dependencies) {
        this.modifier = modifier;
        this.startPosition = startPosition;
        this.endPosition = endPosition;
        this.border = border;
        this.onClick = onClick;
        this.size = size;
        this.iconTint = iconTint;
        this.tint = tint;
        this.dependencies = dependencies;
    }
}
