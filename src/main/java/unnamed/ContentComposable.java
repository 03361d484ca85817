package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The selection handle popup's content (inside ThemedContentLambda): the handle icon, sized to the
 * minimum touch target when one is given. contentColor is that target size as a packed DpSize,
 * isDarkMode whether the handle points left, shape the semantics modifier, content the handle's
 * position (names as the restart lambda's caller gave them).
 */
public final class ContentComposable implements Function2 {
    public final long contentColor;
    public final boolean isDarkMode;
    public final Modifier shape;
    public final ContentSpec content;

    public ContentComposable(long contentColor, boolean isDarkMode, Modifier shape, ContentSpec content) {
        this.contentColor = contentColor;
        this.isDarkMode = isDarkMode;
        this.shape = shape;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            final ContentSpec position = this.content;
            Function0 offsetProvider = () -> position.provide();
            ComposeValueCalls.selectionHandleContent(offsetProvider, this.isDarkMode, this.contentColor, this.shape, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
