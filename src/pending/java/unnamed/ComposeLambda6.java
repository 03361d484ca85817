/*
 * Supplies several Compose lambda bodies through one Function2 class, with kind choosing the body
 * and payload and extra cast to what that body needs. In kinds 0, 1, 3 and 5 and the default
 * branch, arg1 is the Composer and arg2 the changed flags, and each body either renders or skips
 * to its group end. Kind 2 passes its arguments to a DispatcherHolder, and kind 4 always throws.
 * Composable bodies keep their callbacks in remembered slots, so a callback is rebuilt only when
 * the instances it captures change.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import android.view.View;

import androidx.compose.ui.platform.ComposeView;

import java.util.List;
import androidx.compose.runtime.State;

// Composable lambda whose body is selected by kind.
public final class ComposeLambda6 implements Function2 {
    /**
     * Values 0 to 5 each select their own case; every other value runs the default branch.
     */
    public final byte kind;
    public final Object payload;
    public final Object extra;

    /**
     * Parameters come in the order payload, extra, kind, which differs from the field order.
     */
    public ComposeLambda6(Object payload, Object extra, byte kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Composer composer;
        int flags;
        switch (this.kind) {
            case 0:
                composer = (Composer) arg1;
                flags = ((Integer) arg2).intValue();
                // The body runs unless the low two flag bits equal 2 and the composer allows
                // skipping; in that case skipToGroupEnd keeps the group structure the composer
                // expects.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // Wraps a kind-6 CaseLambda built from the presenter and the view in a
                    // remembered composable lambda with a fixed key, and passes it to
                    // ScaffoldHelper.provideTheme.
                    ScaffoldHelper.provideTheme(ComposableLambdaKt.rememberComposableLambda(479257270, true, new CaseLambda((ActivityPresenter) this.payload, (ComposeView) this.extra, (byte) 6), composer, 54), composer, 6);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) arg1;
                flags = ((Integer) arg2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    IndexedSourceHolder source = (IndexedSourceHolder) this.payload;
                    SelectionState selection = (SelectionState) this.extra;
                    // The list comes from the supplier again on every recomposition, so the index
                    // cached in selection may be stale.
                    ListSource listSource = (ListSource) source.listSupplier.invoke();
                    int selectedIndex = selection.index;
                    Object selectedItem = selection.item;
                    // The cached index is refreshed when the item has moved.
                    if (selectedIndex >= listSource.size() || !listSource.getValue(selectedIndex).equals(selectedItem)) {
                        // Example: a cached index of 3 with a list that now has size 3 fails the
                        // bound check. If indexOf then finds the item at 1, selection.index
                        // becomes 1; if it returns -1, the cached index is left as it was and
                        // nothing is rendered.
                        selectedIndex = listSource.indexOf(selectedItem);
                        if (selectedIndex != -1) {
                            selection.index = selectedIndex;
                        }
                    }
                    if (selectedIndex != -1) {
                        // Separate replace groups with distinct keys let the composer tell the
                        // rendered branch from the empty one when the selection appears or
                        // disappears.
                        composer.startReplaceGroup(-1664741271);
                        StateFlowFactory.renderItem(listSource, source.stateHolder, selectedIndex, selection.item, composer, 0);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(-1664505826);
                        composer.endReplaceGroup();
                    }
                    boolean changed = composer.changedInstance(selection);
                    Object mobile = composer.rememberedValue();
                    // A new listener is built when selection is a different instance or the
                    // remembered slot holds ConfigDefaults.DEFAULT_CONFIG; otherwise the stored
                    // one is reused.
                    if (changed || mobile == ConfigDefaults.DEFAULT_CONFIG) {
                        mobile = new Listener6(selection, (byte) 3);
                        composer.updateRememberedValue(mobile);
                    }
                    // Keyed on the selected item, so the effect is disposed and started again
                    // whenever that item changes.
                    EffectsKt.DisposableEffect(selectedItem, (Function1)  mobile, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                // Here arg1 is a ComposeHost and arg2 a ResultHolder; the scope pairs the source
                // holder with the host, and compute's result is returned as is.
                return ((DispatcherHolder) this.extra).compute(new SourceHostScope((IndexedSourceHolder) this.payload, (ComposeHost) arg1), ((ResultHolder) arg2).value);
            case 3:
                composer = (Composer) arg1;
                flags = ((Integer) arg2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    ((ShapeRenderer) this.payload).render((ShapeHolder) this.extra, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 4:
                throw new IllegalStateException("ComposeLambda6 kind 4 is built as TranslationHeaderContent");
            case 5:
                composer = (Composer) arg1;
                flags = ((Integer) arg2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    PaneHolder tabChangeAnimation = (PaneHolder) this.payload;
                    // Collecting the model's state during composition makes changes to it
                    // recompose this body.
                    ThemeValue value = (ThemeValue) SnapshotStateKt.collectAsState(((StateModel) tabChangeAnimation.model.getValue()).state, null, composer, 0, 1).getValue();
                    String string = ((View) this.extra).getResources().getString(2131952709);
                    // altSize picks which of the two dimension resources sets the size.
                    float size = ResourceValues.dimension(tabChangeAnimation.altSize ? 2131166270 : 2131166268, composer);
                    boolean changed = composer.changedInstance(tabChangeAnimation);
                    Object mobile = composer.rememberedValue();
                    if (changed || mobile == ConfigDefaults.DEFAULT_CONFIG) {
                        mobile = new StatusEventDispatch(tabChangeAnimation);
                        composer.updateRememberedValue(mobile);
                    }
                    DrawingUtils.renderStatus(value, string, null, size, (Function0) mobile, composer, 24576);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                composer = (Composer) arg1;
                flags = ((Integer) arg2).intValue();
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    ComposePanelController panelController = (ComposePanelController) this.payload;
                    // Both flows are collected as State, so a new id list or a change in
                    // connection recomposes the panel list.
                    State translateIds = SnapshotStateKt.collectAsState(panelController.combinedState, null, composer, 0, 1);
                    State connected = SnapshotStateKt.collectAsState(panelController.windowState.connectionState, null, composer, 0, 1);
                    List<String> translateIdList = (List) translateIds.getValue();
                    boolean hasConnection = ((Boolean) connected.getValue()).booleanValue();
                    boolean isBottom = panelController.isBottom;
                    LayoutSpec windowInsets = panelController.windowState.layoutSpec;
                    TranslationFragment fragment = (TranslationFragment) this.extra;
                    boolean changed2 = composer.changedInstance(fragment);
                    Object mobile2 = composer.rememberedValue();
                    // Each remembered callback takes its own slot in call order, so these three
                    // remember blocks must keep this order across recompositions.
                    if (changed2 || mobile2 == ConfigDefaults.DEFAULT_CONFIG) {
                        mobile2 = new FragmentSupplier(fragment, (byte) 1);
                        composer.updateRememberedValue(mobile2);
                    }
                    Function0 historyIdGetter = (Function0) mobile2;
                    // The non-short-circuit | runs both changedInstance checks on every pass, so
                    // the composer records the same comparisons each time.
                    boolean changed3 = composer.changedInstance(this.extra) | composer.changedInstance((ComposePanelController) this.payload);
                    Object mobile3 = composer.rememberedValue();
                    if (changed3 || mobile3 == ConfigDefaults.DEFAULT_CONFIG) {
                        mobile3 = new ActionDispatcher3((TranslationFragment) this.extra, (ComposePanelController) this.payload, (byte) 18);
                        composer.updateRememberedValue(mobile3);
                    }
                    Function1 itemClickListener = (Function1) mobile3;
                    boolean changed4 = composer.changedInstance(this.extra);
                    Object mobile4 = composer.rememberedValue();
                    if (changed4 || mobile4 == ConfigDefaults.DEFAULT_CONFIG) {
                        mobile4 = new TranslateCardLambda((TranslationFragment) this.extra, (byte) 1);
                        composer.updateRememberedValue(mobile4);
                    }
                    // Receives the remembered callback instances, so the panel list gets the same
                    // objects until the captured fragment or controller changes.
                    ListItemComposables.panelList(translateIdList, hasConnection, isBottom, windowInsets, historyIdGetter, itemClickListener, (Function1) mobile4, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
