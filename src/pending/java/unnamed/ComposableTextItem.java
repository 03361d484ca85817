/*
 * Composes one selectable text item for the option at index in scope, as a Compose lambda taking a
 * SpringFactory, the Composer and a change mask. It compares the option's value with title to
 * choose highlighted or plain colours, builds a padded, clickable modifier chain whose two
 * callbacks are kept in the composition, then emits a centred Box layout node whose content is the
 * formatted text. Slots are read and written by position, so the remembered-value calls and node
 * updates must keep the order shown.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.text.TextStyle;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlinx.collections.immutable.ImmutableList;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class ComposableTextItem implements Function3 {
    /**
     * Drives horizontal padding: 0 gives 16 at the start, and a value equal to d83.x(scope) gives
     * 16 at the end.
     */
    public final int index;
    public final ImmutableList scope;
    public final SelectableOption item;
    public final String title;
    public final Function1 onClick;
    /**
     * Called during composition with the option value, index, the composer and 0, and must return
     * the label String.
     */
    public final Function4 formatter;

    public ComposableTextItem(int index, ImmutableList scope, SelectableOption item, String title, Function1 onClick, Function4 formatter) {
        this.index = index;
        this.scope = scope;
        this.item = item;
        this.title = title;
        this.onClick = onClick;
        this.formatter = formatter;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        SelectableOption item = this.item;
        String groupValue = item.value;
        SpringFactory springs = (SpringFactory) o;
        Composer composer = (Composer) o1;
        // Example: changed 16 gives 16 & 17 == 16, so a skipping composer skips; changed 17 gives
        // 17 and always recomposes.
        int changed = (Integer) o2;
        // When this check fails nothing is drawn: R is called and Unit.INSTANCE returned before any slot
        // below is touched.
        if (!((changed & 17) != 16 || !composer.getSkipping())) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Example: index 0 gives startPadding 16; index 3 gives 0.
        float startPadding = index == 0 ? 16.0f : 0.0f;
        float endPadding = index == d83.x(scope) ? 16.0f : 0.0f;
        long textColor;
        Modifier backgroundModifier;
        // Only the selected branch adds a background; the other keeps bare Modifier.Companion. Each branch
        // opens with its own Y key and closes with p(false).
        if (Intrinsics.areEqual(groupValue, title)) {
            composer.startReplaceGroup(-441905715);
            // The highlighted branch reads the colours twice, primary for the background and
            // onPrimary for the text, while the plain branch reads them once for secondary; the
            // separate groups keep these differing slot counts apart.
            ProvidableCompositionLocal localProofTheme = ScaffoldHelper.colors;
            ThemeColors proofColors = (ThemeColors) composer.consume(localProofTheme);
            backgroundModifier = ya3.n(Modifier.Companion, proofColors.primary, sv2.h);
            ThemeColors activeObject = (ThemeColors) composer.consume(localProofTheme);
            textColor = activeObject.onPrimary;
            composer.endReplaceGroup();
        } else {
            composer.startReplaceGroup(-441663605);
            ThemeColors proofTheme2 = (ThemeColors) composer.consume(ScaffoldHelper.colors);
            textColor = proofTheme2.secondary;
            composer.endReplaceGroup();
            Modifier emptyModifier = Modifier.Companion;
            backgroundModifier = emptyModifier;
        }
        Modifier innerPadding = mb9.I(Modifier.Companion, startPadding, 0.0f, endPadding, 0.0f);
        Modifier clickable = hbi.m(innerPadding, c8c.a).z(backgroundModifier);
        // The non-short-circuit | makes both changed calls run, so each records its value in its
        // slot even when the first already reports a change.
        boolean recomposeLambda = composer.changed(onClick) | composer.changedInstance(item);
        Object recomposeValue = composer.rememberedValue();
        Object emptyState = Composer.Companion.getEmpty();
        // A new dispatcher is made on first composition or when onClick or item changed; otherwise
        // the stored instance is reused and the modifier receives the same callback object.
        if (recomposeLambda || recomposeValue == emptyState) {
            recomposeValue = new TaskDispatcher(onClick, item, (byte) 7);
            composer.updateRememberedValue(recomposeValue);
        }
        Modifier internalPadding = mb9.G(sgf.q(15, (Function0) recomposeValue, clickable, null, false), 12.0f, 8.0f);
        boolean recomposeVersion2 = composer.changedInstance(item) | composer.changed(title);
        Object clickHandler = composer.rememberedValue();
        // Same pattern keyed on item and title, so the handler is rebuilt only when one of those
        // changes.
        if (recomposeVersion2 || clickHandler == emptyState) {
            clickHandler = new DispatchingLambda(item, title, (byte) 28);
            composer.updateRememberedValue(clickHandler);
        }
        Modifier composedModifier = epc.b(internalPadding, false, (Function1) clickHandler);
        MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getCenter(), false);
        // The long compound key is folded to an int because the node's key hash setter receives it
        // in that form.
        int compositionKey = Long.hashCode(composer.getCompoundKeyHash());
        CompositionLocalMap compositionLocalMap = composer.getCurrentCompositionLocalMap();
        Modifier composedModifier2 = ComposedModifierKt.materializeModifier(composer, composedModifier);
        ComposeUiNode.Companion.getClass();
        Function0 factory = ComposeUiNode.Companion.getConstructor();
        // Opens the node that endNode closes; on insertion a node comes from the ComposeUiNode
        // constructor, otherwise the existing node is reused.
        composer.startReusableNode();
        if (composer.getInserting()) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        // Each property is pushed to the node only while inserting or when the stored copy
        // differs, so unchanged values are not reapplied on recomposition.
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), measurePolicy)) { composer.updateRememberedValue(measurePolicy); composer.apply(measurePolicy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionLocalMap)) { composer.updateRememberedValue(compositionLocalMap); composer.apply(compositionLocalMap, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), compositionKey)) { composer.updateRememberedValue(compositionKey); composer.apply(compositionKey, ComposeUiNode.Companion.getSetCompositeKeyHash()); }
        ComposerUpdater.reconcile(composer, NodeSetters.applyKeyHash);
        if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), composedModifier2)) { composer.updateRememberedValue(composedModifier2); composer.apply(composedModifier2, ComposeUiNode.Companion.getSetModifier()); }
        String formattedLabel = (String) formatter.invoke(groupValue, index, composer, 0);
        ProvidableCompositionLocal proofFont = ScaffoldHelper.typography;
        TypographyStyles proofTypography = (TypographyStyles) composer.consume(proofFont);
        // The text14 style is copied with textColor, so a selected item's text uses onPrimary and
        // the rest use secondary.
        TextStyle merdedStyle = TextStyle.a(proofTypography.text14, textColor, 0L, st6.c, null, null, 0L, 0L, 0, 0, 0L, null, null, 16777210);
        ComposeValueCalls.text(formattedLabel, null, 0L, 0L, null, null, 0L, 3, 0L, 2, false, 1, 0, null, merdedStyle, 109566, composer, 0, 0);
        composer.endNode();
        return Unit.INSTANCE;
    }
}
