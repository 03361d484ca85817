/*
 * Compose item lambda for a paged list. For each page index it looks up the ListItem and draws it
 * as an InfoCard or a DetailCard with the shared spacing, handler and pause flag. A spacer of size
 * 8 follows each item. Change flags decide whether the page is composed again or skipped.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import java.util.List;

public final class ListItemContent implements Function4 {
    public final List items;
    public final float elementSpacing;
    public final Function1 handler;
    public final boolean pauseInteractions;

    public ListItemContent(List items, float elementSpacing, Function1 handler, boolean pauseInteractions) {
        this.items = items;
        this.elementSpacing = elementSpacing;
        this.handler = handler;
        this.pauseInteractions = pauseInteractions;
    }

    @Override
    public final Object invoke(Object scopeArg, Object pageArg, Object composerArg, Object changedArg) {
        SpringFactory scope = (SpringFactory) scopeArg;
        int page = ((Number) pageArg).intValue();
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        int dirty;
        // If the caller has not already classified the scope argument (mask bits with value 6), it
        // is checked now: 4 marks it changed and 2 unchanged. Bits with value 48 do the same for
        // page, using 32 and 16.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(scope) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.changed(page) ? 32 : 16;
        }
        // The body is skipped only when the masked flags equal 146, which includes both arguments
        // marked unchanged (2 and 16), and the composer allows skipping; otherwise the item is
        // composed again.
        if (((dirty & 147) != 146 || !composer.getSkipping())) {
            // page must be a valid index into items, because List.get throws when it is out of
            // range.
            ListItem item = (ListItem) this.items.get(page);
            composer.startReplaceGroup(1509203731);
            if (item instanceof InfoItem) {
                composer.startReplaceGroup(1509250633);
                ListItemComposables.InfoCard(this.elementSpacing, (InfoItem) item, this.handler, this.pauseInteractions, composer, 0);
                composer.endReplaceGroup();
            } else if (item instanceof DetailItem) {
                composer.startReplaceGroup(1509582953);
                ListItemComposables.DetailCard(this.elementSpacing, (DetailItem) item, this.handler, this.pauseInteractions, composer, 0);
                composer.endReplaceGroup();
            } else {
                // Any ListItem other than the two handled subtypes ends composition with a thrown
                // error.
                throw CommonHelpers.createConfigured(879967924, composer, false);
            }
            DividerHelper.spacer(composer, SizeHelper.withSize(Modifier.Companion, 8.0f));
            composer.endReplaceGroup();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
