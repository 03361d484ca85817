/*
 * Stores every argument of one ToolbarDefaults.TopAppBar pass so that Compose can run that pass
 * again on recomposition. The stored values are the modifier, the colour set, four colours, two
 * text styles, the navigation callback, two composable lambdas, the elevation and the changed
 * mask. Invoke replays the call with the composer it is given.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/** Restarts ToolbarDefaults.TopAppBar with the values of the pass that stored it. */
public final class d60 implements Function2 {
    private final Modifier modifier;
    private final bj3 colors;
    private final long navColor;
    private final long titleColor;
    private final long actionColor;
    private final long trailingColor;
    private final TextStyle titlePosition;
    private final TextStyle actionPosition;
    private final Function0 onNavigate;
    private final ComposableLambdaImpl navigationBorder;
    private final ComposableLambdaImpl actionBorder;
    private final float elevation;
    /**
     * This is the changed-flags mask of the stored pass, and invoke sets its lowest bit before
     * passing it on.
     */
    private final int changed;

    public d60(Modifier modifier, bj3 colors, long navColor, long titleColor, long actionColor, long trailingColor, TextStyle titlePosition, TextStyle actionPosition, Function0 onNavigate, ComposableLambdaImpl navigationBorder, ComposableLambdaImpl actionBorder, float elevation, int changed) {
        this.modifier = modifier;
        this.colors = colors;
        this.navColor = navColor;
        this.titleColor = titleColor;
        this.actionColor = actionColor;
        this.trailingColor = trailingColor;
        this.titlePosition = titlePosition;
        this.actionPosition = actionPosition;
        this.onNavigate = onNavigate;
        this.navigationBorder = navigationBorder;
        this.actionBorder = actionBorder;
        this.elevation = elevation;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // OR-ing in 1 sets the mask's lowest bit, the one Compose reads as a forced run, before
        // updateChangedFlags adjusts it. For example, a stored 6 goes in as 7.
        ToolbarDefaults.TopAppBar(modifier, colors, navColor, titleColor, actionColor, trailingColor, titlePosition, actionPosition, onNavigate,
                navigationBorder, actionBorder, elevation, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        // The Kotlin function type needs a result, so Unit is returned.
        return Unit.INSTANCE;
    }
}
