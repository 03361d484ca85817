package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * The header row of one offline package list (MediaComposeUtils.addPackageList adds it as a lazy
 * list item keyed "header " + title, before the list's packages): the list's title, drawn only
 * when showHeader is set. Only kind 3 is built in the tree.
 */
public final class HeaderHolder implements Function3 {
    public final boolean showHeader;
    public final String title;
    public final byte kind;

    public HeaderHolder(boolean showHeader, String title, byte kind) {
        this.showHeader = showHeader;
        this.title = title;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object itemScope, Object composerArg, Object changedArg) {
        if (this.kind != 3) {
            throw new IllegalStateException("HeaderHolder kind " + this.kind + " is not in the tree");
        }
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // The item scope is never read, so only the skipping flag decides.
        if ((changed & 17) != 16 || !composer.getSkipping()) {
            if (this.showHeader) {
                composer.startReplaceGroup(-723160600);
                TypographyStyles typography = composer.consume(ScaffoldHelper.typography);
                // 131068 leaves modifier (bit 1) and style (bit 17) given, every other parameter at its default.
                ComposeValueCalls.text(this.title, ComposeValueCalls.paddingSymmetric(Modifier.Companion, 16.0f, 8.0f), 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null, typography.title16, 131068, composer, 0, 0);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-723160599);
                composer.endReplaceGroup();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
