/*
 * Restart lambda for several composable functions. It holds the arguments of a single call in five
 * untyped slots, plus a boolean and a changed mask, and when invoked with a Composer and an
 * Integer it calls the chosen composable again with those arguments. caseId picks the target
 * function and how each slot is cast back. The typed constructors fix caseId and place every
 * argument in a slot, while the first constructor takes caseId and the slots directly.
 */
package unnamed;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.MutableState;
import kotlinx.coroutines.CoroutineScope;
import androidx.compose.runtime.RecomposeScopeImplKt;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function0;
import java.util.List;

public final class ArgBoundInvoker implements Function2 {
    public final byte caseId;
    public final Object fifth;
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final Object third;
    public final Object fourth;
    public final int mask;

    /**
     * The caller picks caseId and must put values in the slots its branch in invoke reads, e.g.
     * caseId 2 needs a String in first, an InputStyle in second, a Modifier in third, a Function3
     * in fourth and a Function0 in fifth; a wrong type fails with ClassCastException only when
     * invoke runs.
     */
    public ArgBoundInvoker(Object first, boolean flag, Object second, Object third, AnyFunction fourth, AnyFunction fifth, int mask, byte caseId) {
        this.caseId = caseId;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.mask = mask;
    }

    /**
     * caseId 0: the arguments go into first through fifth in the order the case 0 branch reads
     * them back, with the flag held apart.
     */
    public ArgBoundInvoker(InputState bQuery, FocusState bModel, CoroutineScope bOwner, boolean flag, MutableState bDisposable, ComposableLambda modifier, int mask) {
        this.caseId = (byte) 0;
        this.first = bQuery;
        this.second = bModel;
        this.third = bOwner;
        this.flag = flag;
        this.fourth = bDisposable;
        this.fifth = modifier;
        this.mask = mask;
    }

    /**
     * caseId 1: theme lands in first and the two click handlers in fourth and fifth, matching the
     * case 1 branch.
     */
    public ArgBoundInvoker(boolean flag, ThemeColors theme, Modifier focusRequester, ColorPalette secondary, ClickHandler modifier, ClickHandler bDisposable, int mask) {
        this.caseId = (byte) 1;
        this.flag = flag;
        this.first = theme;
        this.second = focusRequester;
        this.third = secondary;
        this.fourth = modifier;
        this.fifth = bDisposable;
        this.mask = mask;
    }

    /**
     * caseId 3 stores the ComposableLambda in fifth, not first; the case 3 branch reads it back
     * from fifth and passes it as the first argument of renderRow.
     */
    public ArgBoundInvoker(ComposableLambda modifier, Function0 headerContent, Modifier transitionKey, boolean flag, RowLayout measurePolicy, ItemIndex itemIndex, int mask) {
        this.caseId = (byte) 3;
        this.fifth = modifier;
        this.first = headerContent;
        this.second = transitionKey;
        this.flag = flag;
        this.third = measurePolicy;
        this.fourth = itemIndex;
        this.mask = mask;
    }

    /**
     * Sets caseId 4, which invoke handles in its default branch.
     */
    public ArgBoundInvoker(InputState keyboardController, ComposableLambda config, FocusState focusRequester, Modifier focusClearer, boolean isFocusCleared, ComposableLambda modifier, int mask) {
        this.caseId = (byte) 4;
        this.first = keyboardController;
        this.fifth = config;
        this.second = focusRequester;
        this.third = focusClearer;
        this.flag = isFocusCleared;
        this.fourth = modifier;
        this.mask = mask;
    }

    @Override // unnamed.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        // Every field is copied into a local once; each branch then casts the five slots it needs
        // to the types its target function takes.
        byte caseId = this.caseId;
        Unit unit = Unit.INSTANCE;
        int mask = this.mask;
        Object fifth = this.fifth;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        // Only 0 to 3 have their own branches; any other caseId goes to the default branch, which
        // renders a list.
        switch (caseId) {
            case 0: {
                InputState bQuery = (InputState) first;
                FocusState bModel = (FocusState) second;
                CoroutineScope bOwner = (CoroutineScope) third;
                MutableState bDisposable = (MutableState) fourth;
                ComposableLambda modifier = (ComposableLambda) fifth;
                ((Integer) changedArg).intValue();
                // The changed argument is unboxed just before this only to require an Integer, and
                // its value is discarded; the flags come from the stored mask, and mask | 1 sets
                // the lowest bit before updateChangedFlags, e.g. a stored mask of 6 goes in as 7.
                BoxHelper.render(bQuery, bModel, bOwner, this.flag, bDisposable, modifier, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(mask | 1));

                return unit;
            }
            case 1: {
                ThemeColors theme = (ThemeColors) first;
                Modifier focusRequester = (Modifier) second;
                ColorPalette secondary = (ColorPalette) third;
                ClickHandler modifier = (ClickHandler) fourth;
                ClickHandler bDisposable = (ClickHandler) fifth;
                ((Integer) changedArg).intValue();
                // Here the flag is passed first, ahead of every slot, to match renderItem's
                // parameter order.
                ListItemComposables.renderItem(this.flag, theme, focusRequester, secondary, modifier, bDisposable, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(mask | 1));

                return unit;
            }
            case 2: {
                String text = (String) first;
                InputStyle style = (InputStyle) second;
                Modifier modifier = (Modifier) third;
                Function3 onAction = (Function3) fourth;
                Function0 onDismiss = (Function0) fifth;
                ((Integer) changedArg).intValue();
                // The flag goes second, between the text and the style, so the call order differs
                // from the slot order.
                InputComposables.render(text, this.flag, style, modifier, onAction, onDismiss, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
                return unit;
            }

            case 3: {
                ComposableLambda listState = (ComposableLambda) fifth;
                Function0 eventHandler = (Function0) first;
                Modifier itemKey = (Modifier) second;
                RowLayout contentType = (RowLayout) third;
                ItemIndex itemIndex = (ItemIndex) fourth;
                ((Integer) changedArg).intValue();
                // The flag goes fourth, between itemKey and contentType, and the lambda read from
                // fifth comes first.
                ListItemComposables.renderRow(listState, eventHandler, itemKey, this.flag, contentType, itemIndex, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(mask | 1));
                return unit;
            }
            default: {
                List items = (List) first;
                ListScrollState listState = (ListScrollState) second;
                Function0 eventHandler = (Function0) third;
                Function1 contentType = (Function1) fourth;
                Function1 itemIndex = (Function1) fifth;
                ((Integer) changedArg).intValue();
                // renderList takes the updated flags first and the items list and flag last, an
                // order unlike every other branch.
                ItemListComposables.renderList(RecomposeScopeImplKt.updateChangedFlags(mask | 1), listState, eventHandler, contentType, itemIndex, (Composer) composerArg, items, this.flag);


                return unit;
            }
        }
    }
}
