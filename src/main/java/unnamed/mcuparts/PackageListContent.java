// Named only by MediaComposeUtils code that nothing the start calls: the members it uses, no body.
package unnamed.mcuparts;

import java.util.List;

import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import unnamed.LoadingState;
import unnamed.PackageFilter;

public final class PackageListContent {
    public PackageListContent(List packages, String primaryHeader, LoadingState loadingState, Function1 onPackageClick, Function1 onPackageDownload, Function1 onPackageDelete, List suggestions, String secondaryHeader, PackageFilter filter, Function0 onBack, Function0 onSearchOpen, Function0 onSearchClose, Function0 onRefresh, Function0 onDeleteAll, boolean refreshing, boolean downloading, boolean searchActive, Function0 onDownloadAll, long backgroundColor, FocusManager focusController, String query, Function1 onQueryChange) {
    }
}
