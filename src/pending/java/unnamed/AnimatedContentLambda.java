/*
 * Composable body that takes a content lambda, a composer and change flags. It wraps label, title,
 * content and icon in a remembered inner lambda and hands that, together with the stored shape,
 * styling values and color, to WarnLogger.TextFieldContainer. When nothing has changed and the
 * composer is skipping, it skips to the group end instead.
 */
package unnamed;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.text.input.TextFieldValue;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AnimatedContentLambda implements ky6 {
    public final PaddingValues shape;
    public final gv7 textStyle;
    public final float elevation;
    public final Alignment brush;
    public final long color;
    public final TextFieldValue label;
    public final String title;
    public final TextStyle icon;
    
    public AnimatedContentLambda(PaddingValues shape, gv7 textStyle, float elevation, Alignment brush, long color, TextFieldValue label, String title, TextStyle icon) {
        this.shape = shape;
        this.textStyle = textStyle;
        this.elevation = elevation;
        this.brush = brush;
        this.color = color;
        this.label = label;
        this.title = title;
        this.icon = icon;
    }
    
    @Override
    public final Object invoke(Object contentArg, Object composerArg, Object changedArg) {
        Function2 content = (Function2)contentArg;
        Composer composer = (Composer)composerArg;
        int flags = (Integer)changedArg;
        byte changed;
        // Mask 6 holds the change state of the content argument. When that state is unknown it is
        // computed: 4 if the instance differs from the previous one, 2 if it is the same.
        if ((flags & 6) == 0) {
            if (composer.changedInstance(content)) {
                changed = 4;
            } else {
                changed = 2;
            }
            
            flags |= changed;
        }
        
        boolean composed = true;
        // A result of 18 under mask 19 means the force bit is clear and the arguments are reported
        // unchanged; only then may the body be skipped.
        if ((flags & 19) == 18) {
            composed = false;
        }
        
        // Even when nothing changed, the body still runs if the composer is not skipping.
        if ((composed || !composer.getSkipping())) {
            // The inner lambda is remembered at this composer position, so it is reused across
            // recompositions while its captured values are refreshed.
            ComposableLambdaImpl block = (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(752893020, true, new ComposeLambda4R4((byte) 16, this.label, this.title, content, this.icon, false), composer, 54);
            WarnLogger.TextFieldContainer(this.shape, this.textStyle, this.elevation, this.brush, this.color, block, composer, 196608);
        } else {
            composer.skipToGroupEnd();
        }
        
        return pjf.a;
    }
}
