/*
 * Compose content lambda that draws a BorderedCard with the held content and enabled flag, using a
 * modifier built by the transformer given as first argument. The third argument is the change
 * bitmask, and drawing is skipped when it marks the transformer unchanged and the composer allows
 * skipping.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class BorderedCardLambda implements Function3 {
    public final CardContent content;
    public final boolean enabled;

    public BorderedCardLambda(CardContent cardContent, boolean z) {
        this.content = cardContent;
        this.enabled = z;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        ValueTransformer valueTransformer = (ValueTransformer) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // If the caller left the transformer's change state open, 4 is set when it changed and 2
        // when it did not.
        if ((intValue & 6) == 0) {
            intValue |= composer.changed(valueTransformer) ? 4 : 2;
        }
        // Example: flags 16 with an unchanged transformer become 18, 18 & 19 is 18, and a skipping
        // composer jumps to the group end.
        if (((intValue & 19) != 18 || !composer.getSkipping())) {
            BorderedCard borderedCard = BorderedCard.INSTANCE;
            Modifier modifier = valueTransformer.apply(Modifier.Companion, Typography.LABEL);
            borderedCard.render(this.content, this.enabled, modifier, 0L, 0L, 0.0f, composer, 1572864);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
