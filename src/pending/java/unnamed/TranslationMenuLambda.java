/*
 * Function2 behind a dialogue-translation playlist screen, with behaviour chosen by the kind byte.
 * Kind 0 is the composable body: it collects sixteen state flows, works out whether the panel is
 * open, launches an effect keyed on that, remembers one callback object per action and passes all
 * of it to InsertionAdapter.renderWithStyle. Kinds 1, 2 and any other value are item callbacks
 * that kind 0 creates from this same class, for opening an item's menu, editing its text and
 * deleting it; each takes an item id and a second argument. Kinds 1 and 2 also send analytics
 * events, and every branch returns Unit.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import androidx.compose.runtime.EffectsKt;
import androidx.collection.ArrayMap;
import androidx.compose.runtime.Composer;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import io.appmetrica.analytics.AppMetrica;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import ru.yandex.translate.core.TranslateApp;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;

public final class TranslationMenuLambda implements Function2 {
    /**
     * Selects the branch of invoke: 0 renders, 1 opens a menu, 2 edits, and any other value
     * deletes.
     */
    public final byte kind;
    /**
     * Playlist state whose flows kind 0 collects and whose items kinds 1 to 3 search by id.
     */
    public final PlaylistState viewModel;
    /**
     * Presenter holding its own state, the pending and selected indices, the repository used for
     * messages and analytics, and the delete action.
     */
    public final DialogPresenter2 host;

    public TranslationMenuLambda(DialogPresenter2 host, PlaylistState viewModel, byte kind) {
        this.kind = kind;
        this.host = host;
        this.viewModel = viewModel;
    }

    /**
     * Constructor for the rendering instance; kind is fixed to 0.
     */
    public TranslationMenuLambda(PlaylistState viewModel, DialogPresenter2 host) {
        this.kind = 0;
        this.viewModel = viewModel;
        this.host = host;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        PlaylistState playlistState = this.viewModel;
        DialogPresenter2 dialogPresenter = this.host;
        // Used only by kind 1's search, which relies on it starting at 0.
        int index = 0;
        switch (kind) {
            case 0:
                Composer composer = (Composer) first;
                int flags = ((Integer) second).intValue();
                // The body runs unless the low two bits of flags equal 2 and the composer also
                // reports it can skip; when skipping, skipToGroupEnd keeps the previous output.
                if (((flags & 3) != 2 || !composer.getSkipping())) {
                    // Each collectAsState subscribes this composition to one flow, so a new value
                    // from any of them recomposes this body; the calls must run in the same order
                    // every composition.
                    State modeHolder = SnapshotStateKt.collectAsState(playlistState.modeState, null, composer, 0, 1);
                    State itemsHolder = SnapshotStateKt.collectAsState(playlistState.itemsState, null, composer, 0, 1);
                    State titleHolder = SnapshotStateKt.collectAsState(playlistState.titleState, null, composer, 0, 1);
                    State loadingHolder = SnapshotStateKt.collectAsState(playlistState.loadingState, null, composer, 0, 1);
                    State errorHolder = SnapshotStateKt.collectAsState(playlistState.errorState, null, composer, 0, 1);
                    State progressHolder = SnapshotStateKt.collectAsState(playlistState.progressState, null, composer, 0, 1);
                    State selectedIndexHolder = SnapshotStateKt.collectAsState(playlistState.selectedIndexState, null, composer, 0, 1);
                    State flagHolder = SnapshotStateKt.collectAsState(playlistState.flagState, null, composer, 0, 1);
                    State sortHolder = SnapshotStateKt.collectAsState(playlistState.sortState, null, composer, 0, 1);
                    State filterHolder = SnapshotStateKt.collectAsState(playlistState.filterState, null, composer, 0, 1);
                    State pendingHolder = SnapshotStateKt.collectAsState(playlistState.pendingState, null, composer, 0, 1);
                    State indexHolder = SnapshotStateKt.collectAsState(playlistState.indexState, null, composer, 0, 1);
                    State visibleHolder = SnapshotStateKt.collectAsState(playlistState.visibleState, null, composer, 0, 1);
                    State dirtyHolder = SnapshotStateKt.collectAsState(playlistState.dirtyState, null, composer, 0, 1);
                    // callbacks.d is collected like the others but used only by the header content
                    // lambda.
                    State callbackSetter = SnapshotStateKt.collectAsState(playlistState.callbacks.d, null, composer, 0, 1);
                    // Holds the update passed to renderWithStyle; kind 1 writes its PlaylistEvent
                    // into this same stateFlow.
                    State eventHolder = SnapshotStateKt.collectAsState(playlistState.stateFlow, null, composer, 0, 1);
                    // Starts from isActive; only an active playlist reads PanelState, so isActive
                    // true with d() Closed and e() Open gives true, and isActive false gives false
                    // without reading the panel.
                    boolean panelOpen = playlistState.isActive;
                    if (panelOpen) {
                        // Separate replace groups with different keys keep the composer's slots
                        // for the two branches apart, even though the inactive branch is empty.
                        composer.startReplaceGroup(1751469955);
                        PanelState panelState = (PanelState) composer.consume(PanelStateLocal.a);
                        // open unless both panel values are closed
                        panelOpen = !(panelState.d() == PanelValue.Closed && panelState.e() == PanelValue.Closed);
                        composer.endReplaceGroup();
                    } else {
                        composer.startReplaceGroup(1751694488);
                        composer.endReplaceGroup();
                    }
                    // Uses | rather than || so both changed checks always run and stay recorded;
                    // the effect lambda is rebuilt when panelOpen or the presenter changes, or
                    // when nothing is remembered yet.
                    boolean effectChanged = composer.changed(panelOpen) | composer.changedInstance(dialogPresenter);
                    Object effectCached = composer.rememberedValue();
                    Object emptyMarker = ConfigDefaults.DEFAULT_CONFIG;
                    if (effectChanged || effectCached == emptyMarker) {
                        effectCached = new LaunchedCaseLambda(panelOpen, dialogPresenter, null, (byte) 20);
                        composer.updateRememberedValue(effectCached);
                    }
                    // Keyed on panelOpen, so the launched coroutine restarts whenever that value
                    // flips.
                    EffectsKt.LaunchedEffect(Boolean.valueOf(panelOpen), (Function2) effectCached, composer, 0);
                    DialogMode mode = (DialogMode) modeHolder.getValue();
                    ImmutableList items = (ImmutableList) itemsHolder.getValue();
                    String title = (String) titleHolder.getValue();
                    boolean loading = ((Boolean) loadingHolder.getValue()).booleanValue();
                    boolean error = ((Boolean) errorHolder.getValue()).booleanValue();
                    float progress = ((Number) progressHolder.getValue()).floatValue();
                    int selectedIndex = ((Number) selectedIndexHolder.getValue()).intValue();
                    // Every remembered callback below follows the same rule: rebuild when a
                    // captured instance changed or the slot still holds the sentinel, otherwise
                    // reuse the stored object so renderWithStyle gets the same instance across
                    // recompositions.
                    boolean runnerChanged = composer.changedInstance(playlistState);
                    Object runnerCached = composer.rememberedValue();
                    if (runnerChanged || runnerCached == emptyMarker) {
                        runnerCached = new TaskRunner3(playlistState, (byte) 3);
                        composer.updateRememberedValue(runnerCached);
                    }
                    Function0 runner = (Function0) runnerCached;
                    boolean flag = ((Boolean) flagHolder.getValue()).booleanValue();
                    int sort = ((Number) sortHolder.getValue()).intValue();
                    int filter = ((Number) filterHolder.getValue()).intValue();
                    boolean pending = ((Boolean) pendingHolder.getValue()).booleanValue();
                    int indexValue = ((Number) indexHolder.getValue()).intValue();
                    boolean dispatchChanged = composer.changedInstance(playlistState);
                    Object dispatchCached = composer.rememberedValue();
                    if (dispatchChanged || dispatchCached == emptyMarker) {
                        dispatchCached = new DispatchingFunction(playlistState, (byte) 24);
                        composer.updateRememberedValue(dispatchCached);
                    }
                    Function1 dispatch = (Function1) dispatchCached;
                    // Re-reads isActive, while panelOpen may have been narrowed by the panel
                    // state, so the two can differ.
                    boolean active = playlistState.isActive;
                    // The header lambda goes through ComposableCache.P under a fixed key instead
                    // of the changed-and-remember pattern used for the other callbacks.
                    ComposableLambda headerContent = ComposableCache.P(24407578, new CaseLambda(playlistState, callbackSetter, (byte) 15), composer);
                    boolean visible = ((Boolean) visibleHolder.getValue()).booleanValue();
                    boolean dirty = ((Boolean) dirtyHolder.getValue()).booleanValue();
                    boolean hostHandler0Changed = composer.changedInstance(dialogPresenter) | composer.changedInstance(playlistState);
                    Object hostHandler0Cached = composer.rememberedValue();
                    if (hostHandler0Changed || hostHandler0Cached == emptyMarker) {
                        // Handlers 0 to 2 capture the presenter first and the state second;
                        // handlers 3 and 4 reverse that order, and the byte picks the handler's
                        // behaviour.
                        hostHandler0Cached = new HostStateHandler(dialogPresenter, playlistState, (byte) 0);
                        composer.updateRememberedValue(hostHandler0Cached);
                    }
                    Function1 hostHandler0 = (Function1) hostHandler0Cached;
                    boolean hostHandler1Changed = composer.changedInstance(dialogPresenter) | composer.changedInstance(playlistState);
                    Object hostHandler1Cached = composer.rememberedValue();
                    if (hostHandler1Changed || hostHandler1Cached == emptyMarker) {
                        hostHandler1Cached = new HostStateHandler(dialogPresenter, playlistState, (byte) 1);
                        composer.updateRememberedValue(hostHandler1Cached);
                    }
                    Function1 hostHandler1 = (Function1) hostHandler1Cached;
                    boolean editChanged = composer.changedInstance(dialogPresenter) | composer.changedInstance(playlistState);
                    Object editCached = composer.rememberedValue();
                    if (editChanged || editCached == emptyMarker) {
                        // Kind 2 of this class becomes the edit callback, kind 3 below the delete
                        // callback and kind 1 further down the menu callback.
                        editCached = new TranslationMenuLambda(dialogPresenter, playlistState, (byte) 2);
                        composer.updateRememberedValue(editCached);
                    }
                    Function2 onEditItem = (Function2) editCached;
                    boolean deleteChanged = composer.changedInstance(dialogPresenter) | composer.changedInstance(playlistState);
                    Object deleteCached = composer.rememberedValue();
                    if (deleteChanged || deleteCached == emptyMarker) {
                        deleteCached = new TranslationMenuLambda(dialogPresenter, playlistState, (byte) 3);
                        composer.updateRememberedValue(deleteCached);
                    }
                    Function2 onDeleteItem = (Function2) deleteCached;
                    boolean hostHandler2Changed = composer.changedInstance(dialogPresenter) | composer.changedInstance(playlistState);
                    Object hostHandler2Cached = composer.rememberedValue();
                    if (hostHandler2Changed || hostHandler2Cached == emptyMarker) {
                        hostHandler2Cached = new HostStateHandler(dialogPresenter, playlistState, (byte) 2);
                        composer.updateRememberedValue(hostHandler2Cached);
                    }
                    Function1 hostHandler2 = (Function1) hostHandler2Cached;
                    boolean stateHandler3Changed = composer.changedInstance(playlistState) | composer.changedInstance(dialogPresenter);
                    Object stateHandler3Cached = composer.rememberedValue();
                    if (stateHandler3Changed || stateHandler3Cached == emptyMarker) {
                        stateHandler3Cached = new HostStateHandler(playlistState, dialogPresenter, (byte) 3);
                        composer.updateRememberedValue(stateHandler3Cached);
                    }
                    Function1 stateHandler3 = (Function1) stateHandler3Cached;
                    boolean dialogAction1Changed = composer.changedInstance(dialogPresenter);
                    Object dialogAction1Cached = composer.rememberedValue();
                    if (dialogAction1Changed || dialogAction1Cached == emptyMarker) {
                        // The DialogActions capture only the presenter, so each is keyed on its
                        // instance alone.
                        dialogAction1Cached = new DialogActions(dialogPresenter, (byte) 1);
                        composer.updateRememberedValue(dialogAction1Cached);
                    }
                    Function0 dialogAction1 = (Function0) dialogAction1Cached;
                    boolean stateHandler4Changed = composer.changedInstance(playlistState) | composer.changedInstance(dialogPresenter);
                    Object stateHandler4Cached = composer.rememberedValue();
                    if (stateHandler4Changed || stateHandler4Cached == emptyMarker) {
                        stateHandler4Cached = new HostStateHandler(playlistState, dialogPresenter, (byte) 4);
                        composer.updateRememberedValue(stateHandler4Cached);
                    }
                    Function1 stateHandler4 = (Function1) stateHandler4Cached;
                    boolean dialogAction2Changed = composer.changedInstance(dialogPresenter);
                    Object dialogAction2Cached = composer.rememberedValue();
                    if (dialogAction2Changed || dialogAction2Cached == emptyMarker) {
                        dialogAction2Cached = new DialogActions(dialogPresenter, (byte) 2);
                        composer.updateRememberedValue(dialogAction2Cached);
                    }
                    Function0 dialogAction2 = (Function0) dialogAction2Cached;
                    boolean dialogAction3Changed = composer.changedInstance(dialogPresenter);
                    Object dialogAction3Cached = composer.rememberedValue();
                    if (dialogAction3Changed || dialogAction3Cached == emptyMarker) {
                        dialogAction3Cached = new DialogActions(dialogPresenter, (byte) 3);
                        composer.updateRememberedValue(dialogAction3Cached);
                    }
                    Function0 dialogAction3 = (Function0) dialogAction3Cached;
                    boolean dialogAction4Changed = composer.changedInstance(dialogPresenter);
                    Object dialogAction4Cached = composer.rememberedValue();
                    if (dialogAction4Changed || dialogAction4Cached == emptyMarker) {
                        dialogAction4Cached = new DialogActions(dialogPresenter, (byte) 4);
                        composer.updateRememberedValue(dialogAction4Cached);
                    }
                    Function0 dialogAction4 = (Function0) dialogAction4Cached;
                    boolean dialogAction5Changed = composer.changedInstance(dialogPresenter);
                    Object dialogAction5Cached = composer.rememberedValue();
                    if (dialogAction5Changed || dialogAction5Cached == emptyMarker) {
                        dialogAction5Cached = new DialogActions(dialogPresenter, (byte) 5);
                        composer.updateRememberedValue(dialogAction5Cached);
                    }
                    Function0 dialogAction5 = (Function0) dialogAction5Cached;
                    boolean dialogAction6Changed = composer.changedInstance(dialogPresenter);
                    Object dialogAction6Cached = composer.rememberedValue();
                    if (dialogAction6Changed || dialogAction6Cached == emptyMarker) {
                        dialogAction6Cached = new DialogActions(dialogPresenter, (byte) 6);
                        composer.updateRememberedValue(dialogAction6Cached);
                    }
                    Function0 dialogAction6 = (Function0) dialogAction6Cached;
                    boolean dialogAction7Changed = composer.changedInstance(dialogPresenter);
                    Object dialogAction7Cached = composer.rememberedValue();
                    if (dialogAction7Changed || dialogAction7Cached == emptyMarker) {
                        dialogAction7Cached = new DialogActions(dialogPresenter, (byte) 7);
                        composer.updateRememberedValue(dialogAction7Cached);
                    }
                    Function0 dialogAction7 = (Function0) dialogAction7Cached;
                    boolean dialogAction8Changed = composer.changedInstance(dialogPresenter);
                    Object dialogAction8Cached = composer.rememberedValue();
                    if (dialogAction8Changed || dialogAction8Cached == emptyMarker) {
                        dialogAction8Cached = new DialogActions(dialogPresenter, (byte) 8);
                        composer.updateRememberedValue(dialogAction8Cached);
                    }
                    Function0 dialogAction8 = (Function0) dialogAction8Cached;
                    boolean dialogAction0Changed = composer.changedInstance(dialogPresenter);
                    Object dialogAction0Cached = composer.rememberedValue();
                    if (dialogAction0Changed || dialogAction0Cached == emptyMarker) {
                        dialogAction0Cached = new DialogActions(dialogPresenter, (byte) 0);
                        composer.updateRememberedValue(dialogAction0Cached);
                    }
                    Function0 dialogAction0 = (Function0) dialogAction0Cached;
                    PlaylistUpdate update = (PlaylistUpdate) eventHolder.getValue();
                    boolean openMenuChanged = composer.changedInstance(dialogPresenter) | composer.changedInstance(playlistState);
                    Object openMenuCached = composer.rememberedValue();
                    if (openMenuChanged || openMenuCached == emptyMarker) {
                        openMenuCached = new TranslationMenuLambda(dialogPresenter, playlistState, (byte) 1);
                        composer.updateRememberedValue(openMenuCached);
                    }
                    Function2 onOpenMenu = (Function2) openMenuCached;
                    boolean taskDispatchChanged = composer.changedInstance(dialogPresenter) | composer.changedInstance(playlistState);
                    Object taskDispatchCached = composer.rememberedValue();
                    if (taskDispatchChanged || taskDispatchCached == emptyMarker) {
                        taskDispatchCached = new DialogMenuClose(dialogPresenter, playlistState);
                        composer.updateRememberedValue(taskDispatchCached);
                    }
                    Function0 taskDispatch = (Function0) taskDispatchCached;
                    // Arguments are positional; several callbacks share a type, so swapping two of
                    // them here would compile but mix up their actions.
                    InsertionAdapter.renderWithStyle(mode, items, title, loading, error, progress, selectedIndex, runner, flag, sort, filter, pending, indexValue, dispatch, active, headerContent, panelOpen, visible, dirty, hostHandler0, hostHandler1, onEditItem, onDeleteItem, hostHandler2, stateHandler3, dialogAction1, stateHandler4, dialogAction2, dialogAction3, dialogAction4, dialogAction5, dialogAction6, dialogAction7, dialogAction8, dialogAction0, update, onOpenMenu, taskDispatch, composer, 72);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                // Opening a menu: first is the item id and second a WindowState whose field a is
                // passed on as the position.
                int menuItemId = ((Integer) first).intValue();
                WindowState windowState = (WindowState) second;
                PlaylistState hostState = dialogPresenter.state;
                int pendingIndex = dialogPresenter.pendingIndex;
                MutableStateFlow indexFlow = hostState.indexState;
                // Turns the presenter's pendingIndex into an index counted from the end of the
                // list, -1 staying -1; 5 items and pendingIndex 1 give 5 - 1 - 1 = 3.
                Integer reversedIndex = pendingIndex == -1 ? -1 : Integer.valueOf(((ImmutableList) hostState.itemsState.getValue()).size() - 1) - pendingIndex;
                indexFlow.getClass();
                indexFlow.setValue(reversedIndex);
                // The presenter's state, not viewModel, gets the new index and a cleared flag
                // before the event is reported.
                hostState.setFlag(false);
                TranslateAnalytics translateAnalytics = (TranslateAnalytics) dialogPresenter.repository.analyticsContext.b;
                // Reports dialog_menu_open with ucid from the analytics object's a.b() and the
                // session id under sid, through Analytics.x.
                ArrayMap menuParams = Analytics.newParams(translateAnalytics, 0);
                menuParams.put("ucid", translateAnalytics.a.b());
                Analytics.x(menuParams, "sid", TranslateApp.sessionId, "dialog_menu_open", menuParams);
                long windowPosition = windowState.a;
                // Linear search over viewModel's items for the first MenuItem whose a equals
                // menuItemId; ids [7, 9, 4] with menuItemId 9 stop with index 1, and no match
                // gives -1.
                Iterator iterator = ((List) playlistState.itemsState.getValue()).iterator();
                while (true) {
                    if (!iterator.hasNext()) {
                        index = -1;
                        break;
                    }
                    if (((MenuItem) iterator.next()).a == menuItemId) {
                        break;
                    }
                    index++;
                }
                // No match publishes nothing; a match replaces stateFlow's value with a
                // PlaylistEvent carrying the index and window position.
                if (index != -1) {
                    MutableStateFlow eventFlow = playlistState.stateFlow;
                    PlaylistEvent playlistEvent = new PlaylistEvent(index, windowPosition);
                    eventFlow.getClass();
                    eventFlow.setValue(playlistEvent);
                }
                return unit;
            case 2:
                // Editing: first is the item id, second the ActionType later reported as the event
                // type.
                int editedItemId = ((Integer) first).intValue();
                ActionType actionType = (ActionType) second;
                int indexOfItem = playlistState.indexOfItem(editedItemId);
                PlaylistState editState = dialogPresenter.state;
                DialogueTranslationPresenter dialogueTranslationPresenter = dialogPresenter.repository;
                // An index the repository rejects skips every step below, analytics included.
                if (dialogueTranslationPresenter.isValidIndex(indexOfItem)) {
                    // selectedIndex is stored before resetCurrentIndex runs.
                    dialogPresenter.selectedIndex = indexOfItem;
                    MessageItem message = (MessageItem) dialogueTranslationPresenter.getMessages().get(indexOfItem);
                    dialogPresenter.resetCurrentIndex();
                    String sourceText = message.c;
                    // Only a message with source text in c loads it into the filter helper: mark
                    // busy, call g.k(null), then set the text flow.
                    if (sourceText != null) {
                        DialogViewModel dialogViewModel = editState.filterHelper;
                        MutableStateFlow busyFlow = dialogViewModel.e;
                        Boolean busy = Boolean.TRUE;
                        busyFlow.getClass();
                        busyFlow.setValue(busy);
                        dialogViewModel.g.k(null);
                        MutableStateFlow textFlow = dialogViewModel.c;
                        // The TextValue2 gets the text together with Preconditions.c built from
                        // the text length passed twice; a 12-character text passes 12 and 12.
                        TextValue2 textValue = new TextValue2(sourceText, Preconditions.c(sourceText.length(), sourceText.length()), 4);
                        textFlow.getClass();
                        textFlow.setValue(textValue);
                    }
                    // Runs whether or not the message had text, so the flag is cleared for any
                    // valid edit.
                    editState.setFlag(false);
                    String lang = message.e;
                    TranslateAnalytics editAnalytics = (TranslateAnalytics) dialogueTranslationPresenter.analyticsContext.b;
                    // Locale.US keeps the lowercased enum name the same on every device, for
                    // example regardless of Turkish dotless i rules.
                    String name = actionType.name().toLowerCase(Locale.US);
                    ArrayMap editParams = Analytics.newParams(editAnalytics, 0);
                    editParams.put("ucid", editAnalytics.a.b());
                    editParams.put("sid", TranslateApp.sessionId);
                    Analytics.putPairs(editParams, "lang", lang, "type", name);
                    // The event carries ucid, sid, the message language from e and the action
                    // type.
                    AppMetrica.reportEvent("dialog_text_edit", editParams);
                }
                return unit;
            default:
                // Kind 3 and any other value delete the item at the index found for the id,
                // passing the ActionType on.
                dialogPresenter.deleteItem(playlistState.indexOfItem(((Integer) first).intValue()), (ActionType) second);
                return unit;
        }
    }
}
