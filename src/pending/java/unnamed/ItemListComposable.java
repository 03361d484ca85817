/*
 * Compose content for one row of a lazily built list. Given a scope, an index and the composer, it
 * reads the entry at that index and renders it by kind. Kind 0 shows a translation result pane
 * with click and long-click actions. Kinds 1 and 2 show a counter row built from theme colors,
 * with kind 2 shown only when enabled, and any other kind throws. Click handlers are wrapped in
 * ItemAction objects cached in the composer's remembered slots and rebuilt when the callback or
 * the entry changes.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;
import java.util.List;
import androidx.compose.runtime.CompositionLocal;

public final class ItemListComposable implements Function4 {
    public final List items;
    public final boolean enabled;
    public final ItemState state;
    public final ItemCallback onClick;
    public final ItemCallback onLongClick;

    public ItemListComposable(List items, boolean enabled, ItemState state, ItemCallback onClick, ItemCallback onLongClick) {
        this.items = items;
        this.enabled = enabled;
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object indexArg, Object composerArg, Object changedArg) {
        ListItemScope items = (ListItemScope) scopeArg;
        int index = ((Number) indexArg).intValue();
        Composer composer = (Composer) composerArg;
        int changedFlags = ((Number) changedArg).intValue();
        // Recompute the change bits for the scope and the index when the caller left them undecided
        int flags;
        if ((changedFlags & 6) == 0) {
            // For the scope, 4 marks changed and 2 unchanged; for example, changedArg 0 with an
            // unchanged scope gives flags 2.
            flags = (composer.changed(items) ? 4 : 2) | changedFlags;
        } else {
            flags = changedFlags;
        }
        if ((changedFlags & 48) == 0) {
            // The index uses the next bit group the same way: 32 for changed, 16 for unchanged.
            flags |= composer.changed(index) ? 32 : 16;
        }
        // 147 masks the scope and index groups plus the bits worth 1 and 128. The body is skipped
        // only when the result is 146, meaning both are unchanged and the 1 bit is clear, and the
        // composer also allows skipping. For example, flags 2|16|128 = 146 skips.
        if (((flags & 147) != 146 || !composer.getSkipping())) {
            // index must lie within items; otherwise get throws IndexOutOfBoundsException.
            ListEntry listEntry = (ListEntry) this.items.get(index);
            // Every startReplaceableGroup here is closed by an endReplaceGroup in the same branch,
            // and this outermost group is closed after the branches.
            composer.startReplaceableGroup(-1317080770);
            String indexText = StringResources_androidKt.stringResource(2131951973, new Object[]{Integer.valueOf(listEntry.position)}, composer, 0);
            // The ordinal of the entry kind selects the branch below.
            int kind = Analytics.ordinal(listEntry.kind);
            Object emptyMarker = ConfigDefaults.DEFAULT_CONFIG;
            CompositionLocal themeLocal = ScaffoldHelper.colors;
            ItemCallback onClick = this.onClick;
            if (kind == 0) {
                composer.startReplaceableGroup(-1314892884);
                String successText = StringResources_androidKt.stringResource(2131951971, new Object[]{listEntry.title, indexText}, composer, 0);
                long parseTimeMillis = AppUtils2.parseTimeMillis(listEntry.key, composer);
                int position = listEntry.position;
                boolean selectable = listEntry.selectable;
                boolean highlighted = listEntry.highlighted;
                boolean invalid = composer.changed(onClick) | composer.changedInstance(listEntry);
                // Remembered slots are read in call order, so the sequence of rememberedValue
                // calls in each branch must stay fixed. The ItemAction is rebuilt when the
                // callback or the entry changed, or when the slot still holds the empty marker.
                Object remembered = composer.rememberedValue();
                if (invalid || remembered == emptyMarker) {
                    remembered = new ItemAction(onClick, listEntry, (byte) 2);
                    composer.updateRememberedValue(remembered);
                }
                Function0 supplier2 = (Function0) remembered;
                ItemCallback onLongClick = this.onLongClick;
                boolean invalid2 = composer.changed(onLongClick) | composer.changedInstance(listEntry);
                Object remembered2 = composer.rememberedValue();
                if (invalid2 || remembered2 == emptyMarker) {
                    // Long-click gets its own slot and its own ItemAction, built with byte 3
                    // rather than the click action's 2.
                    remembered2 = new ItemAction(onLongClick, listEntry, (byte) 3);
                    composer.updateRememberedValue(remembered2);
                }
                ComposeComponents.TranslationResultPane(this.state, parseTimeMillis, listEntry.title, null, null, position, successText, highlighted, selectable, 1, supplier2, (Function0) remembered2, composer, 805334016);
                composer.endReplaceGroup();
            } else if (kind == 1) {
                composer.startReplaceableGroup(-1315821644);
                String errorText = StringResources_androidKt.stringResource(2131951971, new Object[]{ExecutorFactory.stringResource(2131952303, composer), indexText}, composer, 0);
                long primaryColor = ((ThemeColors) composer.consume(themeLocal)).primary;
                long secondaryColor = ((ThemeColors) composer.consume(themeLocal)).secondary;
                int position2 = listEntry.position;
                boolean invalid3 = composer.changed(onClick) | composer.changedInstance(listEntry);
                Object remembered3 = composer.rememberedValue();
                if (invalid3 || remembered3 == emptyMarker) {
                    remembered3 = new ItemAction(onClick, listEntry, (byte) 1);
                    composer.updateRememberedValue(remembered3);
                }
                TranslateHelpers.showCounterRow(this.state, primaryColor, secondaryColor, 2131231258, 2131952303, errorText, position2, (Function0) remembered3, composer, 0);
                composer.endReplaceGroup();
            } else if (kind == 2) {
                composer.startReplaceableGroup(-1316886618);
                // When disabled, an empty group is still started and ended, so the group structure
                // is the same in both states.
                if (this.enabled) {
                    composer.startReplaceableGroup(-1316843807);
                    String noBidText = StringResources_androidKt.stringResource(2131951971, new Object[]{ExecutorFactory.stringResource(2131952325, composer), indexText}, composer, 0);
                    long primaryColor2 = ((ThemeColors) composer.consume(themeLocal)).primary;
                    long secondaryColor2 = ((ThemeColors) composer.consume(themeLocal)).secondary;
                    int position3 = listEntry.position;
                    boolean invalid4 = composer.changed(onClick) | composer.changedInstance(listEntry);
                    Object remembered4 = composer.rememberedValue();
                    if (invalid4 || remembered4 == emptyMarker) {
                        remembered4 = new ItemAction(onClick, listEntry, (byte) 0);
                        composer.updateRememberedValue(remembered4);
                    }
                    TranslateHelpers.showCounterRow(this.state, primaryColor2, secondaryColor2, 2131231564, 2131952325, noBidText, position3, (Function0) remembered4, composer, 0);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceableGroup(-1315903949);
                    composer.endReplaceGroup();
                }
                composer.endReplaceGroup();
            } else {
                // Any kind other than 0, 1 or 2 ends in the exception returned by the helper.
                throw CommonHelpers.throwUnknownKind(1620087492, composer, false);
            }
            composer.endReplaceGroup();
        } else {
            // Nothing relevant changed, so the previously emitted content is kept.
            composer.skipToGroupEnd();
        }
        // Returns Unit, as the Kotlin function interface requires.
        return Unit.INSTANCE;
    }
}
