/*
 * Renders one of two composable bodies, chosen by variant. Variant 0 lays out a full-width row. It
 * holds an inner row with a content card and two action items, then an optional status area.
 * Variant 1 passes an overlay state and two remembered callbacks to renderOverlayContent. Each
 * constructor fixes the variant and fills the shared fields, whose meaning depends on the variant.
 * invoke receives the scope, the Composer and the changed-flags int. It skips when the composer
 * allows. Otherwise it emits nodes and remembers callback wrappers so they survive recomposition.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import androidx.lifecycle.Lifecycle.Event;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ContentLambda4 implements Function3 {

    /**
     * Set by the constructor that was used: 0 for the content-card layout and 1 for the overlay.
     * invoke sends any value other than 0 down the overlay path.
     */
    public final byte variant;

    /**
     * Variant 0 stores the nullable onStart function here. Variant 1 stores the OverlayState.
     */
    public final Object subject;

    /**
     * Variant 0 passes this to StatusIcon. Variant 1 passes it to renderOverlayContent.
     */
    public final int firstValue;

    /**
     * Variant 0 wraps it in ActionLambda instances. Variant 1 wraps it in a ComposedAction
     * together with the overlay state.
     */
    public final Function1 callback;

    /**
     * Holds the ContentScope in variant 0 and the second Function1 in variant 1.
     */
    public final Object extra;

    /**
     * Variant 0 passes this to StatusIcon. Variant 1 captures it in a ComposedCallback.
     */
    public final int secondValue;

    /**
     * In variant 0 it decides whether the status area is emitted. In variant 1 it is passed
     * through to renderOverlayContent.
     */
    public final boolean firstFlag;

    /**
     * In variant 0 it goes to ContentCard. In variant 1 it is passed through to
     * renderOverlayContent.
     */
    public final boolean secondFlag;

    /**
     * Builds the variant 0 body. onStart may be null, in which case no lifecycle hook is
     * registered.
     */
    public ContentLambda4(boolean firstFlag, Function0 onStart, int firstValue, int secondValue, Function1 callback, ContentScope contentScope, boolean secondFlag) {
        this.variant = 0;
        this.firstFlag = firstFlag;
        this.subject = onStart;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
        this.callback = callback;
        this.extra = contentScope;
        this.secondFlag = secondFlag;
    }

    /**
     * Builds the variant 1 body. The second callback is kept in extra.
     */
    public ContentLambda4(OverlayState overlayState, int firstValue, Function1 callback, Function1 secondCallback, int secondValue, boolean firstFlag, boolean secondFlag) {
        this.variant = 1;
        this.subject = overlayState;
        this.firstValue = firstValue;
        this.callback = callback;
        this.extra = secondCallback;
        this.secondValue = secondValue;
        this.firstFlag = firstFlag;
        this.secondFlag = secondFlag;
    }

    /**
     * The first argument is the layout scope, the second the Composer and the third the
     * changed-flags Integer. The result is always Unit.
     */
    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        byte b = this.variant;
        Unit unit = Unit.INSTANCE;
        int i = 2;
        boolean z = false;
        // The composer returns this sentinel for a slot that has never been filled. Comparing
        // against it tells a first composition from a remembered value.
        Object emptyComposerKey = Composer.Companion.getEmpty();
        Object obj4 = this.extra;
        Function1 function1 = this.callback;
        Object obj5 = this.subject;
        switch (b) {
            case 0: {
                Function0 onStart = (Function0) obj5;
                ContentScope contentScope = (ContentScope) obj4;
                a51 boxScope = (a51) obj;
                Composer composer2 = (Composer) obj2;
                int iIntValue2 = (Integer) obj3;
                // If the caller left the scope's change bits (values 2 and 4) unset, the composer
                // is asked. Then 4 (changed) or 2 (unchanged) is ORed in.
                if ((iIntValue2 & 6) == 0) {
                    iIntValue2 |= composer2.changed(boxScope) ? 4 : i;
                }
                // The content is skipped only when flags masked with 19 equal exactly 18 (values 2
                // and 16 set, 1 clear) and the composer is skipping. In that case skipToGroupEnd
                // keeps what was emitted before.
                if (((iIntValue2 & 19) != 18 || !composer2.getSkipping())) {
                    // Height left after 30 units, clamped at zero.
                    float remainingHeight = boxScope.c() - 30.0f;
                    us5 dp = new us5(remainingHeight);
                    us5 dp2 = new us5(0.0f);
                    // For example, a c() result of 100 gives 70. A result of 20 gives -10, which
                    // this comparison replaces with the zero value.
                    if (dp.compareTo(dp2) < 0) {
                        dp = dp2;
                    }
                    Modifier companion = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    // The outer row fills the width and centres its children vertically, using
                    // d83.g_2 as its horizontal arrangement.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(d83.g_2, Alignment.Companion.getCenterVertically(), composer2, 54);
                    int iHashCode = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMap = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer2, companion);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // Reuses the existing node on recomposition and creates one only while
                    // inserting. This start must be matched by the second endNode below, and the
                    // inner row's start by the first.
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    Function2 policySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
                    // Each node property is applied only while inserting or when it differs from
                    // the remembered copy. Unchanged measure policies, locals, key hashes and
                    // modifiers cause no apply call.
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), measurePolicy)) { composer2.updateRememberedValue(measurePolicy); composer2.apply(measurePolicy, policySetter); }
                    Function2 localsSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositionLocalMap)) { composer2.updateRememberedValue(compositionLocalMap); composer2.apply(compositionLocalMap, localsSetter); }
                    Integer compositeKeyHash = iHashCode;
                    Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositeKeyHash)) { composer2.updateRememberedValue(compositeKeyHash); composer2.apply(compositeKeyHash, hashSetter); }
                    Function1 hashBlock = NodeSetters.applyKeyHash;
                    ComposerUpdater.reconcile(composer2, hashBlock);
                    Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), materializedModifier)) { composer2.updateRememberedValue(materializedModifier); composer2.apply(materializedModifier, modifierSetter); }
                    // The inner row uses start arrangement and top alignment. It wraps the content
                    // card and the two action items.
                    MeasurePolicy measurePolicy2 = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer2, 0);
                    int iHashCode2 = Long.hashCode(composer2.getCompoundKeyHash());
                    CompositionLocalMap compositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
                    Modifier materializedModifier2 = ComposedModifierKt.materializeModifier(composer2, Modifier.Companion);
                    composer2.startReusableNode();
                    if (composer2.getInserting()) {
                        composer2.createNode(nodeFactory);
                    } else {
                        composer2.useNode();
                    }
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), measurePolicy2)) { composer2.updateRememberedValue(measurePolicy2); composer2.apply(measurePolicy2, policySetter); }
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), compositionLocalMap2)) { composer2.updateRememberedValue(compositionLocalMap2); composer2.apply(compositionLocalMap2, localsSetter); }
                    Analytics.updateState(iHashCode2, composer2, hashSetter, composer2, hashBlock);
                    if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), materializedModifier2)) { composer2.updateRememberedValue(materializedModifier2); composer2.apply(materializedModifier2, modifierSetter); }
                    // The ActionLambda tags 6 to 9 select which action runs. Each wrapper is
                    // rebuilt only when callback changes or its slot is empty. These remember
                    // calls must keep their order, since the composer matches remembered values by
                    // position.
                    boolean zChanged = composer2.changed(function1);
                    Object objRememberedValue3 = composer2.rememberedValue();
                    if (zChanged || objRememberedValue3 == emptyComposerKey) {
                        objRememberedValue3 = new ActionLambda(function1, (byte) 6);
                        composer2.updateRememberedValue(objRememberedValue3);
                    }
                    // The content card receives the scope, secondFlag and the remembered tag 6
                    // action.
                    ContentCards.ContentCard(contentScope, this.secondFlag, (Function0) objRememberedValue3, null, composer2, 8);
                    String string = StringResources_androidKt.stringResource(R.string.paywall_action_news, composer2, 0);
                    boolean zChanged2 = composer2.changed(function1);
                    Object objRememberedValue4 = composer2.rememberedValue();
                    if (zChanged2 || objRememberedValue4 == emptyComposerKey) {
                        objRememberedValue4 = new ActionLambda(function1, (byte) 7);
                        composer2.updateRememberedValue(objRememberedValue4);
                    }
                    TextFieldComponents.IconItem(R.drawable.ic_launcher, string, (Function0) objRememberedValue4, null, false, 0L, composer2, 0, 56);
                    // The refill item is tinted with the theme surface colour read from
                    // ScaffoldHelper.colors, while the news item above passes 0L.
                    long color = ((ThemeColors) composer2.consume(ScaffoldHelper.colors)).surface;
                    String string2 = StringResources_androidKt.stringResource(R.string.paywall_action_refill_account, composer2, 0);
                    boolean zChanged3 = composer2.changed(function1);
                    Object objRememberedValue5 = composer2.rememberedValue();
                    if (zChanged3 || objRememberedValue5 == emptyComposerKey) {
                        objRememberedValue5 = new ActionLambda(function1, (byte) 8);
                        composer2.updateRememberedValue(objRememberedValue5);
                    }
                    TextFieldComponents.IconItem(R.drawable.usagetopup, string2, (Function0) objRememberedValue5, null, false, color, composer2, 0, 24);
                    // Closes the inner row. Anything emitted after this sits beside it in the
                    // outer row.
                    composer2.endNode();
                    // Each branch opens a replace group with its own key, even when empty. This
                    // lets the composer tell which branch ran on the previous pass.
                    if (this.firstFlag) {
                        composer2.startReplaceGroup(-1168541701);
                        // Event.ON_START and onStart are passed to yp2.g only when onStart is
                        // non-null. The empty group keeps the structure stable otherwise.
                        if (onStart != null) {
                            composer2.startReplaceGroup(-1168504284);
                            yp2.g(Event.ON_START, null, onStart, composer2, 6);
                            composer2.endReplaceGroup();
                        } else {
                            composer2.startReplaceGroup(-1168393769);
                            composer2.endReplaceGroup();
                        }
                        boolean zChanged4 = composer2.changed(function1);
                        Object objRememberedValue6 = composer2.rememberedValue();
                        if (zChanged4 || objRememberedValue6 == emptyComposerKey) {
                            objRememberedValue6 = new ActionLambda(function1, (byte) 9);
                            composer2.updateRememberedValue(objRememberedValue6);
                        }
                        // Receives both stored ints, the a value of the clamped dp and the tag 9
                        // action.
                        TextFieldComponents.StatusIcon(this.firstValue, this.secondValue, dp.a, (Function0) objRememberedValue6, composer2, 0);
                        composer2.endReplaceGroup();
                    } else {
                        composer2.startReplaceGroup(-1168084265);
                        composer2.endReplaceGroup();
                    }
                    // Closes the outer row opened before the inner one.
                    composer2.endNode();
                } else {
                    composer2.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                OverlayState overlayState = (OverlayState) obj5;
                Function1 secondCallback = (Function1) obj4;
                RowScope rowScope = (RowScope) obj;
                Composer composer3 = (Composer) obj2;
                int iIntValue3 = (Integer) obj3;
                // Uses the same skip rule as variant 0 with mask 17 and value 16. z is always
                // false here, so it never changes the result.
                if (((iIntValue3 & 17) != 16 ? true : z || !composer3.getSkipping())) {
                    // The non-short-circuit OR makes both changed checks run every time, keeping
                    // the composer's slot reads in the same order.
                    boolean zChangedInstance = composer3.changed(function1) | composer3.changedInstance(overlayState);
                    Object objRememberedValue7 = composer3.rememberedValue();
                    if (zChangedInstance || objRememberedValue7 == emptyComposerKey) {
                        objRememberedValue7 = new ComposedAction(function1, overlayState, (byte) 1);
                        composer3.updateRememberedValue(objRememberedValue7);
                    }
                    Function0 onAction = (Function0) objRememberedValue7;
                    boolean zChangedInstance2 = composer3.changed(secondCallback);
                    int i3 = this.secondValue;
                    // The wrapper is rebuilt when either the second callback or secondValue
                    // changes, so the ComposedCallback never holds a stale value.
                    boolean zChanged5 = zChangedInstance2 | composer3.changed(i3);
                    Object objRememberedValue8 = composer3.rememberedValue();
                    if (zChanged5 || objRememberedValue8 == emptyComposerKey) {
                        objRememberedValue8 = new ComposedCallback(secondCallback, i3, (byte) 2);
                        composer3.updateRememberedValue(objRememberedValue8);
                    }
                    // The overlay content gets the state, firstValue, both remembered wrappers and
                    // the two flags.
                    CommonUtilsRest.renderOverlayContent(overlayState, this.firstValue, onAction, (Function0) objRememberedValue8, this.firstFlag, this.secondFlag, composer3, 8);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
