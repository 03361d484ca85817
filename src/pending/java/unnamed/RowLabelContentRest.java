/*
 * Row content for a three-argument composable lambda, chosen by id. Kind 1 shows the status text
 * of the captured value inside the row, and kind 11 shows the captured translation's text as a
 * semibold title. Both take the row scope, composer and changed flags that Compose passes, and
 * skip their work when the flags and composer say nothing changed. Any other id throws
 * IllegalArgumentException.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function3;
import kotlin.Unit;

/**
 * Split off RowLabelContent: its kinds 1 (status text) and 11 (translation title), built only in
 * ComposeLambda4, which nothing the start reaches builds; kind 1 pulled StatusTextRow into the
 * start. Same fields and kinds as RowLabelContent.
 */
final class RowLabelContentRest implements Function3 {
    final byte id;
    /**
     * Kind 1 casts this to StatusInfo and kind 11 casts it to TranslationState.
     */
    final Object captured;

    RowLabelContentRest(Object captured, byte id) {
        this.id = id;
        this.captured = captured;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (this.id) {
            case 1: {
                StatusInfo statusInfo = (StatusInfo) obj;
                RowScope weightModifier = (RowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // When the scope's bits (2 and 4) are unset, the composer decides: 4 if the scope
                // changed, 2 if not.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(weightModifier) ? 4 : 2;
                }
                // The work is skipped only when the flags masked by 19 equal 18 and the composer
                // is skipping; for example, flags 18 while skipping leads to skipToGroupEnd.
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    // Only the scope's bits (mask 14) are passed on, so StatusText works out for
                    // itself whether the status value changed.
                    StatusTextRow.StatusText(weightModifier, statusInfo, composer, intValue & 14);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 11: {
                TranslationState translationState = (TranslationState) obj;
                RowScope weightModifier = (RowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Kind 11 never compares the row scope. It skips only when the flags masked by 17
                // equal 16 and the composer is skipping.
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    String text = translationState.text;
                    ProvidableCompositionLocal typographyKey = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyKey)).title16;
                    // The font size is read from title16 so it can be scaled below; for example, a
                    // 20sp size becomes 30sp.
                    long size = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyKey)).title16);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(size);
                    // The style is a copy of title16 carrying 1.5 times its font size, then a
                    // second copy of that with semibold weight.
                    ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                            ComposeValueCalls.copy(ComposeValueCalls.copy(style, 0L, 0L, null, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.5f, size), null, null, 16646143), 0L, 0L, FontWeight.Companion.getSemiBold(), null, null,
                            0L, 0L, 0, 0, 0L, null, null, 16777211), 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default:
                throw new IllegalArgumentException("Unknown kind " + this.id);
        }
    }
}
