/*
 * Composable body for one entry of a list, invoked with a scope, the Composer and a changed
 * bitmask. It emits one full-width Box node aligned centre-end, padded by the entry's position and
 * group. Inside it, it remembers a swipe state whose anchors follow a width converted to pixels,
 * and launches effects keyed on the swipe's derived value and on the selected index. It then
 * renders an ItemActionRow followed by a ListItemRow that gets a draggable modifier, the item
 * marker and per-entry callbacks. Callback lambdas are remembered and rebuilt only when the
 * callback or the entry instance changes, so recompositions reuse them.
 */
package unnamed;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.runtime.EffectsKt;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import java.util.List;

/**
 * All fields are set once in the constructor, and invoke reads them again on every composition.
 */
public final class DropdownMenuContent implements ky6 {
    public final boolean enabled;
    public final gr7 items;
    public final int selectedIndex;
    public final long scrollOffset;
    public final ItemMarker shape;
    public final int index;
    public final Function2 onHover;
    public final Function2 onFocus;
    public final Function1 onItemSelected;
    public final Function1 onLongPress;
    public final Function1 onDrag;
    public final Function2 itemContent;
    public final Function1 onClick;
    public final ListEntry entry;
    public final Function0 onEnter;
    public final Function0 onExit;
    public final boolean expanded;
    public final Function1 onDismiss;
    public final Function1 onSelect;


    public DropdownMenuContent(int index, gr7 items, ListEntry entry, boolean expanded, Function1 onDismiss, int selectedIndex, Function1 onSelect, Function2 onHover, Function2 onFocus, ItemMarker shape, boolean enabled, Function1 onItemSelected, Function1 onLongPress, Function1 onDrag, Function2 itemContent, Function0 onEnter, long scrollOffset, Function0 onExit, Function1 onClick) {
        this.index = index;
        this.items = items;
        this.entry = entry;
        this.expanded = expanded;
        this.onDismiss = onDismiss;
        this.selectedIndex = selectedIndex;
        this.onSelect = onSelect;
        this.onHover = onHover;
        this.onFocus = onFocus;
        this.shape = shape;
        this.enabled = enabled;
        this.onItemSelected = onItemSelected;
        this.onLongPress = onLongPress;
        this.onDrag = onDrag;
        this.itemContent = itemContent;
        this.onEnter = onEnter;
        this.scrollOffset = scrollOffset;
        this.onExit = onExit;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        ej8 scope = (ej8) scopeArg;
        Composer composer = (Composer) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1-2 are both clear, the scope's state is unknown. It is then checked with
        // composer.changed and recorded as 4 for changed or 2 for unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.changed(scope) ? 4 : 2;
        }

        // Skipping happens only when changed & 0x13 is exactly 18 (bit 2 for an unchanged scope
        // plus bit 16, with bit 1 clear) and the composer allows skipping. Otherwise the whole
        // entry is emitted again.
        if (((changed & 0x13) != 18 || !composer.getSkipping())) {
            List items = this.items;
            int lastIndex = items.size() - 1;
            int index = this.index;
            ListEntry entry = this.entry;
            // extra space after the last entry and between groups
            float topPadding = index == lastIndex ? 12.0F
                    : entry.groupId != ((ListEntry) items.get(index + 1)).groupId ? 24.0F : 0.0F;
            // Only the first entry gets 24 here, and only while the list is not expanded.
            float bottomPadding = !this.expanded && index == 0 ? 24.0F : 0.0F;
            Modifier paddedModifier = mb9.J(ej8.a(scope).z(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), 0.0F, topPadding, 0.0F, bottomPadding, 5);
            MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenterEnd(), false);
            int compositeKeyHash = Long.hashCode(composer.getCompoundKeyHash());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, paddedModifier);
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // Starts one layout node. A new node is created while inserting, otherwise the
            // existing one is reused. The calls up to endNode supply its measure policy, locals,
            // key hash and modifier.
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }

            mx8.u(cm2.e, composer, measurePolicy);
            mx8.u(cm2.d, composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, composer, keyHash);
            mx8.q(composer, cm2.g);
            mx8.u(cm2.c, composer, materializedModifier);
            ProvidableCompositionLocal localDensity = go2.h;
            // Both values are converted to pixels with the current Density. The width lambda is
            // rebuilt only when the pixel width changes, for example after a density change.
            float menuWidthPx = ComposeValueCalls.toPx((Density) composer.consume(localDensity), 136.0F);
            float thresholdPx = ComposeValueCalls.toPx((Density) composer.consume(localDensity), 125.0F);
            boolean widthChanged = composer.changed(menuWidthPx);
            Object anchorsFactory = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Remembered slots are matched by call order. Adding, removing or reordering any
            // rememberedValue and updateRememberedValue pair in this method would hand stored
            // values to the wrong slot.
            if (widthChanged || anchorsFactory == empty) {
                anchorsFactory = new FloatArgLambda(menuWidthPx, (byte) 2);
                composer.updateRememberedValue(anchorsFactory);
            }

            le3 anchors = l86.h((Function1) anchorsFactory);
            Object menuStateHolder = composer.rememberedValue();
            MenuState closed = MenuState.MenuClosed;
            // Created once, starting as MenuClosed. Structural equality means setting an equal
            // value does not trigger recomposition.
            if (menuStateHolder == empty) {
                menuStateHolder = SnapshotStateKt.mutableStateOf(closed, SnapshotStateKt.structuralEqualityPolicy());
                composer.updateRememberedValue(menuStateHolder);
            }

            MutableState menuState = (MutableState) menuStateHolder;
            lb3 coroutineScope = oad.a(composer);
            Object swipeStateHolder = composer.rememberedValue();
            // Built only on the first composition. The onExit, onClick, entry and thresholdPx it
            // captures are those of that composition, and later compositions do not replace them.
            if (swipeStateHolder == empty) {
                StatelessLambda thresholdLambda = new StatelessLambda((byte) 22);
                Function0 distanceProvider = () -> Float.valueOf(thresholdPx);
                fgf animationSpec = mb9.U(0, 0, null, 7);
                StateChangeLambda stateChange = new StateChangeLambda(menuState, this.onExit, this.onClick, entry, (byte) 2);
                wt state = new wt(closed);
                state.a = stateChange;
                state.b = thresholdLambda;
                state.c = distanceProvider;
                state.d = animationSpec;
                state.e = coroutineScope;
                composer.updateRememberedValue(state);
                swipeStateHolder = state;
            }

            wt swipeState = (wt) swipeStateHolder;
            Object derivedHolder = composer.rememberedValue();
            // The derived state is created once from the swipe state, and its value feeds the
            // dismiss effect below.
            if (derivedHolder == empty) {
                derivedHolder = x3d.b(new SwipeStateLambda(swipeState, (byte) 4));
                composer.updateRememberedValue(derivedHolder);
            }

            State derivedState = (State) derivedHolder;
            Object derivedValue = derivedState.getValue();
            Function1 onDismiss = this.onDismiss;
            // A new onDismiss or entry only replaces the remembered lambda. LaunchedEffect
            // restarts only when its key derivedValue changes, so an effect already running keeps
            // the lambda it started with.
            boolean dismissChanged = composer.changed(onDismiss) | composer.changedInstance(entry);
            Object dismissEffect = composer.rememberedValue();
            if (dismissChanged || dismissEffect == empty) {
                dismissEffect = new ItemEffectLambda(derivedState, onDismiss, entry, null, (byte) 6);
                composer.updateRememberedValue(dismissEffect);
            }

            EffectsKt.LaunchedEffect(derivedValue, (Function2) dismissEffect, composer, 0);
            int selectedIndex = this.selectedIndex;
            Integer selectedKey = selectedIndex;
            // The select effect's lambda is rebuilt when selectedIndex, this entry's index or
            // onSelect changes, but the effect itself restarts only when selectedIndex changes.
            boolean indicesChanged = composer.changed(selectedIndex) | composer.changed(index);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = indicesChanged | composer.changed(onSelect);
            Object selectEffect = composer.rememberedValue();
            if (selectChanged || selectEffect == empty) {
                selectEffect = new SelectionEffectLambda(selectedIndex, index, swipeState, onSelect, null);
                composer.updateRememberedValue(selectEffect);
            }

            EffectsKt.LaunchedEffect(selectedKey, (Function2) selectEffect, composer, 0);
            Function2 onHover = this.onHover;
            boolean hoverChanged = composer.changed(onHover) | composer.changedInstance(entry);
            // onHover and onFocus each get two remembered wrappers with different selector bytes:
            // 2 and 3 for the action row, 0 and 1 for the list row. Each wrapper needs its own
            // slot, so the pairs cannot be merged without changing slot order.
            Object rowHoverHolder = composer.rememberedValue();
            if (hoverChanged || rowHoverHolder == empty) {
                rowHoverHolder = new ItemActionLambda(onHover, entry, (byte) 2);
                composer.updateRememberedValue(rowHoverHolder);
            }

            Function0 rowHoverAction = (Function0) rowHoverHolder;
            Function2 onFocus = this.onFocus;
            boolean focusChanged = composer.changed(onFocus) | composer.changedInstance(entry);
            Object rowFocusHolder = composer.rememberedValue();
            if (focusChanged || rowFocusHolder == empty) {
                rowFocusHolder = new ItemActionLambda(onFocus, entry, (byte) 3);
                composer.updateRememberedValue(rowFocusHolder);
            }

            Function0 rowFocusAction = (Function0) rowFocusHolder;
            Object modifierLambdaHolder = composer.rememberedValue();
            if (modifierLambdaHolder == empty) {
                modifierLambdaHolder = new ModifierLambda((byte) 4);
                composer.updateRememberedValue(modifierLambdaHolder);
            }

            Function1 modifierLambda = (Function1) modifierLambdaHolder;
            Modifier baseModifier = Modifier.Companion;
            ItemActionRow.render(rowHoverAction, rowFocusAction, epc.a(baseModifier, modifierLambda), composer, 0);
            ItemMarker marker = this.shape;
            // The marker is passed on only when it is an ItemMarkerAt for this exact index. Every
            // other case becomes ItemMarkerNone.
            if (!(marker instanceof ItemMarkerAt) || ((ItemMarkerAt) marker).index != index) {
                marker = ItemMarkerNone.INSTANCE;
            }

            // Sizing and drag state are built on a base modifier at least 40 high.
            Modifier widthModifier = ComposeValueCalls.heightIn(baseModifier, 40.0F, Float.NaN);
            boolean anchorsChanged = composer.changedInstance(anchors);
            Object sizeCallback = composer.rememberedValue();
            // The size callback holds both the swipe state and the anchors. It is rebuilt whenever
            // the anchors instance changes, which follows from a change in pixel width.
            if (anchorsChanged || sizeCallback == empty) {
                sizeCallback = new TwoArgLambda(swipeState, anchors, (byte) 23);
                composer.updateRememberedValue(sizeCallback);
            }

            Modifier sizedModifier = vo1.z(widthModifier, (Function1) sizeCallback);
            Object stateCallback = composer.rememberedValue();
            if (stateCallback == empty) {
                stateCallback = new StateLambda(swipeState, (byte) 22);
                composer.updateRememberedValue(stateCallback);
            }

            // Whether dragging is enabled follows this.enabled on every composition, although the
            // swipe state itself is kept.
            Modifier draggableModifier = l86.v(jt0.t0(sizedModifier, (Function1) stateCallback), swipeState, this.enabled, null, 56);
            Function1 onItemSelected = this.onItemSelected;
            boolean itemSelectedChanged = composer.changed(onItemSelected) | composer.changedInstance(entry);
            Object itemSelectedHolder = composer.rememberedValue();
            if (itemSelectedChanged || itemSelectedHolder == empty) {
                itemSelectedHolder = new ItemCallbackLambda(onItemSelected, entry, (byte) 0);
                composer.updateRememberedValue(itemSelectedHolder);
            }

            Function0 selectAction = (Function0) itemSelectedHolder;
            Function1 onLongPress = this.onLongPress;
            boolean longPressChanged = composer.changed(onLongPress) | composer.changedInstance(entry);
            Object longPressHolder = composer.rememberedValue();
            if (longPressChanged || longPressHolder == empty) {
                longPressHolder = new ItemCallbackLambda(onLongPress, entry, (byte) 1);
                composer.updateRememberedValue(longPressHolder);
            }

            Function0 longPressAction = (Function0) longPressHolder;
            Function1 onDrag = this.onDrag;
            boolean dragChanged = composer.changed(onDrag) | composer.changedInstance(entry);
            Object dragHolder = composer.rememberedValue();
            if (dragChanged || dragHolder == empty) {
                dragHolder = new ItemCallbackLambda(onDrag, entry, (byte) 2);
                composer.updateRememberedValue(dragHolder);
            }

            Function0 dragAction = (Function0) dragHolder;
            // Recomputes the change check instead of reusing hoverChanged, because changed must be
            // called once for each remembered slot that depends on it.
            boolean itemHoverChanged = composer.changed(onHover) | composer.changedInstance(entry);
            Object itemHoverHolder = composer.rememberedValue();
            if (itemHoverChanged || itemHoverHolder == empty) {
                itemHoverHolder = new ItemActionLambda(onHover, entry, (byte) 0);
                composer.updateRememberedValue(itemHoverHolder);
            }

            Function0 itemHoverAction = (Function0) itemHoverHolder;
            boolean itemFocusChanged = composer.changed(onFocus) | composer.changedInstance(entry);
            Object itemFocusHolder = composer.rememberedValue();
            if (itemFocusChanged || itemFocusHolder == empty) {
                itemFocusHolder = new ItemActionLambda(onFocus, entry, (byte) 1);
                composer.updateRememberedValue(itemFocusHolder);
            }

            Function0 itemFocusAction = (Function0) itemFocusHolder;
            Function2 itemContent = this.itemContent;
            boolean contentChanged = composer.changed(itemContent) | composer.changedInstance(entry);
            Object contentHolder = composer.rememberedValue();
            if (contentChanged || contentHolder == empty) {
                contentHolder = new TwoArgLambda(itemContent, entry, (byte) 22);
                composer.updateRememberedValue(contentHolder);
            }

            // onEnter and scrollOffset are passed to the row unchanged.
            ListItemRow.render(draggableModifier, entry, selectAction, longPressAction, dragAction, itemHoverAction, itemFocusAction, marker, (Function1) contentHolder, this.onEnter, this.scrollOffset, composer, 16777280, 0);
            // Closes the node opened by startReusableNode, and must stay paired with it.
            composer.endNode();
        } else {
            // When skipping, the Composer keeps this entry's previous output unchanged.
            composer.skipToGroupEnd();
        }

        return pjf.a;
    }
}
