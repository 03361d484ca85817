/*
 * Adds the full contents of a lazy settings list of downloadable packages to a LazyListScope when
 * invoked. The constructor only stores the row data and callbacks. invoke adds rows top to bottom
 * in a fixed order: an offline-migration banner, a spacer, the offline option, the wifi option, a
 * spacer, a divider, a spacer, a sticky search header, a spacer, the first package list, an
 * optional spacer and the second package list. Rows that depend on this object's fields are
 * wrapped in new ComposableLambdaImpl instances on every call.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.focus.FocusManager;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import java.util.Collection;
import java.util.List;

public final class SettingsListContent implements Function1 {
    public final List items;
    public final String title;
    public final SearchState searchState;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final Function1 onThirdAction;
    public final List downloadItems;
    public final String downloadTitle;
    public final PackageFilter downloadState;
    public final Function0 onHeaderClick;
    public final Function0 onFooterClick;
    public final Function0 onLabelClick;
    public final Function0 onSubtitleClick;
    public final Function0 onTrailingClick;
    public final boolean isOffline;
    public final boolean showWifi;
    public final boolean isWifiEnabled;
    public final Function0 onWifiClick;
    public final long searchId;
    public final FocusManager defaults;
    public final String searchHint;
    public final Function1 onSearch;

    /**
     * Holds twenty-two values. The three Function1 actions are shared by both package lists. Of
     * the six Function0 handlers, four go to the banner, onTrailingClick to the offline row and
     * onWifiClick to the wifi row.
     */
    public SettingsListContent(List items, String title, SearchState searchState, Function1 onFirstAction, Function1 onSecondAction, Function1 onThirdAction, List downloadItems, String downloadTitle, PackageFilter downloadState, Function0 onHeaderClick, Function0 onFooterClick, Function0 onLabelClick, Function0 onSubtitleClick, Function0 onTrailingClick, boolean isOffline, boolean showWifi, boolean isWifiEnabled, Function0 onWifiClick, long searchId, FocusManager defaults, String searchHint, Function1 onSearch) {
        this.items = items;
        this.title = title;
        this.searchState = searchState;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.downloadItems = downloadItems;
        this.downloadTitle = downloadTitle;
        this.downloadState = downloadState;
        this.onHeaderClick = onHeaderClick;
        this.onFooterClick = onFooterClick;
        this.onLabelClick = onLabelClick;
        this.onSubtitleClick = onSubtitleClick;
        this.onTrailingClick = onTrailingClick;
        this.isOffline = isOffline;
        this.showWifi = showWifi;
        this.isWifiEnabled = isWifiEnabled;
        this.onWifiClick = onWifiClick;
        this.searchId = searchId;
        this.defaults = defaults;
        this.searchHint = searchHint;
        this.onSearch = onSearch;
    }

    @Override
    public final Object invoke(Object obj) {
        // The receiver must be a LazyListScope; any other type throws ClassCastException.
        LazyListScope bl = (LazyListScope) obj;

        // The banner gets downloadState and the header, footer, label and subtitle click handlers.
        BannerContent bannerContent = new BannerContent(downloadState, onHeaderClick, onFooterClick, onLabelClick, onSubtitleClick, (byte) 4);
        // The first ComposableLambdaImpl argument is the lambda's key and true is its tracked
        // flag; each new wrapper here uses its own key.
        ComposableLambdaImpl novaStroke = new ComposableLambdaImpl(1351336886, true, bannerContent);
        // Each row passes a string key and a ListRowType content type. The keys must stay distinct
        // from one another and from any keys added by addPackageList, since a lazy list rejects
        // duplicate keys.
        bl.item("new_single_dictionary_banner", ListRowType.OFFLINE_MIGRATION_BANNER, (kotlin.jvm.functions.Function3) novaStroke);
        // The spacer, divider and other spacer lambdas are shared instances from PackageListSpacers and
        // are not created per call.
        ComposableLambdaImpl novaStroke2 = PackageListSpacers.bannerSpacer;
        bl.item("banner-spacer", ListRowType.SPACER, (kotlin.jvm.functions.Function3) novaStroke2);

        // The offline row shows isOffline and showWifi and reports taps through onTrailingClick.
        OfflineOptionContent offlineContent = new OfflineOptionContent(onTrailingClick, isOffline, showWifi);
        ComposableLambdaImpl novaStroke3 = new ComposableLambdaImpl(1085545854, true, offlineContent);
        bl.item("offline_translate", ListRowType.OFFLINE_OPTION, (kotlin.jvm.functions.Function3) novaStroke3);

        // The wifi row needs only the current wifi setting and its click handler.
        WifiOptionContent wifiContent = new WifiOptionContent(isWifiEnabled, onWifiClick, (byte) 2);
        ComposableLambdaImpl novaStroke4 = new ComposableLambdaImpl(2063893981, true, wifiContent);
        bl.item("wifi", ListRowType.WIFI_OPTION, (kotlin.jvm.functions.Function3) novaStroke4);

        ComposableLambdaImpl novaStroke5 = PackageListSpacers.wifiSpacer;
        bl.item("wifi-spacer", ListRowType.SPACER, (kotlin.jvm.functions.Function3) novaStroke5);

        ComposableLambdaImpl novaStroke6 = PackageListSpacers.divider;
        bl.item("divider", ListRowType.DIVIDER, (kotlin.jvm.functions.Function3) novaStroke6);

        ComposableLambdaImpl novaStroke7 = PackageListSpacers.searchSpacer;
        bl.item("search_spacer", ListRowType.SPACER, (kotlin.jvm.functions.Function3) novaStroke7);

        SearchState mySearchState = searchState;
        // SearchContent gets searchId, the search state, the FocusManager held in defaults, the
        // hint and onSearch.
        SearchContent searchContent = new SearchContent(searchId, mySearchState, defaults, searchHint, onSearch);
        ComposableLambdaImpl novaStroke8 = new ComposableLambdaImpl(-1873679318, true, searchContent);
        // Only the search row is added with stickyHeader; every other row uses item.
        bl.stickyHeader("search", ListRowType.SEARCH, (kotlin.jvm.functions.Function4) novaStroke8);

        ComposableLambdaImpl novaStroke9 = PackageListSpacers.packagesSpacer;
        // This spacer uses content type PACKAGE_SPACER rather than SPACER, as does the optional
        // spacer before the second list.
        bl.item("packages_section_space", ListRowType.PACKAGE_SPACER, (kotlin.jvm.functions.Function3) novaStroke9);

        // expanded is read just before each addPackageList call, so each list receives the flag as
        // it is at that moment.
        boolean searchVisible = mySearchState.expanded;
        List packagesItems = items;
        String packagesTitle = title;
        Function1 firstActionCallback = onFirstAction;
        Function1 secondActionCallback = onSecondAction;
        Function1 thirdActionCallback = onThirdAction;

        // The first list is built from items and title, and its rows follow everything added
        // above.
        MediaComposeUtils.addPackageList(bl, packagesItems, packagesTitle, searchVisible, firstActionCallback, secondActionCallback, thirdActionCallback);

        // The condition tests items, the first list, not downloadItems. When items is empty, the
        // second list directly follows the first list's rows. When items has one or more entries,
        // the for_download_space row separates the two lists.
        boolean isDownloadItemsEmpty = ((Collection) packagesItems).isEmpty();
        if (!isDownloadItemsEmpty) {
            ComposableLambdaImpl novaStroke10 = PackageListSpacers.downloadSpacer;
            bl.item("for_download_space", ListRowType.PACKAGE_SPACER, (kotlin.jvm.functions.Function3) novaStroke10);
        }

        SearchState mySearchState2 = searchState;
        searchVisible = mySearchState2.expanded;
        List downloadItemsList = downloadItems;
        String downloadItemsTitle = downloadTitle;
        firstActionCallback = onFirstAction;
        secondActionCallback = onSecondAction;
        thirdActionCallback = onThirdAction;

        // The second list takes downloadItems and downloadTitle but the same three action
        // callbacks as the first, so a callback alone does not tell the two lists apart.
        MediaComposeUtils.addPackageList(bl, downloadItemsList, downloadItemsTitle, searchVisible, firstActionCallback, secondActionCallback, thirdActionCallback);

        return Unit.INSTANCE;
    }
}
