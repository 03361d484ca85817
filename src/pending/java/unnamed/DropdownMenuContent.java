package unnamed;

import androidx.compose.runtime.MutableState;

import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

import java.util.List;

/**
 * Composable body for one dropdown list row: spacing, a swipeable item with anchors, selection and
 * dismiss effects, and hover, focus, select, long-press and drag actions.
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
    public final Object a(Object scopeArg, Object composerArg, Object changedArg) {
        ej8 scope = (ej8) scopeArg;
        kz6 composer = (kz6) composerArg;
        int changed = (Integer) changedArg;
        // When bits 1-2 of changed are clear, the scope is checked here: 4 marks it changed and 2
        // unchanged.
        if ((changed & 6) == 0) {
            changed |= composer.f(scope) ? 4 : 2;
        }

        // The body runs unless the masked change bits equal 18 (0x13 keeps bits 0, 1 and 4);
        // otherwise R skips it.
        if (composer.O(changed & 1, (changed & 0x13) != 18)) {
            List items = this.items;
            // index must be a valid position in items, since every row but the last reads the next
            // row's groupId.
            int lastIndex = items.size() - 1;
            int index = this.index;
            ListEntry entry = this.entry;
            // extra space after the last entry and between groups
            float topPadding = index == lastIndex ? 12.0F
                    : entry.groupId != ((ListEntry) items.get(index + 1)).groupId ? 24.0F : 0.0F;
            // Only the first row gets 24 bottom padding, and only while not expanded.
            float bottomPadding = !this.expanded && index == 0 ? 24.0F : 0.0F;
            vm9 paddedModifier = mb9.J(ej8.a(scope).z(zzc.a), 0.0F, topPadding, 0.0F, bottomPadding, 5);
            zb9 measurePolicy = t41.c(kya.j, false);
            int compositeKeyHash = Long.hashCode(composer.T);
            a0b localMap = composer.l();
            vm9 materializedModifier = d83.F(composer, paddedModifier);
            jg8 nodeFactory = cm2.b;
            composer.c0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.m0();
            }

            mx8.u(cm2.e, composer, measurePolicy);
            mx8.u(cm2.d, composer, localMap);
            Integer keyHash = compositeKeyHash;
            mx8.u(cm2.f, composer, keyHash);
            mx8.q(composer, cm2.g);
            mx8.u(cm2.c, composer, materializedModifier);
            jy5 localDensity = go2.h;
            // 136 and 125 are converted to pixels with the local density, e.g. 272 and 250 at
            // density 2.
            float menuWidthPx = ((qm3) composer.j(localDensity)).m0(136.0F);
            float thresholdPx = ((qm3) composer.j(localDensity)).m0(125.0F);
            boolean widthChanged = composer.c(menuWidthPx);
            Object anchorsFactory = composer.L();
            uc7 empty = jm2.a;
            // Remembered values are read by position, so L and j0 pairs must keep their order and
            // must not become conditional. This one is rebuilt when the pixel width changes.
            if (widthChanged || anchorsFactory == empty) {
                anchorsFactory = new FloatArgLambda(menuWidthPx, (byte) 2);
                composer.j0(anchorsFactory);
            }

            le3 anchors = l86.h((Function1) anchorsFactory);
            Object menuStateHolder = composer.L();
            MenuState closed = MenuState.MenuClosed;
            // The menu state is created closed once and kept across recompositions.
            if (menuStateHolder == empty) {
                menuStateHolder = m89.r(closed);
                composer.j0(menuStateHolder);
            }

            MutableState menuState = (MutableState) menuStateHolder;
            lb3 coroutineScope = oad.a(composer);
            Object swipeStateHolder = composer.L();
            // Built only once, so thresholdPx, onExit, onClick and entry from the first
            // composition stay captured even if they change later.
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
                composer.j0(state);
                swipeStateHolder = state;
            }

            wt swipeState = (wt) swipeStateHolder;
            Object derivedHolder = composer.L();
            if (derivedHolder == empty) {
                derivedHolder = x3d.b(new SwipeStateLambda(swipeState, (byte) 4));
                composer.j0(derivedHolder);
            }

            State derivedState = (State) derivedHolder;
            Object derivedValue = derivedState.getValue();
            Function1 onDismiss = this.onDismiss;
            // Each action below is rebuilt only when its callback or entry changes, and reused
            // otherwise.
            boolean dismissChanged = composer.f(onDismiss) | composer.h(entry);
            Object dismissEffect = composer.L();
            if (dismissChanged || dismissEffect == empty) {
                dismissEffect = new ItemEffectLambda(derivedState, onDismiss, entry, null, (byte) 6);
                composer.j0(dismissEffect);
            }

            k18.h((Function2) dismissEffect, composer, derivedValue);
            int selectedIndex = this.selectedIndex;
            Integer selectedKey = selectedIndex;
            boolean indicesChanged = composer.d(selectedIndex) | composer.d(index);
            Function1 onSelect = this.onSelect;
            boolean selectChanged = indicesChanged | composer.f(onSelect);
            Object selectEffect = composer.L();
            if (selectChanged || selectEffect == empty) {
                selectEffect = new SelectionEffectLambda(selectedIndex, index, swipeState, onSelect, null);
                composer.j0(selectEffect);
            }

            k18.h((Function2) selectEffect, composer, selectedKey);
            Function2 onHover = this.onHover;
            boolean hoverChanged = composer.f(onHover) | composer.h(entry);
            Object rowHoverHolder = composer.L();
            if (hoverChanged || rowHoverHolder == empty) {
                rowHoverHolder = new ItemActionLambda(onHover, entry, (byte) 2);
                composer.j0(rowHoverHolder);
            }

            Function0 rowHoverAction = (Function0) rowHoverHolder;
            Function2 onFocus = this.onFocus;
            boolean focusChanged = composer.f(onFocus) | composer.h(entry);
            Object rowFocusHolder = composer.L();
            if (focusChanged || rowFocusHolder == empty) {
                rowFocusHolder = new ItemActionLambda(onFocus, entry, (byte) 3);
                composer.j0(rowFocusHolder);
            }

            Function0 rowFocusAction = (Function0) rowFocusHolder;
            Object modifierLambdaHolder = composer.L();
            if (modifierLambdaHolder == empty) {
                modifierLambdaHolder = new ModifierLambda((byte) 4);
                composer.j0(modifierLambdaHolder);
            }

            Function1 modifierLambda = (Function1) modifierLambdaHolder;
            sm9 baseModifier = sm9.a;
            ItemActionRow.render(rowHoverAction, rowFocusAction, epc.a(baseModifier, modifierLambda), composer, 0);
            ItemMarker marker = this.shape;
            // The marker applies only when it targets this row's index; every other row gets
            // ItemMarkerNone.
            if (!(marker instanceof ItemMarkerAt) || ((ItemMarkerAt) marker).index != index) {
                marker = ItemMarkerNone.INSTANCE;
            }

            // Sizing and drag state are built on a 40-wide base modifier.
            vm9 widthModifier = zzc.e(baseModifier, 40.0F, 0.0F, 2);
            boolean anchorsChanged = composer.h(anchors);
            Object sizeCallback = composer.L();
            if (anchorsChanged || sizeCallback == empty) {
                sizeCallback = new TwoArgLambda(swipeState, anchors, (byte) 23);
                composer.j0(sizeCallback);
            }

            vm9 sizedModifier = vo1.z(widthModifier, (Function1) sizeCallback);
            Object stateCallback = composer.L();
            if (stateCallback == empty) {
                stateCallback = new StateLambda(swipeState, (byte) 22);
                composer.j0(stateCallback);
            }

            vm9 draggableModifier = l86.v(jt0.t0(sizedModifier, (Function1) stateCallback), swipeState, this.enabled, null, 56);
            Function1 onItemSelected = this.onItemSelected;
            boolean itemSelectedChanged = composer.f(onItemSelected) | composer.h(entry);
            Object itemSelectedHolder = composer.L();
            if (itemSelectedChanged || itemSelectedHolder == empty) {
                itemSelectedHolder = new ItemCallbackLambda(onItemSelected, entry, (byte) 0);
                composer.j0(itemSelectedHolder);
            }

            Function0 selectAction = (Function0) itemSelectedHolder;
            Function1 onLongPress = this.onLongPress;
            boolean longPressChanged = composer.f(onLongPress) | composer.h(entry);
            Object longPressHolder = composer.L();
            if (longPressChanged || longPressHolder == empty) {
                longPressHolder = new ItemCallbackLambda(onLongPress, entry, (byte) 1);
                composer.j0(longPressHolder);
            }

            Function0 longPressAction = (Function0) longPressHolder;
            Function1 onDrag = this.onDrag;
            boolean dragChanged = composer.f(onDrag) | composer.h(entry);
            Object dragHolder = composer.L();
            if (dragChanged || dragHolder == empty) {
                dragHolder = new ItemCallbackLambda(onDrag, entry, (byte) 2);
                composer.j0(dragHolder);
            }

            Function0 dragAction = (Function0) dragHolder;
            // These hover and focus actions use variants 0 and 1, separate from the row's 2 and 3,
            // and each sits in its own remembered slot.
            boolean itemHoverChanged = composer.f(onHover) | composer.h(entry);
            Object itemHoverHolder = composer.L();
            if (itemHoverChanged || itemHoverHolder == empty) {
                itemHoverHolder = new ItemActionLambda(onHover, entry, (byte) 0);
                composer.j0(itemHoverHolder);
            }

            Function0 itemHoverAction = (Function0) itemHoverHolder;
            boolean itemFocusChanged = composer.f(onFocus) | composer.h(entry);
            Object itemFocusHolder = composer.L();
            if (itemFocusChanged || itemFocusHolder == empty) {
                itemFocusHolder = new ItemActionLambda(onFocus, entry, (byte) 1);
                composer.j0(itemFocusHolder);
            }

            Function0 itemFocusAction = (Function0) itemFocusHolder;
            Function2 itemContent = this.itemContent;
            boolean contentChanged = composer.f(itemContent) | composer.h(entry);
            Object contentHolder = composer.L();
            if (contentChanged || contentHolder == empty) {
                contentHolder = new TwoArgLambda(itemContent, entry, (byte) 22);
                composer.j0(contentHolder);
            }

            ListItemRow.render(draggableModifier, entry, selectAction, longPressAction, dragAction, itemHoverAction, itemFocusAction, marker, (Function1) contentHolder, this.onEnter, this.scrollOffset, composer, 16777280, 0);
            composer.p(true);
        } else {
            // Taken when nothing relevant changed, so the previous output is kept.
            composer.R();
        }

        return Unit.INSTANCE;
    }
}
