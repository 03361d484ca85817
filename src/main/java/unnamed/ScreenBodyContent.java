/*
 * Draws the package list inside a Box layout node whose only modifier is the scaffold's inner
 * padding, with its content aligned to the top start. The constructor captures every value the
 * list needs, and invoke later hands them on unchanged, with nothing computed between. Each call
 * either skips, reusing the last output, or rebuilds the node and its list.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * The body of the offline packages screen's scaffold (MediaComposeUtils.renderScreenScaffold): the
 * package list of MediaComposeUtils.renderPackageList, with the captured screen state and callbacks,
 * inside a box that keeps it clear of the top bar by the scaffold's inner padding.
 */
final class ScreenBodyContent implements Function3 {
    /**
     * Values captured for renderPackageList; a new instance is needed for the list to see new
     * values.
     */
    private final List packages;
    private final List suggestions;
    private final String query;
    private final boolean searchActive;
    private final boolean refreshing;
    private final boolean downloading;
    private final PackageFilter filter;
    private final SearchState loadingState;
    private final Function0 onBack;
    private final Function0 onSearchOpen;
    private final Function0 onSearchClose;
    private final Function0 onRefresh;
    private final Function1 onQueryChange;
    private final Function0 onDownloadAll;
    private final Function0 onDeleteAll;
    private final Function1 onPackageClick;
    private final Function1 onPackageDelete;
    private final Function1 onPackageDownload;
    private final long backgroundColor;

    ScreenBodyContent(List packages, List suggestions, String query, boolean searchActive, boolean refreshing, boolean downloading, PackageFilter filter, SearchState loadingState,
            Function0 onBack, Function0 onSearchOpen, Function0 onSearchClose, Function0 onRefresh, Function1 onQueryChange, Function0 onDownloadAll, Function0 onDeleteAll,
            Function1 onPackageClick, Function1 onPackageDelete, Function1 onPackageDownload, long backgroundColor) {
        this.packages = packages;
        this.suggestions = suggestions;
        this.query = query;
        this.searchActive = searchActive;
        this.refreshing = refreshing;
        this.downloading = downloading;
        this.filter = filter;
        this.loadingState = loadingState;
        this.onBack = onBack;
        this.onSearchOpen = onSearchOpen;
        this.onSearchClose = onSearchClose;
        this.onRefresh = onRefresh;
        this.onQueryChange = onQueryChange;
        this.onDownloadAll = onDownloadAll;
        this.onDeleteAll = onDeleteAll;
        this.onPackageClick = onPackageClick;
        this.onPackageDelete = onPackageDelete;
        this.onPackageDownload = onPackageDownload;
        this.backgroundColor = backgroundColor;
    }

    @Override
    public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
        PaddingValues innerPadding = (PaddingValues) paddingArg;
        Composer composer = (Composer) composerArg;
        int changed = ((Integer) changedArg).intValue();
        int dirty = changed;
        // Bits 1 and 2 carry what the caller knows of the padding; if both are 0, the composer
        // compares it to the last pass: 4 if it changed, 2 if it is the same.
        if ((changed & 6) == 0) dirty |= composer.changed(innerPadding) ? 4 : 2;
        // Skips only when bit 0 is clear and bits 1 and 16 are set, and the composer allows
        // skipping. With changed 16 and the same padding, dirty is 18, so 18 & 19 is 18 and the
        // pass skips; with new padding, dirty is 20, 20 & 19 is 16, and the box is rebuilt.
        if ((dirty & 19) != 18 || !composer.getSkipping()) {
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = composer.getCompoundKeyHash();
            CompositionLocalMap compLocals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, PaddingKt.padding(Modifier.Companion, innerPadding));
            // The first pass creates the layout node; later passes reuse the one already in place.
            // The endNode below closes it, so the list drawn between becomes the box's children.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(NodeSetters.constructor);
            } else {
                composer.useNode();
            }
            // Each setter runs only when its value differs from what the node holds.
            ComposerUpdater.set(NodeSetters.setMeasurePolicy, composer, boxPolicy);
            ComposerUpdater.set(NodeSetters.setLocals, composer, compLocals);
            ComposerUpdater.set(NodeSetters.setCompositeKeyHash, composer, Integer.valueOf(hashCode));
            ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
            ComposerUpdater.set(NodeSetters.setModifier, composer, materialized);
            // The changed flags passed are 0, so the list compares its arguments itself. The
            // download callback goes before the delete one here, the reverse of this class's
            // constructor.
            MediaComposeUtils.renderPackageList(packages, suggestions, query, searchActive, refreshing, downloading, filter, loadingState, onBack, onSearchOpen, onSearchClose, onRefresh,
                    onQueryChange, onDownloadAll, onDeleteAll, onPackageClick, onPackageDownload, onPackageDelete, backgroundColor, composer, 0);
            composer.endNode();
        } else {
            // Leaves the earlier output of this group as it was.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
