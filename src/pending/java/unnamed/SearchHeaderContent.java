/*
 * Composable body for a sheet header: a column holding a small handle bar, a language selector and
 * a weighted list, then a search field emitted after the column closes. A compact layout, chosen
 * from two inset sources, orientation and available height, shrinks spacings and drops the spacer
 * rows. Callbacks are remembered and rebuilt only when the values they capture change. A
 * remembered int state handed to SizeChangedCallback on the search modifier supplies the list's
 * bar height outside compact mode.
 */
package unnamed;

import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.MutableState;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.ui.unit.Density;

import kotlinx.coroutines.CoroutineScope;
import androidx.compose.ui.Modifier;

import androidx.compose.ui.node.ComposeUiNode;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.State;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.functions.Function0;
import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import java.util.WeakHashMap;

public final class SearchHeaderContent implements Function3 {
    public final SheetViewModel viewModel;
    public final CoroutineScope callbacks;
    public final LazyListState searchState;
    public final MutableState languageState;
    public final State sourceLanguage;
    public final State targetLanguage;
    public final State historyItems;
    public final State favorites;
    public final ThemeItem textStyle;
    public final ThemeItem contentPadding;
    public final boolean onTranslate;
    public final Function1 isOffline;
    public final boolean isCompact;
    public final MutableState searchText;

    /**
     * Parameter order differs from field order: the boolean onTranslate comes seventh, between
     * targetLanguage and historyItems, so positional callers must follow this signature.
     */
    public SearchHeaderContent(SheetViewModel viewModel, CoroutineScope callbacks, LazyListState searchState, MutableState languageState, MutableState sourceLanguage, MutableState targetLanguage, boolean onTranslate, MutableState historyItems, MutableState favorites, ThemeItem textStyle, ThemeItem contentPadding, Function1 isOffline, boolean isCompact, MutableState searchText) {
        this.viewModel = viewModel;
        this.callbacks = callbacks;
        this.searchState = searchState;
        this.languageState = languageState;
        this.sourceLanguage = sourceLanguage;
        this.targetLanguage = targetLanguage;
        this.onTranslate = onTranslate;
        this.historyItems = historyItems;
        this.favorites = favorites;
        this.textStyle = textStyle;
        this.contentPadding = contentPadding;
        this.isOffline = isOffline;
        this.isCompact = isCompact;
        this.searchText = searchText;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        a51 scope = (a51) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        // Bits under mask 6 describe the scope argument: when both are clear its state is unknown,
        // so composer.changed decides, setting 4 when it changed and 2 when it did not.
        if ((intValue & 6) == 0) {
            intValue = (composer.changed(scope) ? 4 : 2) | intValue;
        }
        // The body is skipped only when flags & 19 equal 18 and the composer is skipping; for
        // example, flags 18 (scope unchanged) may skip, while flags 20 (scope changed) give 16 and
        // run.
        if (((intValue & 19) != 18 || !composer.getSkipping())) {
            // Remembered slots are read in a fixed order on every run, so adding, removing or
            // reordering rememberedValue or changed calls shifts every later slot.
            Object heightSlot = composer.rememberedValue();
            Object byteHolder = ConfigDefaults.DEFAULT_CONFIG;
            // ConfigDefaults.DEFAULT_CONFIG marks a slot with nothing stored yet; the height state
            // is created once, starting at 0, and kept across runs.
            if (heightSlot == byteHolder) {
                heightSlot = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(heightSlot);
            }
            MutableIntState heightState = (MutableIntState) heightSlot;
            Density density = (Density) composer.consume(ThemeProvider2.h);
            WeakHashMap insetsViews = ybg.w;
            q10 primaryInsets = IoUtils.l(composer).c;
            q10 secondaryInsets = IoUtils.l(composer).e;
            q10 primaryInsetsForPadding = IoUtils.l(composer).c;
            gm6 smallInset = new gm6(12.0f);
            CombinedMeasurer primaryPadded = new CombinedMeasurer(primaryInsetsForPadding, smallInset);
            q10 secondaryInsetsForPadding = IoUtils.l(composer).e;
            gm6 largeInset = new gm6(24.0f);
            CombinedMeasurer secondaryPadded = new CombinedMeasurer(secondaryInsetsForPadding, largeInset);
            MaxOfMeasures maxInsets = new MaxOfMeasures(primaryPadded, secondaryPadded);
            rp8 sideInsets = new rp8(maxInsets, 32);
            // 1 when the c side's e().d exceeds the e side's, e.g. 48 against 0; ties give 0,
            // which rules out the compact layout.
            int primaryLarger = IoUtils.l(composer).c.e().d > IoUtils.l(composer).e.e().d ? 1 : 0;
            int max = Math.max(primaryInsets.e().d, secondaryInsets.e().d);
            boolean isLandscape = ConfigurationUtil.B((Configuration) composer.consume(AndroidCompositionLocals_androidKt.a));
            // Compact layout when the height left beside the larger inset is below 204
            boolean compact = primaryLarger != 0 && isLandscape && ComposeValueCalls.dpCompare(scope.b() - ComposeValueCalls.toDp(density, max), 204.0f) < 0;
            // Reading heightState here makes a new height recompose this body; compact mode
            // ignores it and passes 0.
            float barHeight = compact ? 0.0f : ComposeValueCalls.toDp(density, heightState.getIntValue());
            float barSpacing = compact ? 32.0f : 48.0f;
            // Compact mode wraps the column with sideInsets and passes barSpacing plus 8, that is
            // 40, as the fourth value to ConfigurationUtil.J; otherwise the plain Modifier is
            // used.
            Modifier columnModifier = SizeModifierFactory.c.z(compact ? ConfigurationUtil.J(DensityUtils.u0(Modifier.Companion, sideInsets), 0.0f, 0.0f, 0.0f, barSpacing + 8.0f, 7) : Modifier.Companion);
            MeasurePolicy columnPolicy = PainterFactory.a(Arrangement.INSTANCE.getTop(), Typography.q, composer, 0);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, columnModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = LayoutDefaults.b;
            // Opens the column node, which stays open through the handle box, selector and list;
            // the second endNode below closes it.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.u(LayoutDefaults.e, composer, columnPolicy);
            ComposerUpdater.u(LayoutDefaults.d, composer, localMap);
            ComposerUpdater.u(LayoutDefaults.f, composer, Integer.valueOf(compositeKeyHash));
            ComposerUpdater.q(composer, LayoutDefaults.g);
            ComposerUpdater.u(LayoutDefaults.c, composer, materialized);
            Modifier fillWidth = SizeModifierFactory.a;
            // The handle box passes 8 in compact mode and 12 otherwise.
            Modifier handleContainer = SizeModifierFactory.c(fillWidth, compact ? 8.0f : 12.0f);
            MeasurePolicy boxPolicy = ImageLoader2.c(Typography.i, false);
            int boxKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.materializeModifier(composer, handleContainer);
            // Opens the box node nested in the column; the first endNode closes it right after the
            // handle.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            ComposerUpdater.u(LayoutDefaults.e, composer, boxPolicy);
            ComposerUpdater.u(LayoutDefaults.d, composer, boxLocalMap);
            r30.u(boxKeyHash, composer, LayoutDefaults.f, composer, LayoutDefaults.g);
            ComposerUpdater.u(LayoutDefaults.c, composer, boxModifier);
            // Draws a 32 by 4 element tinted with the theme's secondary color inside the box.
            ImageLoader2.a(ya3.n(SizeModifierFactory.k(Modifier.Companion, 32.0f, 4.0f), ((ThemeColors) composer.consume(ScaffoldHelper.colors)).secondary, DefaultColors.a(2.0f)), composer, 0);
            composer.endNode();
            // Each branch opens a replace group with its own key, so the composer keeps the
            // spacer's slots apart from the empty branch; every startReplaceGroup is paired with
            // the endReplaceGroup after the if.
            if (!compact) {
                composer.startReplaceGroup(-951585790);
                DividerHelper.b(composer, SizeModifierFactory.c(Modifier.Companion, 12.0f));
            } else {
                composer.startReplaceGroup(565650024);
            }
            composer.endReplaceGroup();
            String sourceName = ((ThemeItem) this.sourceLanguage.getValue()).title;
            String targetName = ((ThemeItem) this.targetLanguage.getValue()).title;
            MutableState languageState = this.languageState;
            LanguageSelection selection = (LanguageSelection) languageState.getValue();
            boolean stateChanged = composer.changed(languageState);
            LazyListState accountHolder = this.searchState;
            // The two language click actions are rebuilt when languageState, the list state or the
            // view model instance changes, and differ only in the byte tag, 1 then 0.
            boolean firstChanged = stateChanged | composer.changed(accountHolder) | composer.changedInstance(this.viewModel);
            Object firstSlot = composer.rememberedValue();
            if (firstChanged || firstSlot == byteHolder) {
                firstSlot = new LanguageClickAction(accountHolder, this.viewModel, languageState, (byte) 1);
                composer.updateRememberedValue(firstSlot);
            }
            Function0 firstClick = (Function0) firstSlot;
            boolean secondChanged = composer.changed(languageState) | composer.changed(accountHolder) | composer.changedInstance(this.viewModel);
            Object secondSlot = composer.rememberedValue();
            if (secondChanged || secondSlot == byteHolder) {
                secondSlot = new LanguageClickAction(accountHolder, this.viewModel, languageState, (byte) 0);
                composer.updateRememberedValue(secondSlot);
            }
            Function0 secondClick = (Function0) secondSlot;
            SheetViewModel sheetViewModel = this.viewModel;
            boolean swapChanged = composer.changedInstance(sheetViewModel);
            Object swapSlot = composer.rememberedValue();
            if (swapChanged || swapSlot == byteHolder) {
                // Bound to onSwapLanguageClicked on the view model and rebuilt only when that
                // instance changes.
                swapSlot = new jda(0, sheetViewModel, SheetViewModel.class, "onSwapLanguageClicked", "onSwapLanguageClicked()V", 0, (byte) 21);
                composer.updateRememberedValue(swapSlot);
            }
            AppUtils2.p(sourceName, targetName, selection, firstClick, secondClick, (Function0) swapSlot, composer, 0);
            if (!compact) {
                composer.startReplaceGroup(-951557824);
                DividerHelper.b(composer, SizeModifierFactory.c(Modifier.Companion, 16.0f));
            } else {
                composer.startReplaceGroup(566515048);
            }
            composer.endReplaceGroup();
            // Weight 1 with fill true lets the list take the column's remaining height.
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0f, true);
            // The list receives the compact and landscape flags and barHeight, 0 when compact,
            // along with the captured states and view model.
            HeaderListContent listContent = new HeaderListContent(compact, isLandscape, accountHolder, barHeight, this.onTranslate, this.languageState, this.historyItems, this.viewModel, this.favorites, this.textStyle, this.contentPadding, this.isOffline, this.isCompact);
            EmptyProvider2.b(weight, null, ComposableCache.P(-1783169596, listContent, composer), composer, 3072, 6);
            // Closes the column, so the search field emitted below is a sibling of the column
            // within scope, not a child.
            composer.endNode();
            String query = (String) this.searchText.getValue();
            boolean textChangedRefChanged = composer.changedInstance(sheetViewModel);
            Object textChangedSlot = composer.rememberedValue();
            // Text change and clear handlers forward to onSearchTextChanged and
            // onSearchTextCleared on the view model, rebuilt only when its instance changes.
            if (textChangedRefChanged || textChangedSlot == byteHolder) {
                textChangedSlot = new EventRouter(1, sheetViewModel, SheetViewModel.class, "onSearchTextChanged", "onSearchTextChanged(Ljava/lang/String;)V", 0, (byte) 15);
                composer.updateRememberedValue(textChangedSlot);
            }
            Function1 onTextChanged = (Function1) textChangedSlot;
            boolean textClearedRefChanged = composer.changedInstance(sheetViewModel);
            Object textClearedSlot = composer.rememberedValue();
            if (textClearedRefChanged || textClearedSlot == byteHolder) {
                textClearedSlot = new jda(0, sheetViewModel, SheetViewModel.class, "onSearchTextCleared", "onSearchTextCleared()V", 0, (byte) 22);
                composer.updateRememberedValue(textClearedSlot);
            }
            Function0 onTextCleared = (Function0) textClearedSlot;
            CoroutineScope scopeOwner = this.callbacks;
            boolean searchChanged = composer.changedInstance(scopeOwner) | composer.changed(accountHolder) | composer.changedInstance(sheetViewModel);
            Object searchSlot = composer.rememberedValue();
            // The search action captures the coroutine scope, view model and list state and is
            // rebuilt when any of the three changes.
            if (searchChanged || searchSlot == byteHolder) {
                searchSlot = new MultiTask(scopeOwner, sheetViewModel, accountHolder, (byte) 19);
                composer.updateRememberedValue(searchSlot);
            }
            Function0 onSearch = (Function0) searchSlot;
            Modifier searchModifier = scope.a(Modifier.Companion, Typography.l).z(fillWidth);
            Object sizeSlot = composer.rememberedValue();
            // Remembered once with no keys: it captures only heightState, which is itself
            // remembered once.
            if (sizeSlot == byteHolder) {
                sizeSlot = new SizeChangedCallback(heightState, (byte) 3);
                composer.updateRememberedValue(sizeSlot);
            }
            // The field gets the query, the three handlers, barSpacing, and a modifier that adds
            // the size callback, sideInsets and 16 via ConfigurationUtil.H to the full-width one.
            AppUtils2.x(query, onTextChanged, onTextCleared, onSearch, barSpacing, ConfigurationUtil.H(DensityUtils.u0(MediaMetadataUtils.z(searchModifier, (Function1) sizeSlot), sideInsets), 16.0f, 0.0f, 2), composer, 0);
        } else {
            // When skipping, the composer moves past all slots this group would have written.
            composer.skipToGroupEnd();
        }
        return pjf.a;
    }
}
