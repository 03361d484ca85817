/*
 * Runs one of many unrelated three-argument bodies chosen by id on each invoke, all reading the
 * single object captured at construction. The bodies fall into groups: measure-and-place blocks
 * for a MeasureScope (ids 0, 7, 19), composable content that honours the composer's changed flags
 * and skipping (2, 6, 12, 13, 15 and default), Modifier factories that keep values in the
 * composer's remembered slots (10, 16, 18), selection updates that answer Boolean (4, 17), and
 * forwarders (5, 8, 9, 14, 20–26, 28). Remembered slots are read by position, so the order of
 * rememberedValue calls inside a case must stay the same on every composition.
 */
package unnamed;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.foundation.shape.RoundedCornerShape;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.text.input.TextFieldValue;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.collections.CollectionsKt;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import com.squareup.wire.MessageJsonAdapter;

import java.util.ArrayList;
import java.util.List;

import ru.yandex.translate.ui.fragment.translate.RedesignedTranslateFragment;
import androidx.compose.ui.layout.Placeable;

/**
 * Groups several three-argument lambdas into one class; {@link #id} selects the body to run.
 */
public final class LambdaDispatcher2 implements Function3 {
    /**
     * Ids without a case of their own (1, 3, 11, 27, anything above 28, or negative) run the
     * default body, which casts captured to LabelSpec.
     */
    public final byte id;
    /**
     * Its required type depends on id, for example ImmutableList for 2, Function1 for 5, and
     * ActionViewHolder for 20–26 and 28; a mismatch fails with ClassCastException when invoke
     * casts it.
     */
    public final Object captured;

    /**
     * Takes captured first and id second, the reverse of the field order.
     */
    public LambdaDispatcher2(Object captured, byte id) {
        this.id = id;
        this.captured = captured;
    }

    /**
     * Each branch casts p1, p2 and p3 to its own types, so callers must pass the shapes that id
     * expects. Branches with no result of their own return Unit.INSTANCE.
     */
    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        byte id2 = this.id;
        // Passed as the alignment-line map to every layout call.
        java.util.Map emptyMap = kotlin.collections.MapsKt.emptyMap();
        // Compared by identity with composer.rememberedValue() to detect a slot that is not yet
        // filled; the case then creates the value and stores it with updateRememberedValue.
        Object empty = ConfigDefaults.DEFAULT_CONFIG;
        Unit unit = Unit.INSTANCE;
        Object obj = this.captured;
        switch (id2) {
            case 0: {
                xme sheetState = (xme) obj;
                MeasureScope arrangeScope = (MeasureScope) p1;
                // Measures p2 under ConstraintsUtil.create(0, Integer.MAX_VALUE, px,
                // Integer.MAX_VALUE), where px is sheetState.f's value rounded by roundToPx,
                // narrowed by the incoming p3.a. The layout then takes the placeable's own size.
                Placeable placeable = ((vb9) p2).p(ConstraintsUtil.constrain(((gs2) p3).a,
                        ConstraintsUtil.create(0, Integer.MAX_VALUE, ComposeValueCalls.roundToPx(arrangeScope, ((us5) sheetState.f.getValue()).a), Integer.MAX_VALUE)));
                return arrangeScope.layout(placeable.getWidth(), placeable.getHeight(), emptyMap, new PlacementLambda(placeable, (byte) 1));
            }
            case 2: {
                List list = (ImmutableList) obj;
                SpringFactory springFactory = (SpringFactory) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Skips only when the flag bits under mask 17 equal exactly 16 and the composer
                // allows skipping: flags 16 may skip, while flags 17 or 0 always run
                // ShowCountLabel with the list size.
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    UiHelpers.ShowCountLabel(list.size(), 0, composer);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                yy2 textState = (yy2) obj;
                int start = ((Integer) p1).intValue();
                int end = ((Integer) p2).intValue();
                boolean relativeToOriginal = ((Boolean) p3).booleanValue();
                // The g calls on textState.u run before the t, equality and range checks, so they
                // see start and end even when the call later returns FALSE. relativeToOriginal
                // leaves them out.
                if (!relativeToOriginal) {
                    textState.u.g(start);
                }
                if (!relativeToOriginal) {
                    textState.u.g(end);
                }
                if (!textState.t) {
                    return Boolean.FALSE;
                }
                long selection = textState.r.b;
                int defaultValue = ValueEquality.DEFAULT;
                // The stored selection packs start in the high 32 bits and end in the low 32: (3L
                // << 32) | 7 means 3..7, so a request for 3..7 returns FALSE and nothing is
                // updated.
                if (start == ((int) (selection >> 32)) && end == ((int) (selection & 4294967295L))) {
                    return Boolean.FALSE;
                }
                int min = Math.min(start, end);
                SelectionType selectionType = SelectionType.None;
                // An out-of-range request, such as end 12 for text of length 10, hides the
                // handles, resets the type to None and returns FALSE.
                if (min < 0 || Math.max(start, end) > textState.r.a.b.length()) {
                    MapController mapController = textState.v;
                    mapController.setHandlesVisible(false);
                    mapController.setSelectionType(selectionType);
                    return Boolean.FALSE;
                }
                // Only a non-collapsed range that is not relativeToOriginal activates selection; a
                // collapsed or relative one hides the handles instead.
                if (!relativeToOriginal && start != end) {
                    textState.v.setSelectionActive(true);
                } else {
                    MapController mapController = textState.v;
                    mapController.setHandlesVisible(false);
                    mapController.setSelectionType(selectionType);
                }
                // Sends a new TextFieldValue through textState.s.v that keeps the text
                // textState.r.a, uses the long from fs8.c(start, end) as selection and has a null
                // composition, then answers TRUE.
                textState.s.v.invoke(new TextFieldValue(textState.r.a, fs8.c(start, end), null));
                return Boolean.TRUE;
            }
            case 5: {
                Function1 callback = (Function1) obj;
                e7b previousChange = (e7b) p1;
                e7b currentChange = (e7b) p2;
                PositionEvent positionEvent = (PositionEvent) p3;
                // Only currentChange's c value is used; previousChange and the third argument are
                // ignored, and the callback gets a fresh PositionEvent.
                long position = currentChange.c;
                callback.invoke(new PositionEvent(position));
                return unit;
            }
            case 6: {
                PhaseHolder phaseHolder = (PhaseHolder) obj;
                RowScope weightModifier = (RowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // When the bits under mask 6 are clear, the scope's change state is unknown and is
                // computed: 4 if weightModifier changed, else 2. With incoming 16 and no change
                // the flags become 18, and since 18 & 19 == 18 a skipping composer skips. With a
                // change they become 20, so the label is drawn again.
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(weightModifier) ? 4 : 2;
                }
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    // Only the bits under mask 14 go on to ShowTextLabel.
                    DivViewUtils.ShowTextLabel(weightModifier, phaseHolder, composer, intValue & 14);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 7: {
                MutableState booleanSetter = (MutableState) obj;
                MeasureScope arrangeScope = (MeasureScope) p1;
                vb9 measurable = (vb9) p2;
                gs2 constraints = (gs2) p3;
                // Measures p2 with constraints derived from constraints.a by gs2.a(..., 0, 0, 0,
                // Integer.MAX_VALUE, 7), then compares the child's height with gs2.g of the
                // original constraints.
                Placeable placeable = measurable.p(gs2.a(constraints.a, 0, 0, 0, Integer.MAX_VALUE, 7));
                int height = placeable.getHeight();
                long packedConstraints = constraints.a;
                boolean fitsHeight = true;
                if (height > gs2.g(packedConstraints)) {
                    fitsHeight = false;
                }
                // Stores whether the child fit in the captured MutableState and gives the same
                // flag to the placement block, while constrainHeight clamps the reported height.
                // If gs2.g gives 400 and the child is 500 px tall, fitsHeight is false.
                booleanSetter.setValue(fitsHeight);
                return arrangeScope.layout(placeable.getWidth(), ConstraintsUtil.constrainHeight(placeable.getHeight(), packedConstraints), emptyMap,
                        new ConditionalPlacementLambda(fitsHeight, placeable));
            }
            case 8: {
                SourceTextEditorSheet sourceTextEditorSheet = (SourceTextEditorSheet) obj;
                int stringRes = ((Integer) p1).intValue();
                Integer position = (Integer) p2;
                Function0 callback = (Function0) p3;
                TooltipController tooltipController = sourceTextEditorSheet.keyboardHelper;
                // Does nothing when keyboardHelper is null. Without a position it shows the string
                // resource plainly; with one it shows it at that position and wraps the callback,
                // which is used only in that branch.
                if (position == null) {
                    if (tooltipController != null) {
                        tooltipController.showStringRes(stringRes);
                    }
                } else if (tooltipController != null) {
                    tooltipController.showStringResAt(stringRes, position, new TooltipCallbackLambda(callback, (byte) 0), null);
                }
                return unit;
            }
            case 9:
                // Returns whatever MessageJsonAdapter.a returns, unlike the forwarders that return
                // Unit.
                return MessageJsonAdapter.a((f88) obj, (String) p1, p2, (o48) p3);
            case 10: {
                RoundedCornerShape defaultStyle = (RoundedCornerShape) obj;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                // Returns the built Modifier instead of Unit. startReplaceGroup and
                // endReplaceGroup must stay paired, so no return may be added between them.
                composer.startReplaceGroup(-76270242);
                androidx.compose.runtime.State animation = TranslateHelpers.createSpinnerAnimation(composer);
                boolean changed = composer.changed(animation);
                Object remembered = composer.rememberedValue();
                // The supplier is rebuilt whenever the spinner animation state changes, and on
                // first composition while the slot is still empty.
                if (changed || remembered == empty) {
                    remembered = new ValueSupplier5(animation, (byte) 0);
                    composer.updateRememberedValue(remembered);
                }
                Function0 supplier = (Function0) remembered;
                Modifier result = d83.j(modifier, new ComposableLambdaWrapper(supplier, defaultStyle, (byte) 6));
                composer.endReplaceGroup();
                return result;
            }
            case 12: {
                ComposeSettingsFragment composeSettingsFragment = (ComposeSettingsFragment) obj;
                List list = (List) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if ((intValue & 6) == 0) {
                    // Bit 8 chooses changedInstance over changed for the list; the result sets 4
                    // (changed) or 2 (unchanged), as in the other flag checks.
                    intValue |= ((intValue & 8) == 0 ? composer.changed(list) : composer.changedInstance(list)) ? 4 : 2;
                }
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    Iterable iterable = (Iterable) list;
                    // Preallocates with the list's size when it is a Collection and 10 otherwise,
                    // then copies each SettingsEntry's seven fields into a SettingsListItem.
                    ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                    for (SettingsEntry entry : (Iterable<SettingsEntry>) iterable) {
                        arrayList.add(new SettingsListItem(entry.id, entry.title, entry.description, entry.iconRes, entry.value, entry.enabled, entry.visible));
                    }
                    ConditionalBooleanSupplier conditionalBooleanSupplier = composeSettingsFragment.conditionSupplier;
                    if (conditionalBooleanSupplier == null) {
                        conditionalBooleanSupplier = null;
                    }
                    boolean asBoolean = conditionalBooleanSupplier.getAsBoolean();
                    // Three remembered slots follow in fixed order: a LambdaDispatcher3 (id 24)
                    // created once, then two SettingsFragmentLambda callbacks (variants 0 and 1)
                    // that are rebuilt whenever the fragment instance changes.
                    Object remembered = composer.rememberedValue();
                    if (remembered == empty) {
                        remembered = new LambdaDispatcher3((byte) 24);
                        composer.updateRememberedValue(remembered);
                    }
                    Function0 supplier = (Function0) remembered;
                    boolean changed = composer.changedInstance(composeSettingsFragment);
                    Object firstCallback = composer.rememberedValue();
                    if (changed || firstCallback == empty) {
                        firstCallback = new SettingsFragmentLambda(composeSettingsFragment, (byte) 0);
                        composer.updateRememberedValue(firstCallback);
                    }
                    Function1 onFirst = (Function1) firstCallback;
                    boolean changedAgain = composer.changedInstance(composeSettingsFragment);
                    Object secondCallback = composer.rememberedValue();
                    if (changedAgain || secondCallback == empty) {
                        secondCallback = new SettingsFragmentLambda(composeSettingsFragment, (byte) 1);
                        composer.updateRememberedValue(secondCallback);
                    }
                    Function1 onSecond = (Function1) secondCallback;
                    ListItemComposables.ConditionalList(arrayList, true, asBoolean, ListDefaults.DEFAULT, supplier, onFirst, onSecond, composer, 24624);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                androidx.compose.runtime.internal.ComposableLambda content = (androidx.compose.runtime.internal.ComposableLambda) obj;
                androidx.compose.foundation.layout.BoxScope scope = (androidx.compose.foundation.layout.BoxScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if ((intValue & 6) == 0) {
                    // Derives the flags as case 12 does, but for the BoxScope; the scope, the
                    // composer and the bits under mask 14 go to the captured content lambda.
                    intValue |= ((intValue & 8) == 0 ? composer.changed(scope) : composer.changedInstance(scope)) ? 4 : 2;
                }
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    content.invoke(scope, composer, intValue & 14);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 14:
                // Forwards to startTranslation with null as the third argument and 2 as the last.
                RedesignedTranslateFragment.startTranslation((RedesignedTranslateFragment) obj, (Integer) p1, null, (Integer) p2, (Function0) p3, 2);
                return unit;
            case 15: {
                ParcelableEntry parcelableEntry = (ParcelableEntry) obj;
                RowScope weightModifier = (RowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                if ((intValue & 6) == 0) {
                    intValue |= composer.changed(weightModifier) ? 4 : 2;
                }
                if (((intValue & 19) != 18 || !composer.getSkipping())) {
                    // Handles the flags as case 6 does; the callee gets the scope bits under mask
                    // 14 with 64 ORed in.
                    CommonUtils3.OptionalTextLabel(weightModifier, parcelableEntry, composer, (intValue & 14) | 64);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
            case 16: {
                SelectionController selectionController = (SelectionController) obj;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                // Uses its own replace-group key, distinct from the one in case 18.
                composer.startReplaceGroup(-1914520728);
                Density density = (Density) composer.consume(ThemeProvider2.DENSITY);
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    // One remembered MutableState, starting at PackedOffset(0L) with structural
                    // equality, is created once. It is handed to both the ThunkTask (variant 10),
                    // rebuilt when the controller instance changes, and the DensityStateLambda
                    // (variant 1), rebuilt when density changes.
                    rememberedState = SnapshotStateKt.mutableStateOf(new PackedOffset(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState booleanSetter = (MutableState) rememberedState;
                boolean changed = composer.changedInstance(selectionController);
                Object rememberedTask = composer.rememberedValue();
                if (changed || rememberedTask == empty) {
                    rememberedTask = new ThunkTask(selectionController, booleanSetter, (byte) 10);
                    composer.updateRememberedValue(rememberedTask);
                }
                Function0 task = (Function0) rememberedTask;
                boolean densityChanged = composer.changed(density);
                Object rememberedCallback = composer.rememberedValue();
                if (densityChanged || rememberedCallback == empty) {
                    rememberedCallback = new DensityStateLambda(density, booleanSetter, (byte) 1);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function1 callback = (Function1) rememberedCallback;
                HandleSpec handleSpec = HandleDefaults.DEFAULT;
                // Both lambdas are wrapped in ComposableLambdaWrapper variant 11 and attached to
                // the incoming modifier with d83.j; the combined Modifier is the result.
                Modifier result = d83.j(modifier, new ComposableLambdaWrapper(task, callback, (byte) 11));
                composer.endReplaceGroup();
                return result;
            }
            case 17: {
                SelectionHandler selectionHandler = (SelectionHandler) obj;
                int start = ((Integer) p1).intValue();
                int end = ((Integer) p2).intValue();
                boolean relativeToOriginal = ((Boolean) p3).booleanValue();
                EditBuffer buffer = selectionHandler.buffer;
                TextSnapshot snapshot;
                // With relativeToOriginal the snapshot comes from buffer.source; otherwise it is
                // the buffer's current snapshot. The range and selection checks below use that
                // snapshot.
                if (relativeToOriginal) {
                    snapshot = buffer.source.snapshot();
                } else {
                    snapshot = buffer.currentSnapshot();
                }
                long selection = snapshot.selection;
                // Unlike case 4, an enabled in-range request returns TRUE even when it matches the
                // current selection and nothing changes. A disabled or out-of-range request, such
                // as 2..6 on 5 characters, returns FALSE.
                if (selectionHandler.enabled && Math.min(start, end) >= 0 && Math.max(start, end) <= snapshot.text.length()) {
                    int defaultValue = ValueEquality.DEFAULT;
                    if (start != ((int) (selection >> 32)) || end != ((int) (selection & 4294967295L))) {
                        long range = fs8.c(start, end);
                        // A non-collapsed range on the current text puts the toolbar in Selection
                        // mode; a collapsed or relative one sets None. The range is then applied
                        // to the source or to the current buffer.
                        if (!relativeToOriginal && start != end) {
                            selectionHandler.toolbar.setMode(SelectionMode2.Selection);
                        } else {
                            selectionHandler.toolbar.setMode(SelectionMode2.None);
                        }
                        EditBuffer currentBuffer = selectionHandler.buffer;
                        if (relativeToOriginal) {
                            currentBuffer.selectInSource(range);
                        } else {
                            currentBuffer.select(range);
                        }
                    }
                    return Boolean.TRUE;
                }
                return Boolean.FALSE;
            }
            case 18: {
                MapController mapController = (MapController) obj;
                Modifier modifier = (Modifier) p1;
                Composer composer = (Composer) p2;
                ((Integer) p3).intValue();
                // Mirrors case 16 with a MapController, ThunkTask variant 20 and
                // DensityStateLambda variant 3, under a different group key.
                composer.startReplaceGroup(1980580247);
                Density density = (Density) composer.consume(ThemeProvider2.DENSITY);
                Object rememberedState = composer.rememberedValue();
                if (rememberedState == empty) {
                    rememberedState = SnapshotStateKt.mutableStateOf(new PackedOffset(0L), SnapshotStateKt.structuralEqualityPolicy());
                    composer.updateRememberedValue(rememberedState);
                }
                MutableState booleanSetter = (MutableState) rememberedState;
                boolean changed = composer.changedInstance(mapController);
                Object rememberedTask = composer.rememberedValue();
                if (changed || rememberedTask == empty) {
                    rememberedTask = new ThunkTask(mapController, booleanSetter, (byte) 20);
                    composer.updateRememberedValue(rememberedTask);
                }
                Function0 task = (Function0) rememberedTask;
                boolean densityChanged = composer.changed(density);
                Object rememberedCallback = composer.rememberedValue();
                if (densityChanged || rememberedCallback == empty) {
                    rememberedCallback = new DensityStateLambda(density, booleanSetter, (byte) 3);
                    composer.updateRememberedValue(rememberedCallback);
                }
                Function1 callback = (Function1) rememberedCallback;
                HandleSpec handleSpec = HandleDefaults.DEFAULT;
                Modifier result = d83.j(modifier, new ComposableLambdaWrapper(task, callback, (byte) 11));
                composer.endReplaceGroup();
                return result;
            }
            case 19: {
                androidx.compose.runtime.State valueHolder7 = (androidx.compose.runtime.State) obj;
                MeasureScope arrangeScope = (MeasureScope) p1;
                // Measures p2 with the incoming constraints unchanged and places it at its own
                // size through ActionDispatcher3Rest (variant 22), which also receives the
                // captured State.
                Placeable placeable = ((vb9) p2).p(((gs2) p3).a);
                return arrangeScope.layout(placeable.getWidth(), placeable.getHeight(), emptyMap, new ActionDispatcher3Rest(placeable, valueHolder7, (byte) 22));
            }
            case 20: {
                ActionViewHolder holder = (ActionViewHolder) obj;
                String text = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                ActionSource source = (ActionSource) p3;
                // Ids 20 to 26 and 28 all run this same body, passing the text, flag and source
                // straight to holder.actionHandler.onAction; 27 has no case and reaches the
                // default.
                holder.actionHandler.onAction(text, booleanValue, source);
                return unit;
            }
            case 21: {
                ActionViewHolder holder = (ActionViewHolder) obj;
                String text = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                ActionSource source = (ActionSource) p3;
                holder.actionHandler.onAction(text, booleanValue, source);
                return unit;
            }
            case 22: {
                ActionViewHolder holder = (ActionViewHolder) obj;
                String text = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                ActionSource source = (ActionSource) p3;
                holder.actionHandler.onAction(text, booleanValue, source);
                return unit;
            }
            case 23: {
                ActionViewHolder holder = (ActionViewHolder) obj;
                String text = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                ActionSource source = (ActionSource) p3;
                holder.actionHandler.onAction(text, booleanValue, source);
                return unit;
            }
            case 24: {
                ActionViewHolder holder = (ActionViewHolder) obj;
                String text = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                ActionSource source = (ActionSource) p3;
                holder.actionHandler.onAction(text, booleanValue, source);
                return unit;
            }
            case 25: {
                ActionViewHolder holder = (ActionViewHolder) obj;
                String text = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                ActionSource source = (ActionSource) p3;
                holder.actionHandler.onAction(text, booleanValue, source);
                return unit;
            }
            case 26: {
                ActionViewHolder holder = (ActionViewHolder) obj;
                String text = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                ActionSource source = (ActionSource) p3;
                holder.actionHandler.onAction(text, booleanValue, source);
                return unit;
            }
            case 28: {
                ActionViewHolder holder = (ActionViewHolder) obj;
                String text = (String) p1;
                boolean booleanValue = ((Boolean) p2).booleanValue();
                ActionSource source = (ActionSource) p3;
                holder.actionHandler.onAction(text, booleanValue, source);
                return unit;
            }
            default: {
                LabelSpec labelSpec = (LabelSpec) obj;
                RowScope weightModifier = (RowScope) p1;
                Composer composer = (Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Uses the same 17/16 skip test as case 2.
                if (((intValue & 17) != 16 || !composer.getSkipping())) {
                    String text = StringResources_androidKt.stringResource(labelSpec.textRes, composer, 0);
                    ProvidableCompositionLocal typographyKey = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyKey)).text14;
                    long color = Palette.SECONDARY_TEXT;
                    FontWeight itemIcon = FontWeight.Companion.getNormal();
                    // The text14 style is copied with Palette.SECONDARY_TEXT, normal weight and a
                    // value 1.2 times text14's font size, for example 16.8 sp for a 14 sp size.
                    long size = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyKey)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(size);
                    ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                            ComposeValueCalls.copy(style, color, 0L, itemIcon, null, null, 0L, 0L, 0, 0, ComposeValueCalls.textUnitTimes(1.2f, size), null,
                            null, 16646138), 131070, composer, 0, 0);
                    return unit;
                }
                composer.skipToGroupEnd();
                return unit;
            }
        }
    }
}
