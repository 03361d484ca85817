/*
 * Keeps every argument of one renderScreenScaffold pass along with the caller's changed flags.
 * When Compose invalidates that scope, it calls invoke with a composer, and the scaffold is called
 * again with the saved values. Nothing is changed between the passes.
 */
package unnamed;

import androidx.activity.SystemBarStyle;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

/**
 * The recompose-scope block of MediaComposeUtils.renderScreenScaffold: runs it again with the
 * arguments of its last pass.
 */
final class ScreenScaffoldRestarter implements Function2 {
    /**
     * Argument values from the last pass, kept in the order in which renderScreenScaffold takes
     * them.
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
    private final Function1 onPackageDownload;
    private final Function1 onPackageDelete;
    private final Function0 onSettings;
    private final SystemBarStyle barStyle;
    private final long backgroundColor;
    /**
     * The changed flags that the last pass received from its caller.
     */
    private final int changed;

    ScreenScaffoldRestarter(List packages, List suggestions, String query, boolean searchActive, boolean refreshing, boolean downloading, PackageFilter filter, SearchState loadingState, Function0 onBack, Function0 onSearchOpen, Function0 onSearchClose, Function0 onRefresh, Function1 onQueryChange, Function0 onDownloadAll, Function0 onDeleteAll, Function1 onPackageClick, Function1 onPackageDownload, Function1 onPackageDelete, Function0 onSettings, SystemBarStyle barStyle, long backgroundColor, int changed) {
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
        this.onPackageDownload = onPackageDownload;
        this.onPackageDelete = onPackageDelete;
        this.onSettings = onSettings;
        this.barStyle = barStyle;
        this.backgroundColor = backgroundColor;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Setting bit 0 (changed | 1; 0 becomes 1) marks the call as forced, so the rerun does not
        // skip on the stored flags alone. The second argument of invoke is unused. The arguments
        // must keep renderScreenScaffold's order, download callback before delete.
        MediaComposeUtils.renderScreenScaffold(packages, suggestions, query, searchActive, refreshing, downloading, filter, loadingState, onBack, onSearchOpen, onSearchClose, onRefresh, onQueryChange, onDownloadAll, onDeleteAll, onPackageClick, onPackageDownload, onPackageDelete, onSettings, barStyle, backgroundColor, (Composer) composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }
}
