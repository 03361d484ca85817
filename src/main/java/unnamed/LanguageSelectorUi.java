/*
 * Lays out one full-width row on the theme surface color: a leading element passed to esd.c around
 * the SelectorState, a weighted centered box holding an icon that gets click handling only when
 * there is a record action, and a trailing element from ya3.e for the selected LanguageOption, its
 * label string and onLabelClick. The function folds each argument's change state into a dirty
 * mask, skips the whole row when nothing changed, emits its row and box nodes, and registers l5f
 * so the runtime can rerun it with the same arguments.
 */
package unnamed;

import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.Alignment.Vertical;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Composer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;

import unnamed.headerbar.bn7;
import unnamed.headerbar.cn7;
import unnamed.headerbar.esd;
import unnamed.headerbar.in7;
import unnamed.headerbar.n81;
import unnamed.headerbar.s8g;
import unnamed.headerbar.v1f;
import unnamed.headerbar.ya3;

/**
 * The translation header's language selector row: the first commit's ComposeComponents.LanguageSelector (the one member of
 * that composable bag the translation screen calls; its builders are LanguageSelectorContent and its restarter l5f).
 */
public final class LanguageSelectorUi {

    public static final void LanguageSelector(Modifier modifier, boolean swapLanguages, LanguageOption selectedLanguage,
            SelectorState dropdownContent, Function0 onLabelClick, Function0 recordButtonContent, int recordingProgress, Composer $composer,
            int $changed, int $default) {
        $composer.startRestartGroup(1155627420);
        // Each parameter owns three bits of the mask, starting at bit 1. Of a slot's bits, the
        // lower one means unchanged and the next one means changed, for example 16 or 32 for
        // swapLanguages and 128 or 256 for selectedLanguage. OR-ing 6 fills the modifier's slot
        // without comparing it.
        int $dirtyBase = $changed | 6;
        int $dirtyMid = (($changed & 0x30) == 0 ? $dirtyBase | ($composer.changed(swapLanguages) ? 32 : 16) : $dirtyBase)
                | ($composer.changedInstance(selectedLanguage) ? 256 : 128) | ($composer.changed(dropdownContent) ? 2048 : 1024)
                | ($composer.changedInstance(onLabelClick) ? 16384 : 8192);
        // Bit 0x20 of $default marks recordButtonContent as omitted, and an omitted slot is filled
        // with both bits (0x30000) instead of being compared.
        int recordDefault = $default & 0x20;
        int $dirtyRecord;
        Function0 recordAction;
        if (recordDefault != 0) {
            $dirtyRecord = $dirtyMid | 0x30000;
            recordAction = recordButtonContent;
        } else {
            recordAction = recordButtonContent;
            $dirtyRecord = $dirtyMid | ($composer.changedInstance(recordButtonContent) ? 131072 : 65536);
        }
        // 0x80000 marks recordingProgress as unchanged because its value is never compared.
        int $dirty = $dirtyRecord | 0x80000;
        Modifier resolvedModifier;
        // 0x92493 keeps bit 0 and the lower bit of each of the seven slots. The masked value
        // equals 599186 (0x92492) only when bit 0 is clear and every slot reads unchanged, and the
        // row is skipped only then, with a skipping composer. For example, a new selectedLanguage
        // sets 256 instead of 128, the masked value loses 0x80, and the body runs.
        if (((0x92493 & $dirty) != 599186 || !$composer.getSkipping())) {
            $composer.startDefaults();
            Modifier iconClickModifier = Modifier.Companion;
            int $dirtyResolved;
            // When bit 0 of $changed is set and the defaults are still valid, the passed arguments
            // are kept. Otherwise an omitted record action becomes null, the modifier becomes the
            // empty Modifier, and recordingProgress becomes a fixed string resource id whatever
            // the caller passed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $composer.skipToGroupEnd();
                // Clearing 0x380000 drops the recordingProgress slot from the mask, because that
                // value may have just been replaced.
                $dirtyResolved = $dirty & ~0x380000;
                resolvedModifier = modifier;
            } else {
                if (recordDefault != 0) {
                    recordAction = null;
                }
                recordingProgress = 2131952709;
                $dirtyResolved = $dirty & ~0x380000;
                resolvedModifier = iconClickModifier;
            }
            $composer.endDefaults();
            // swapLanguages chooses between two in7 values. The same choice feeds the leading
            // element and the color argument of the trailing element.
            in7 textFieldColors = swapLanguages ? bn7.a : cn7.a;
            // The row fills the width, takes its height from a dimension resource, paints the
            // theme surface over a rectangle and gets horizontal padding. The caller's modifier
            // comes first, so it applies outside all of these.
            Modifier sizeModifier = ComposeValueCalls.height(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(2131166307, $composer, 0));
            ProvidableCompositionLocal colorsLocal = ScaffoldHelper.colors;
            Modifier rowModifier = resolvedModifier.then(ComposeValueCalls.paddingSymmetric(ComposeValueCalls.background(sizeModifier, ((ThemeColors) $composer.consume(colorsLocal)).surface, RectangleShapeKt.getRectangleShape()),
                    PrimitiveResources_androidKt.dimensionResource(2131166276, $composer, 0), 0.0F));
            Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
            int compositeKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier($composer, rowModifier);
            ComposeUiNode.Companion.getClass();
            Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
            // The node is created on first insertion and reused afterwards. Each property below is
            // written only when inserting or when it differs from the value remembered last time,
            // so a recomposition with equal values leaves the node untouched.
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            Function2 measurePolicySetter = ComposeUiNode.Companion.getSetMeasurePolicy();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), rowPolicy)) { $composer.updateRememberedValue(rowPolicy); $composer.apply(rowPolicy, measurePolicySetter); }
            Function2 localMapSetter = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), localMap)) { $composer.updateRememberedValue(localMap); $composer.apply(localMap, localMapSetter); }
            Integer keyHash = compositeKeyHash;
            Function2 keyHashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), keyHash)) { $composer.updateRememberedValue(keyHash); $composer.apply(keyHash, keyHashSetter); }
            Function1 keyHashUpdater = NodeSetters.applyKeyHash;
            ComposerUpdater.reconcile($composer, keyHashUpdater);
            Function2 modifierSetter = ComposeUiNode.Companion.getSetModifier();
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), materialized)) { $composer.updateRememberedValue(materialized); $composer.apply(materialized, modifierSetter); }
            // The SelectorState's c field goes to esd.c together with a remembered composable
            // lambda over the same SelectorState.
            Function0 toggleLanguage = dropdownContent.c;
            n81 leadingContent = n81.a;
            esd.c(toggleLanguage, null, false, s8g.q, textFieldColors, leadingContent,
                    (ComposableLambdaImpl) ComposableLambdaKt.rememberComposableLambda(300407081, true, new qy8(dropdownContent, (byte) 25), $composer, 54), $composer, 1772544, 6);
            // Weight 1 with fill makes the box take all the width the leading and trailing
            // elements leave, and its content is centered.
            androidx.compose.foundation.layout.LayoutWeightElement weight = new androidx.compose.foundation.layout.LayoutWeightElement(1.0F, true);
            MeasurePolicy boxPolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
            int boxKeyHash = Long.hashCode($composer.getCompoundKeyHash());
            CompositionLocalMap boxLocalMap = $composer.getCurrentCompositionLocalMap();
            Modifier boxMaterialized = ComposedModifierKt.materializeModifier($composer, weight);
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(nodeFactory);
            } else {
                $composer.useNode();
            }
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxPolicy)) { $composer.updateRememberedValue(boxPolicy); $composer.apply(boxPolicy, measurePolicySetter); }
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxLocalMap)) { $composer.updateRememberedValue(boxLocalMap); $composer.apply(boxLocalMap, localMapSetter); }
            // The box writes its node with the same setters as the row.
            ComposerUpdater.set(keyHashSetter, $composer, boxKeyHash); ComposerUpdater.reconcile($composer, keyHashUpdater);
            if ($composer.getInserting() || !Intrinsics.areEqual($composer.rememberedValue(), boxMaterialized)) { $composer.updateRememberedValue(boxMaterialized); $composer.apply(boxMaterialized, modifierSetter); }
            Modifier iconSizeModifier = ComposeValueCalls.height(iconClickModifier, PrimitiveResources_androidKt.dimensionResource(2131166287, $composer, 0));
            // With a null record action, the icon keeps only its height and gets no click
            // handling.
            if (recordAction != null) {
                iconClickModifier = sgf.q(15, recordAction, iconClickModifier, null, false);
            }
            Modifier iconModifier = iconSizeModifier.then(iconClickModifier);
            // The semantics lambda is built once and stored, since it captures none of the
            // arguments.
            Object semanticsValue = $composer.rememberedValue();
            if (semanticsValue == Composer.Companion.getEmpty()) {
                semanticsValue = new v1f((byte) 4);
                $composer.updateRememberedValue(semanticsValue);
            }
            Modifier iconSemantics = androidx.compose.ui.semantics.SemanticsModifierKt.semantics(iconModifier, false, (Function1) semanticsValue);
            Painter ttsIcon = PainterResources_androidKt.painterResource(2131231539, $composer, 0);
            long iconColor = ((ThemeColors) $composer.consume(colorsLocal)).onSurface;
            ComposeValueCalls.icon(ttsIcon, StringResources_androidKt.stringResource(2131952017, $composer, 0), iconSemantics, iconColor, $composer, 8, 0);
            // Closes the box. The next endNode closes the row, so the trailing element lands in
            // the row after the box.
            $composer.endNode();
            // The shifts carry the change bits of selectedLanguage and onLabelClick into the mask
            // passed along with them.
            ya3.e(selectedLanguage, StringResources_androidKt.stringResource(recordingProgress, $composer, 0), null, textFieldColors.a(), onLabelClick,
                    $composer, $dirtyResolved >> 6 & 0xe | $dirtyResolved << 3 & 0x70000);
            $composer.endNode();
        } else {
            $composer.skipToGroupEnd();
            resolvedModifier = modifier;
        }
        // The l5f restarter captures the resolved modifier and record action, so a rerun starts
        // from those values instead of recomputing defaults from raw arguments.
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.updateScope(new l5f(resolvedModifier, swapLanguages, selectedLanguage, dropdownContent, onLabelClick,
                    recordAction, recordingProgress, $changed, $default));
        }
    }
}
