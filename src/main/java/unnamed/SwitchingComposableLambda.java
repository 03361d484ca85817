/*
 * Supplies Jetpack Compose content blocks as three-argument functions: the first argument is a
 * receiver scope or state object, the second the Composer, the third a boxed Integer change mask.
 * The byte passed to the constructor picks which of 29 bodies runs on each invoke. Most bodies
 * read a string resource and draw it with a TextStyle copied from the typography composition
 * local. Others call ha9.b with a sized modifier, build a row or box layout node inline, or hand
 * the receiver's fields to LogUtils.a or ViewLayoutUtils.j. Each body first tests the mask
 * together with Composer.getSkipping, and calls skipToGroupEnd instead of emitting when skipping
 * is allowed; cases 21 to 24, 26 and 27 delegate to private methods with the same three
 * parameters.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontWeight;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

import kotlin.Unit;
import unnamed.sclentry.EntryState;

// Composable content lambdas; conditionCode selects which content is emitted.
public final class SwitchingComposableLambda implements Function3 {
    /**
     * Fixed at construction and read only by the switch in invoke, so one instance renders the
     * same body on every call. Because it is a byte, any value outside 0 to 27, including
     * negatives such as -1, reaches the default branch.
     */
    public final byte conditionCode;

    /**
     * Stores the selector without any range check, so an out-of-range code is accepted here and
     * only shows up as default-branch content once invoke runs.
     */
    public SwitchingComposableLambda(final byte conditionCode) {
        this.conditionCode = conditionCode;
    }

    /**
     * Shared by case 21. The text is drawn without a color, so the TextStyle.a mask is 16646139, not the
     * 16646138 used when a color is passed.
     */
    private final Object renderFirstLine(final Object receiverObject, final Object firstFlag, final Object secondFlag) {
        RowScope scope = (RowScope) receiverObject;
        Composer composer = (Composer) firstFlag;
        int mask = (Integer) secondFlag;
        // The body runs unless bit 0 of the mask is clear, bit 4 is set and the composer reports
        // skipping. Mask 16 gives 16 & 17 = 16, so with getSkipping() true the else branch skips.
        // Mask 17 gives 17, which is not 16, so the text is emitted even when skipping would be
        // allowed. Mask 0 gives 0 and always renders.
        if (((mask & 17) != 16 || !composer.getSkipping())) {
            // Looked up during composition through stringResource, which reads the current
            // context, so the text follows the resource configuration in effect for this pass.
            String text = StringResources_androidKt.stringResource(2131952284, composer, 0);
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
            FontWeight fontWeight = st6.i;
            // Reads the font size from a second consume of the same typography local rather than
            // from style; both refer to text14, and the result goes with 1.2F into textUnitTimes
            // for the style copy below.
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
            // the consumed local is only null-checked
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            // Receives the font size after the textMetrics read and before the style copy;
            // fontSize is not reassigned in between, so the same value reaches textUnitTimes.
            ComposeValueCalls.checkArithmetic(fontSize);
            DefaultTextStyleCall:
            ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(style, 0L, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646139), 131070,
                    composer, 0, 0);
        } else {
            // Taken when the test above fails: no resource, local or text call runs, and the
            // content emitted for this group on an earlier pass stays in place.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 22. It runs the same steps as renderFirstLine, including the colorless
     * style copy with st6.i and 1.2F; the string resource id is the only difference.
     */
    private final Object renderSecondLine(final Object receiverObject, final Object firstFlag, final Object secondFlag) {
        RowScope scope = (RowScope) receiverObject;
        Composer composer = (Composer) firstFlag;
        int mask = (Integer) secondFlag;
        // Same test as in renderFirstLine: mask 16 with skipping on goes to skipToGroupEnd, and
        // any mask with bit 0 set renders.
        if (((mask & 17) != 16 || !composer.getSkipping())) {
            String text = StringResources_androidKt.stringResource(2131952036, composer, 0);
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
            FontWeight fontWeight = st6.i;
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            ComposeValueCalls.checkArithmetic(fontSize);
            ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(style, 0L, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646139), 131070,
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 23. The receiver is cast to n30 rather than RowScope, so an object that is
     * not an n30 throws ClassCastException before any content is built.
     */
    private final Object renderPriceLine(final Object receiverObject, final Object firstFlag, final Object secondFlag) {
        n30 scope = (n30) receiverObject;
        Composer composer = (Composer) firstFlag;
        int mask = (Integer) secondFlag;
        if (((mask & 17) != 16 || !composer.getSkipping())) {
            String text = StringResources_androidKt.stringResource(2131952050, composer, 0);
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
            // Unlike the other text lines, this one also passes a color and AppFonts.regular and uses 1.4F.
            // Its TextStyle.a mask is therefore 16646106 rather than 16646138.
            long color = composer.consume(ScaffoldHelper.colors).onSurface;
            FontWeight fontWeight = st6.h;
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            ComposeValueCalls.checkArithmetic(fontSize);
            // Computed once from 1.4F and the text14 font size, then passed to copy together with
            // the onSurface color, the FontWeight st6.h and the regular font from the fonts local.
            long lineHeight = ComposeValueCalls.textUnitTimes(1.4F, fontSize);
            ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(style, color, 0L, fontWeight, null, composer.consume(ScaffoldHelper.fonts).regular, 0L, 0L, 0, 0, lineHeight,
                            null, null, 16646106), 131070,
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 24. It differs from the other text14 helpers in taking the primary color
     * straight from the colors local into copy, the FontWeight st6.i, and 1.5F for lineHeight.
     */
    private final Object renderLabel(final Object receiverObject, final Object firstFlag, final Object secondFlag) {
        RowScope scope = (RowScope) receiverObject;
        Composer composer = (Composer) firstFlag;
        int mask = (Integer) secondFlag;
        if (((mask & 17) != 16 || !composer.getSkipping())) {
            String text = StringResources_androidKt.stringResource(2131952629, composer, 0);
            ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
            TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
            long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
            ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
            ComposeValueCalls.checkArithmetic(fontSize);
            // 1.5F is the largest first argument given to textUnitTimes in this class; the other
            // bodies pass 1.2F or 1.4F.
            long lineHeight = ComposeValueCalls.textUnitTimes(1.5F, fontSize);
            ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                    ComposeValueCalls.copy(style, composer.consume(ScaffoldHelper.colors).primary, 0L, st6.i, null, null, 0L, 0L, 0, 0, lineHeight,
                            null, null, 16646138), 131070,
                    composer, 0, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 26 with a CardState receiver. Unlike the text bodies, it records whether
     * cardState changed before deciding whether to skip.
     */
    private final Object renderCard(final Object receiverObject, final Object firstFlag, final Object secondFlag) {
        CardState cardState = (CardState) receiverObject;
        Composer composer = (Composer) firstFlag;
        int mask = (Integer) secondFlag;
        // Bits 1 and 2 carry the caller's verdict on the receiver. When both are clear, the
        // composer is asked: changed(cardState) compares it with the value recorded at this slot
        // on the previous pass and records the new one. It then sets 4 if the value differs, or 2
        // if it is the same. A caller that already set one of these bits is left as is, and
        // changed is not called.
        if ((mask & 6) == 0) {
            mask |= composer.changed(cardState) ? 4 : 2;
        }
        // Skipping needs mask & 19 to equal 18, meaning bit 1 (unchanged) and bit 4 are set and
        // bit 0 is clear. Mask 16 with an unchanged cardState becomes 18, and 18 & 19 = 18, so a
        // skipping composer jumps to the group end. If cardState changed, the mask becomes 20, 20
        // & 19 = 16, and the body renders.
        if (((mask & 19) != 18 || !composer.getSkipping())) {
            // A new RowLabelContent capturing cardState with code 3 is built on every pass that
            // renders.
            LogUtils.a(LogUtils.r(composer), PanelDefaults.f, null, false, false, false, null,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(-1117616117, true, new RowLabelContent(cardState, (byte) 3), composer, 54), composer, 12582968, 124);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Reached from case 27 with an EntryState receiver. It uses the same changed-mask handling as
     * renderCard, so an unchanged entryState with mask 16 gives 18 and may skip.
     */
    private final Object renderEntry(final Object receiverObject, final Object firstFlag, final Object secondFlag) {
        EntryState entryState = (EntryState) receiverObject;
        Composer composer = (Composer) firstFlag;
        int mask = (Integer) secondFlag;
        if ((mask & 6) == 0) {
            mask |= composer.changed(entryState) ? 4 : 2;
        }
        if (((mask & 19) != 18 || !composer.getSkipping())) {
            // Reads entryState.a, entryState.b and entryState.c.g at call time; if entryState.c is
            // null, the field read throws NullPointerException before ViewLayoutUtils.j runs.
            ViewLayoutUtils.j(entryState.a, entryState.b, entryState.c.g, null, MediaMetadataUtils.d,
                    MediaMetadataUtils.e, composer, 221184, 8);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * receiverObject must have the type its case casts to (u8c, n30, of2, ej8, ni8, ListItemState,
     * CardState or EntryState), or a ClassCastException is thrown. firstFlag must be a Composer, and
     * secondFlag a non-null Integer, since unboxing null throws NullPointerException. Every branch
     * returns Unit.INSTANCE.
     */
    @Override
    public final Object invoke(final Object receiverObject, final Object firstFlag, final Object secondFlag) {
        // Dispatches on the byte widened to int. The inline cases each repeat the cast and skip
        // test so each keeps its own receiver type, while cases 21 to 24, 26 and 27 forward all
        // three arguments unchanged to a helper.
        switch (this.conditionCode) {
            // Full-width text from resource 2131952163 in the onSurface color with the FontWeight
            // st6.i; case 7 shows the same resource and color but with st6.c.
            case 0: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    // fillMaxWidth with fraction 1.0F makes the text take the full maximum width
                    // of its incoming constraints; cases 1 and 5 to 10 build the same modifier.
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    String text = StringResources_androidKt.stringResource(2131952163, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).onSurface;
                    FontWeight fontWeight = st6.i;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    TextStyle textStyle = ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138);
                    ComposeValueCalls.text(text, fillModifier, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle, 130044,
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same structure as case 0, with resource 2131952662 and the secondary color in place
            // of onSurface; the weight stays st6.i.
            case 1: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    String text = StringResources_androidKt.stringResource(2131952662, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).secondary;
                    FontWeight fontWeight = st6.i;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    TextStyle textStyle = ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138);
                    ComposeValueCalls.text(text, fillModifier, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle, 130044,
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Receives a ListItemState and uses the same changed-bit handling as renderCard. With
            // mask 0 the composer is asked, and an unchanged itemState sets 2, which still renders
            // because bit 4 is clear.
            case 2: {
                ListItemState itemState = (ListItemState) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if ((mask & 6) == 0) {
                    mask |= composer.changed(itemState) ? 4 : 2;
                }
                if (((mask & 19) != 18 || !composer.getSkipping())) {
                    // Modifiers take effect in chain order: mb9.H on the bare Modifier first, then
                    // fillMaxWidth, then the height from TextDefaults.f, and ya3.n with
                    // itemState.c and sv2.h applied last; reordering the calls changes the result.
                    // Only itemState.c is read from the receiver.
                    t41.a(ya3.n(ComposeValueCalls.height(mb9.H(Modifier.Companion, 0.0F, TextDefaults.g, 1).then(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F)), TextDefaults.f),
                            itemState.c, sv2.h), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds, in order: a text in the text24 style, a ha9.b call with a 12.0F height
            // modifier, a full-width row 32.0F high holding two icons, and a second identical
            // ha9.b call. The row node is opened and closed inside this case, so neither ha9.b
            // call is part of the row.
            case 3: {
                of2 scope = (of2) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier labelModifier = mb9.H(Modifier.Companion, 12.0F, 0.0F, 2);
                    String text = StringResources_androidKt.stringResource(2131952183, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    // Takes text24 instead of text14, and the font size below is read from text24
                    // as well, so the value derived from 1.2F follows that style.
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text24;
                    ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
                    long color = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
                    FontWeight fontWeight = st6.b;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text24);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    ComposeValueCalls.text(text, labelModifier, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                            ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 3, 0,
                                    ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16613370), 131068,
                            composer, 0, 0);
                    ha9.b(composer, ComposeValueCalls.height(Modifier.Companion, 12.0F));
                    Modifier rowModifier = ComposeValueCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 32.0F);
                    // Row policy with start arrangement and top alignment. It is computed before
                    // the node starts so the setter block below can compare it with the value
                    // remembered on the last pass.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(), composer, 0);
                    // Long.hashCode folds the 64-bit key hash into an int as (int)(v ^ (v >>>
                    // 32)); for example, 0x0000000100000002L gives 1 ^ 2 = 3.
                    int compoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    // Captures the locals in effect at this position so the node resolves them as
                    // provided by its ancestors.
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    // Resolves any composed modifier elements against this composer, so the
                    // modifier setter receives the materialized chain rather than the raw one.
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // emit the layout node, then set its measure policy, locals, key hash and modifier
                    composer.startReusableNode();
                    // Whichever path runs, the same setter calls follow. Their order below applies
                    // whether or not composer.getInserting() is set.
                    if (composer.getInserting()) {
                        // On first composition a new node is built from the constructor factory;
                        // on later passes useNode picks up the node emitted at this position
                        // before.
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    // Each setter block applies its value when the node is new, or when the value
                    // differs from the one remembered in the next slot; on a match nothing is
                    // applied. rememberedValue reads slots in call order, so these blocks must
                    // keep the same order on every pass, or a measure policy would be compared
                    // with a stored locals map.
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    // Boxing the int lets Intrinsics.areEqual compare it with the remembered value
                    // by equals, so an equal hash held in a different Integer object counts as
                    // unchanged.
                    Integer keyHash = compoundKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    float weight = 0.5F;
                    if (!(0.5F > 0.0)) {
                        du7.a("invalid weight; must be greater than zero");
                    }
                    // LayoutWeightElement with weight 0.5F and fill true. With the right icon also
                    // at 0.5F, the weights total 1.0, so each icon gets half of the width left
                    // after unweighted children; there are none here, so that is the whole row.
                    androidx.compose.foundation.layout.LayoutWeightElement leftWeight = new androidx.compose.foundation.layout.LayoutWeightElement(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : 0.5F, true);
                    // The tint is read again from the colors local at call time; within one pass
                    // this is the same onSurface value already held in color.
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231199, composer, 0), null, leftWeight, ((ThemeColors) composer.consume(colorsLocal)).onSurface,
                            composer, 56, 0);
                    if (!(0.5F > 0.0)) {
                        du7.a("invalid weight; must be greater than zero");
                    }
                    androidx.compose.foundation.layout.LayoutWeightElement rightWeight = new androidx.compose.foundation.layout.LayoutWeightElement(0.5F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true);
                    // Built like leftWeight, with the weight variable holding 0.5F, so the right
                    // icon takes the other half of the row width.
                    ComposeValueCalls.icon(PainterResources_androidKt.painterResource(2131231200, composer, 0), null, rightWeight, ((ThemeColors) composer.consume(colorsLocal)).onSurface,
                            composer, 56, 0);
                    // Closes the row started above; everything emitted between startReusableNode
                    // and here becomes its children, so the ha9.b call that follows is not inside
                    // the row.
                    composer.endNode();
                    ha9.b(composer, ComposeValueCalls.height(Modifier.Companion, 12.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Emits a full-width box with center alignment holding one progress indicator. The
            // node setter sequence matches case 3's row, including the fixed order of remembered
            // comparisons.
            case 4: {
                of2 scope = (of2) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier boxModifier = mb9.H(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 0.0F, 12.0F, 1);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Integer keyHash = compoundKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    // The box's only child, centered by the box policy; it gets a 20.0F size
                    // modifier, IndicatorColors.e and 2.0F.
                    ComposeValueCalls.circularProgressIndicator(ComposeValueCalls.size(Modifier.Companion, 20.0F), IndicatorColors.e, 2.0F, 0L, 0, 0.0F, composer, 390, 56);
                    // Pairs with the startReusableNode above; without it the box would stay open
                    // and whatever the caller emits next would land inside it.
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 5 to 10 share one shape: a full-width text14 copy with the FontWeight st6.c
            // and 1.2F. They differ only in resource id and in onSurface versus secondary color,
            // alternating starting with onSurface here for resource 2131952135.
            case 5: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    String text = StringResources_androidKt.stringResource(2131952135, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).onSurface;
                    FontWeight fontWeight = st6.c;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    TextStyle textStyle = ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138);
                    ComposeValueCalls.text(text, fillModifier, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle, 130044,
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Resource 2131952141 in the secondary color; case 8 repeats this exact combination.
            case 6: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    String text = StringResources_androidKt.stringResource(2131952141, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).secondary;
                    FontWeight fontWeight = st6.c;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    TextStyle textStyle = ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138);
                    ComposeValueCalls.text(text, fillModifier, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle, 130044,
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same resource as case 0, 2131952163, and the same onSurface color, but with st6.c
            // instead of st6.i.
            case 7: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    String text = StringResources_androidKt.stringResource(2131952163, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).onSurface;
                    FontWeight fontWeight = st6.c;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    TextStyle textStyle = ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138);
                    ComposeValueCalls.text(text, fillModifier, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle, 130044,
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Identical in every argument to case 6.
            case 8: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    String text = StringResources_androidKt.stringResource(2131952141, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).secondary;
                    FontWeight fontWeight = st6.c;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    TextStyle textStyle = ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138);
                    ComposeValueCalls.text(text, fillModifier, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle, 130044,
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Resource 2131952666 in the onSurface color.
            case 9: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    String text = StringResources_androidKt.stringResource(2131952666, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).onSurface;
                    FontWeight fontWeight = st6.c;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    TextStyle textStyle = ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138);
                    ComposeValueCalls.text(text, fillModifier, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle, 130044,
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Resource 2131952665 in the secondary color.
            case 10: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    String text = StringResources_androidKt.stringResource(2131952665, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).secondary;
                    FontWeight fontWeight = st6.c;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    TextStyle textStyle = ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                            ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138);
                    ComposeValueCalls.text(text, fillModifier, 0L, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, textStyle, 130044,
                            composer, 48, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Receives a LazyItemScope and emits a centered box node holding one text, using the
            // same node setter sequence as case 3.
            case 11: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    // The box carries a 48.0F value and then 16.0F padding around a single text
                    // child. That child's style is taken directly from TypographyStyles.body16, with no weight or
                    // height change.
                    Modifier boxModifier = mb9.H(ComposeValueCalls.heightIn(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), 48.0F, Float.NaN), 16.0F, 0.0F, 2);
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
                    int compoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, boxModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Integer keyHash = compoundKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    // Resolved after the box's setters have run, so the text is composed as the
                    // box's child. The secondary color goes in as the text call's third argument
                    // rather than through a style copy.
                    String text = StringResources_androidKt.stringResource(2131952684, composer, 0);
                    long color = composer.consume(ScaffoldHelper.colors).secondary;
                    TextStyle style = composer.consume(ScaffoldHelper.typography).body16;
                    ComposeValueCalls.text(text, null, color, 0L, null, null, 0L, 3, 0L, 0, false, 0, 0, null, style, 130042,
                            composer, 0, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Builds a full-width row whose modifier passes through ya3.n with the surface color
            // and sv2.h, then mb9.G with 20.0F and 13.0F, and places an icon followed by a text
            // inside it.
            case 12: {
                n30 scope = (n30) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    Modifier fillModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
                    ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
                    Modifier rowModifier = mb9.G(ya3.n(fillModifier, ((ThemeColors) composer.consume(colorsLocal)).surface, sv2.h), 20.0F,
                            13.0F);
                    // Children are spaced by the arrangement from ComposeValueCalls.spacedBy(8.0F)
                    // and centered vertically.
                    MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(ComposeValueCalls.spacedBy(8.0F), Alignment.Companion.getCenterVertically(), composer, 54);
                    int compoundKeyHash = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
                    Modifier materializedModifier = ComposedModifierKt.materializeModifier(composer, rowModifier);
                    ComposeUiNode.Companion.getClass();
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), localMap)) { composer.updateRememberedValue(localMap); composer.apply(localMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
                    Integer keyHash = compoundKeyHash;
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) { composer.updateRememberedValue(keyHash); composer.apply(keyHash, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
                    ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
                    if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materializedModifier)) { composer.updateRememberedValue(materializedModifier); composer.apply(materializedModifier, ComposeUiNode.Companion.getSetModifier()); }
                    // Emitted first, so the icon sits at the start of the row ahead of the text;
                    // it gets a 16.0F size modifier and the onSurface tint.
                    Painter icon = PainterResources_androidKt.painterResource(2131231461, composer, 0);
                    long iconColor = ((ThemeColors) composer.consume(colorsLocal)).onSurface;
                    ComposeValueCalls.icon(icon, null, ComposeValueCalls.size(Modifier.Companion, 16.0F), iconColor, composer, 440, 0);
                    String text = StringResources_androidKt.stringResource(2131952701, composer, 0);
                    // body14 is used as it stands; the color goes in separately as the text call's
                    // third argument, read again from the same colors local.
                    TextStyle style = composer.consume(ScaffoldHelper.typography).body14;
                    ComposeValueCalls.text(text, null, ((ThemeColors) composer.consume(colorsLocal)).onSurface, 0L, null, null, 0L, 0, 0L, 0, false, 0,
                            0, null, style, 131066, composer, 0, 0);
                    composer.endNode();
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 13 and 14 are identical: with a LazyItemScope receiver, each only calls ha9.b
            // with an 8.0F width modifier.
            case 13: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    ha9.b(composer, ComposeValueCalls.width(Modifier.Companion, 8.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 14: {
                androidx.compose.foundation.lazy.LazyItemScope scope = (androidx.compose.foundation.lazy.LazyItemScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    ha9.b(composer, ComposeValueCalls.width(Modifier.Companion, 8.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Cases 15 to 17 are identical: an ni8 receiver and a single ha9.b call with a 12.0F
            // height modifier, the same call case 3 makes before and after its row.
            case 15: {
                ni8 scope = (ni8) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    ha9.b(composer, ComposeValueCalls.height(Modifier.Companion, 12.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 16: {
                ni8 scope = (ni8) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    ha9.b(composer, ComposeValueCalls.height(Modifier.Companion, 12.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 17: {
                ni8 scope = (ni8) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    ha9.b(composer, ComposeValueCalls.height(Modifier.Companion, 12.0F));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Text without a modifier, in the primary color with st6.c and 1.2F; renderLabel also
            // uses primary, but with st6.i and 1.5F.
            case 18: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    String text = StringResources_androidKt.stringResource(2131952114, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).primary;
                    FontWeight fontWeight = st6.c;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                            ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                                    ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138), 131070,
                            composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Same as case 18 except for resource 2131952154 and the onSurface color.
            case 19: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    String text = StringResources_androidKt.stringResource(2131952154, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    long color = composer.consume(ScaffoldHelper.colors).onSurface;
                    FontWeight fontWeight = st6.c;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                            ComposeValueCalls.copy(style, color, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                                    ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646138), 131070,
                            composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Resource 2131952155, with no modifier.
            case 20: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    // The only text branch here that passes TypographyStyles.body16 unchanged, with no color, weight
                    // or height override.
                    ComposeValueCalls.text(StringResources_androidKt.stringResource(2131952155, composer, 0), null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                            composer.consume(ScaffoldHelper.typography).body16, 131070, composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // The helpers for 21 and 22 differ only in their resource; 23 expects an n30 receiver,
            // while 21, 22 and 24 expect RowScope.
            case 21:
                return renderFirstLine(receiverObject, firstFlag, secondFlag);
            case 22:
                return renderSecondLine(receiverObject, firstFlag, secondFlag);
            case 23:
                return renderPriceLine(receiverObject, firstFlag, secondFlag);
            case 24:
                return renderLabel(receiverObject, firstFlag, secondFlag);
            // Emits nothing in either outcome: the negated test runs skipToGroupEnd only when
            // skipping is allowed, and otherwise the body goes straight to the return.
            case 25: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                // With mask 16 and getSkipping() true, the inner test is false, so the negation is
                // true and skipToGroupEnd runs; with mask 0 or 17, the group is left empty.
                if (!((mask & 17) != 16 || !composer.getSkipping())) {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            // Both helpers cast their receivers to state types, CardState and EntryState, and pass
            // them to composer.changed, unlike the scope receivers of the other delegated cases.
            case 26:
                return renderCard(receiverObject, firstFlag, secondFlag);
            case 27:
                return renderEntry(receiverObject, firstFlag, secondFlag);
            // Handles every byte value not listed above, such as 28, 100 or -5. It draws resource
            // 2131952828 in text14 with st6.c and no color, a colorless copy like
            // renderFirstLine's but with a different weight.
            default: {
                RowScope scope = (RowScope) receiverObject;
                Composer composer = (Composer) firstFlag;
                int mask = (Integer) secondFlag;
                if (((mask & 17) != 16 || !composer.getSkipping())) {
                    String text = StringResources_androidKt.stringResource(2131952828, composer, 0);
                    ProvidableCompositionLocal typographyLocal = ScaffoldHelper.typography;
                    TextStyle style = ((TypographyStyles) composer.consume(typographyLocal)).text14;
                    FontWeight fontWeight = st6.c;
                    long fontSize = ComposeValueCalls.fontSize(((TypographyStyles) composer.consume(typographyLocal)).text14);
                    ((LineHeightConfig) composer.consume(ScaffoldHelper.textMetrics)).getClass();
                    ComposeValueCalls.checkArithmetic(fontSize);
                    ComposeValueCalls.text(text, null, 0L, 0L, null, null, 0L, 0, 0L, 0, false, 0, 0, null,
                            ComposeValueCalls.copy(style, 0L, 0L, fontWeight, null, null, 0L, 0L, 0, 0,
                                    ComposeValueCalls.textUnitTimes(1.2F, fontSize), null, null, 16646139), 131070,
                            composer, 0, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
