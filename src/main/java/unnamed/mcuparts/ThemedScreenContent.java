package unnamed.mcuparts;

import java.util.ArrayList;
import java.util.List;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.ViewModelKt;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import unnamed.AppSettings2;
import unnamed.MediaComposeUtils;
import unnamed.OfflineDownloadTask;
import unnamed.OfflinePackage;
import unnamed.OfflineSettingsSteps;
import unnamed.OfflineSettingsViewModel;
import unnamed.OfflineStateController;
import unnamed.PackageDownloadAction;
import unnamed.PackageEntry;
import unnamed.PackageFilter;
import unnamed.PackageMatch;
import unnamed.ScaffoldHelper;
import unnamed.SearchState;

/**
 * The offline settings screen's themed content (MediaComposeUtils.renderThemedScreen): the screen's
 * states, handed to the scaffold (MediaComposeUtils.renderScreenScaffold), whose list is
 * SettingsListContent. What each scaffold argument becomes in that list: the two package lists
 * (headed "Installed" and "Available"), the query of the search row, the offline mode row (its
 * state, enabled, its click), the Wi-Fi-only row (its state, its click), the migration banner (its
 * state and four clicks), the list's state, the package actions, and the top bar's action.
 * GUESS: the first commit's body is not in the tree; built from what the list does with each value:
 * - the rows of the current query (selected) are split by state: installed packages in the first
 *   list, the others in the second; a row is named by its pair's language names;
 * - the offline row toggles the view model's offline mode; the Wi-Fi row toggles the
 *   "wifi_package_download" preference that the view model, the offline state and the download
 *   worker read; the offline row is always enabled;
 * - a row's click and download actions ask the package downloader (PackageDownloadAction); its
 *   delete action launches OfflineDownloadTask kind 2 (a tap on an installed row, PackageLambda);
 *   the banner (never shown: its state stays null) gets no actions;
 * - the list shows its progress indicator while the view model refreshes (its migration work
 *   runs), and stays expanded;
 * - the top bar's action is back; no bar style is passed.
 */
public final class ThemedScreenContent implements Function2 {
    public final boolean isActive;
    public final OfflineSettingsViewModel model;
    public final Function0 onBack;
    public final State packages;
    public final State suggestions;
    public final State query;
    public final State searchActive;
    public final State refreshing;
    public final State filter;
    public final State selected;
    public final State scroll;
    public final State loading;
    public final State dialog;
    public final State downloading;

    public ThemedScreenContent(boolean isActive, OfflineSettingsViewModel model, Function0 onBack, State packages, State suggestions, State query, State searchActive, State refreshing, State filter, State selected, State scroll, State loading, State dialog, State downloading) {
        this.isActive = isActive;
        this.model = model;
        this.onBack = onBack;
        this.packages = packages;
        this.suggestions = suggestions;
        this.query = query;
        this.searchActive = searchActive;
        this.refreshing = refreshing;
        this.filter = filter;
        this.selected = selected;
        this.scroll = scroll;
        this.loading = loading;
        this.dialog = dialog;
        this.downloading = downloading;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        if ((((Number) changedArg).intValue() & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        OfflineSettingsViewModel viewModel = this.model;
        State offlineEnabled = SnapshotStateKt.collectAsState(viewModel.getOfflineEnabledFlow(), null, composer, 0, 1);
        State wifiOnly = SnapshotStateKt.collectAsState(viewModel.getWifiPackageDownloadFlow(), null, composer, 0, 1);
        List installed = new ArrayList();
        List available = new ArrayList();
        for (Object row : (List) this.selected.getValue()) {
            OfflinePackage offlinePackage = ((PackageMatch) row).item.translation;
            String name = offlinePackage.params.source.displayName() + " - " + offlinePackage.params.target.displayName();
            (offlinePackage.state == OfflineSettingsSteps.STATE_INSTALLED ? installed : available).add(new PackageEntry(name, offlinePackage));
        }
        long backgroundColor = composer.consume(ScaffoldHelper.colors).background;
        Function0 noBannerAction = () -> Unit.INSTANCE;
        Function1 onQueryChange = text -> {
            viewModel.queryText.setValue((String) text);
            return Unit.INSTANCE;
        };
        Function0 onWifiClick = () -> {
            boolean wifi = !viewModel.getWifiPackageDownload().getValue().booleanValue();
            OfflineStateController controller = (OfflineStateController) viewModel.getHostInfo();
            ((AppSettings2) controller.preferences).setBoolean("wifi_package_download", wifi);
            controller.wifiPackageDownloadState.setValue(Boolean.valueOf(wifi));
            viewModel.getWifiPackageDownload().setValue(Boolean.valueOf(wifi));
            return Unit.INSTANCE;
        };
        Function0 onOfflineClick = () -> {
            viewModel.setOfflineEnabled(!viewModel.getOfflineEnabled().getValue().booleanValue());
            return Unit.INSTANCE;
        };
        PackageDownloadAction download = new PackageDownloadAction(viewModel);
        // The delete action is the first commit's delete handler, OfflineDownloadTask kind 2.
        Function1 delete = entry -> {
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new OfflineDownloadTask(viewModel, ((PackageEntry) entry).offlinePackage, null, (byte) 2));
            return Unit.INSTANCE;
        };
        SearchState listState = new SearchState(Boolean.TRUE.equals(this.refreshing.getValue()), true);
        MediaComposeUtils.renderScreenScaffold(installed, available, (String) this.query.getValue(), ((Boolean) wifiOnly.getValue()).booleanValue(), ((Boolean) offlineEnabled.getValue()).booleanValue(), true,
                (PackageFilter) this.filter.getValue(), listState, noBannerAction, noBannerAction, noBannerAction, noBannerAction, onQueryChange, onWifiClick, onOfflineClick,
                download, download, delete, this.onBack, null, backgroundColor, composer, 0);
        return Unit.INSTANCE;
    }
}
