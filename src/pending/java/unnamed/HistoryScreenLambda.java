/*
 * Composable content lambda that renders the history screen. On each pass it reads eight State
 * holders and builds or reuses fifteen event callbacks, bound either to the fragment or to the
 * history view model the fragment exposes. It then hands all of them to
 * DensityUtils.HistoryScreen. Each callback lives in its own remembered slot of the Composer and
 * is rebuilt only when the instance it is bound to changes, so callbacks passed down keep the same
 * identity between recompositions. When the change flags and the composer both allow skipping,
 * nothing is read or built and the group is skipped.
 */
package unnamed;

import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;

import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public final class HistoryScreenLambda implements Function2 {
    /**
     * Each State is cast when read, so its value type has to match: Boolean for isLoading, Number
     * for columnCount, spanCount and padding, String for title.
     */
    public final State columnCount;
    public final State emptyState;
    public final State headerState;
    /**
     * Passed unchanged to the screen as its host argument.
     */
    public final BaseList host;
    public final State isLoading;
    public final State listState;
    public final State padding;
    /**
     * The fragment receives the fragment-bound callbacks and supplies the history view model
     * through getHistoryViewModel.
     */
    public final C3poHistoryFragment viewModel;
    public final State spanCount;
    public final State title;

    /**
     * The eight State arguments are assigned in parameter order to header, list, loading, column
     * count, span count, padding, title and empty state. Swapping two that hold the same type
     * still compiles but feeds the wrong value to the screen.
     */
    public HistoryScreenLambda(BaseList baseList, C3poHistoryFragment c3poHistoryFragment, State valueSetter, State valueSetter2, State valueSetter3, State valueSetter4, State valueSetter5, State valueSetter6, State valueSetter7, State valueSetter8) {
        this.host = baseList;
        this.viewModel = c3poHistoryFragment;
        this.headerState = valueSetter;
        this.listState = valueSetter2;
        this.isLoading = valueSetter3;
        this.columnCount = valueSetter4;
        this.spanCount = valueSetter5;
        this.padding = valueSetter6;
        this.title = valueSetter7;
        this.emptyState = valueSetter8;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is the Composer and obj2 the boxed change flags Compose passes to the lambda.
        Composer composer = (Composer) obj;
        int changed = (Integer) obj2;
        // The two low bits of changed decide whether skipping is possible. For example, changed =
        // 2 with getSkipping() true goes to skipToGroupEnd. changed = 0, 1 or 3, or a composer
        // that is not skipping, renders the screen.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            // Each getValue reads a Compose State during composition, so a later change to any of
            // these eight states makes this lambda run again.
            HistoryHeaderState header = (HistoryHeaderState) headerState.getValue();
            ImmutableList accountList = (ImmutableList) listState.getValue();
            boolean booleanValue = ((Boolean) isLoading.getValue()).booleanValue();
            int intValue = ((Number) columnCount.getValue()).intValue();
            int intValue2 = ((Number) spanCount.getValue()).intValue();
            int intValue3 = ((Number) padding.getValue()).intValue();
            String str = (String) title.getValue();
            HistoryEmptyState empty = (HistoryEmptyState) emptyState.getValue();
            C3poHistoryFragment c3poHistoryFragment = viewModel;
            // The view model is fetched again before each block that binds to it, and
            // changedInstance checks the instance just fetched. If the getter starts returning a
            // different object, only the callbacks bound to it are rebuilt.
            CollectionHistoryViewModel historyViewModel = c3poHistoryFragment.getHistoryViewModel();
            boolean h = composer.changedInstance(historyViewModel);
            // rememberedValue returns the next slot in the composition's fixed order, so the
            // fifteen check-and-store blocks must run in the same sequence on every pass. Skipping
            // or reordering one would give each later block the value another block stored.
            Object remembered = composer.rememberedValue();
            Object obj3 = ConfigDefaults.DEFAULT_CONFIG;
            // A callback is rebuilt only when the check is true or the stored value is still
            // ConfigDefaults.DEFAULT_CONFIG; otherwise the instance from composer.rememberedValue() is reused,
            // so callback identity stays stable across passes.
            if (h || remembered == obj3) {
                remembered = new CollectionCommandReference(0, historyViewModel, CollectionHistoryViewModel.class, "onTitleMenuClicked", "onTitleMenuClicked()V", 0, (byte) 11);
                composer.updateRememberedValue(remembered);
            }
            // References built with arity 0 become Function0 callbacks and those with arity 1
            // become Function1; the cast through KFunction needs the remembered object to be such
            // a reference.
            Function0 supplier2 = (Function0) ((KFunction) remembered);
            // Blocks that bind the fragment itself are keyed on the fragment instance, not the
            // view model. They survive a view model change but are rebuilt if a different fragment
            // is captured.
            boolean h2 = composer.changedInstance(c3poHistoryFragment);
            Object remembered2 = composer.rememberedValue();
            if (h2 || remembered2 == obj3) {
                // The two HistoryFragmentAction callbacks differ only in the byte passed, 0 here
                // and 1 further down; HistoryFragmentItemAction is likewise built with 0, 1 and 2.
                remembered2 = new HistoryFragmentAction(c3poHistoryFragment, (byte) 0);
                composer.updateRememberedValue(remembered2);
            }
            Function0 supplier22 = (Function0) remembered2;
            boolean h3 = composer.changedInstance(c3poHistoryFragment);
            Object remembered3 = composer.rememberedValue();
            if (h3 || remembered3 == obj3) {
                remembered3 = new HistoryFragmentItemAction(c3poHistoryFragment, (byte) 0);
                composer.updateRememberedValue(remembered3);
            }
            Function1 function1 = (Function1) remembered3;
            CollectionHistoryViewModel historyViewModel2 = c3poHistoryFragment.getHistoryViewModel();
            boolean h4 = composer.changedInstance(historyViewModel2);
            Object remembered4 = composer.rememberedValue();
            if (h4 || remembered4 == obj3) {
                // Each bound reference records its receiver, declaring class, method name and JVM
                // signature along with a trailing byte. These strings are only stored in the
                // reference and are not checked here.
                remembered4 = new BoundMethodReference(1, historyViewModel2, CollectionHistoryViewModel.class, "onHistoryTabFilterChanged", "onHistoryTabFilterChanged(Lru/yandex/mt/collections/history/ui/TranslateHistoryChipFilterItem;)V", 0, (byte) 24);
                composer.updateRememberedValue(remembered4);
            }
            Function1 function12 = (Function1) ((KFunction) remembered4);
            CollectionHistoryViewModel historyViewModel3 = c3poHistoryFragment.getHistoryViewModel();
            boolean h5 = composer.changedInstance(historyViewModel3);
            Object remembered5 = composer.rememberedValue();
            if (h5 || remembered5 == obj3) {
                remembered5 = new BoundMethodReference(1, historyViewModel3, CollectionHistoryViewModel.class, "onItemClicked", "onItemClicked(J)V", 0, (byte) 25);
                composer.updateRememberedValue(remembered5);
            }
            Function1 function13 = (Function1) ((KFunction) remembered5);
            boolean h6 = composer.changedInstance(c3poHistoryFragment);
            Object remembered6 = composer.rememberedValue();
            if (h6 || remembered6 == obj3) {
                remembered6 = new HistoryFragmentItemAction(c3poHistoryFragment, (byte) 1);
                composer.updateRememberedValue(remembered6);
            }
            Function1 function14 = (Function1) remembered6;
            CollectionHistoryViewModel historyViewModel4 = c3poHistoryFragment.getHistoryViewModel();
            boolean h7 = composer.changedInstance(historyViewModel4);
            Object remembered7 = composer.rememberedValue();
            if (h7 || remembered7 == obj3) {
                remembered7 = new BoundMethodReference(1, historyViewModel4, CollectionHistoryViewModel.class, "isInFavorites", "isInFavorites(J)Z", 0, (byte) 26);
                composer.updateRememberedValue(remembered7);
            }
            Function1 function15 = (Function1) ((KFunction) remembered7);
            CollectionHistoryViewModel historyViewModel5 = c3poHistoryFragment.getHistoryViewModel();
            boolean h8 = composer.changedInstance(historyViewModel5);
            Object remembered8 = composer.rememberedValue();
            if (h8 || remembered8 == obj3) {
                remembered8 = new BoundMethodReference(1, historyViewModel5, CollectionHistoryViewModel.class, "onDeleteItem", "onDeleteItem(J)V", 0, (byte) 27);
                composer.updateRememberedValue(remembered8);
            }
            Function1 function16 = (Function1) ((KFunction) remembered8);
            boolean h9 = composer.changedInstance(c3poHistoryFragment);
            Object remembered9 = composer.rememberedValue();
            if (h9 || remembered9 == obj3) {
                remembered9 = new HistoryFragmentItemAction(c3poHistoryFragment, (byte) 2);
                composer.updateRememberedValue(remembered9);
            }
            Function1 function17 = (Function1) remembered9;
            boolean h10 = composer.changedInstance(c3poHistoryFragment);
            Object remembered10 = composer.rememberedValue();
            if (h10 || remembered10 == obj3) {
                // Unlike the other BoundMethodReference callbacks, this one is bound to the
                // fragment rather than the view model, so it is keyed on the fragment instance.
                remembered10 = new BoundMethodReference(1, c3poHistoryFragment, C3poHistoryFragment.class, "showC3poItemMenu", "showC3poItemMenu(Ljava/lang/String;)V", 0, (byte) 21);
                composer.updateRememberedValue(remembered10);
            }
            Function1 function18 = (Function1) ((KFunction) remembered10);
            CollectionHistoryViewModel historyViewModel6 = c3poHistoryFragment.getHistoryViewModel();
            boolean h11 = composer.changedInstance(historyViewModel6);
            Object remembered11 = composer.rememberedValue();
            if (h11 || remembered11 == obj3) {
                remembered11 = new BoundMethodReference(1, historyViewModel6, CollectionHistoryViewModel.class, "onAddItemToFavoritesFromListBySwipe", "onAddItemToFavoritesFromListBySwipe(J)V", 0, (byte) 22);
                composer.updateRememberedValue(remembered11);
            }
            Function1 function19 = (Function1) ((KFunction) remembered11);
            CollectionHistoryViewModel historyViewModel7 = c3poHistoryFragment.getHistoryViewModel();
            boolean h12 = composer.changedInstance(historyViewModel7);
            Object remembered12 = composer.rememberedValue();
            if (h12 || remembered12 == obj3) {
                remembered12 = new BoundMethodReference(1, historyViewModel7, CollectionHistoryViewModel.class, "onItemMenuClicked", "onItemMenuClicked(J)V", 0, (byte) 23);
                composer.updateRememberedValue(remembered12);
            }
            Function1 function110 = (Function1) ((KFunction) remembered12);
            CollectionHistoryViewModel historyViewModel8 = c3poHistoryFragment.getHistoryViewModel();
            boolean h13 = composer.changedInstance(historyViewModel8);
            Object remembered13 = composer.rememberedValue();
            if (h13 || remembered13 == obj3) {
                remembered13 = new CollectionCommandReference(0, historyViewModel8, CollectionHistoryViewModel.class, "onScrolledToIndex", "onScrolledToIndex()V", 0, (byte) 12);
                composer.updateRememberedValue(remembered13);
            }
            Function0 supplier23 = (Function0) ((KFunction) remembered13);
            boolean h14 = composer.changedInstance(c3poHistoryFragment);
            Object remembered14 = composer.rememberedValue();
            if (h14 || remembered14 == obj3) {
                remembered14 = new HistoryFragmentAction(c3poHistoryFragment, (byte) 1);
                composer.updateRememberedValue(remembered14);
            }
            Function0 supplier24 = (Function0) remembered14;
            CollectionHistoryViewModel historyViewModel9 = c3poHistoryFragment.getHistoryViewModel();
            boolean h15 = composer.changedInstance(historyViewModel9);
            Object remembered15 = composer.rememberedValue();
            if (h15 || remembered15 == obj3) {
                remembered15 = new CollectionCommandReference(0, historyViewModel9, CollectionHistoryViewModel.class, "onDeleteAllHistoryDismissed", "onDeleteAllHistoryDismissed()V", 0, (byte) 13);
                composer.updateRememberedValue(remembered15);
            }
            Function0 supplier25 = (Function0) ((KFunction) remembered15);
            // The screen takes the first seven state values in the order they were read, then the
            // host, then the empty state, then the fifteen callbacks in the order built above, and
            // finally the composer with a fixed flag value.
            DensityUtils.HistoryScreen(header, accountList, booleanValue, intValue, intValue2, intValue3, str, this.host, empty, supplier2, supplier22, function1, function12, function13, function14, function15, function16, function17, function18, function19, function110, supplier23, supplier24, supplier25, composer, 12582912);
        } else {
            // Nothing is read or remembered on this path, so the remembered slots from the last
            // pass stay as they were.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
