/*
 * Composable body that lays out a row. It emits one layout node sized by o71.c and o71.d and
 * combined with the navigator modifier, measures it as a row centered vertically, and runs the
 * content lambda inside that row scope. Node setup creates or reuses the node. It then pushes the
 * measure policy, composition locals, key hash and modifier only when each is new or differs from
 * the remembered value.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

public final class ContentLambda7 implements Function2 {

    public final osa navigator;
    public final ComposableLambdaImpl content;

    public ContentLambda7(osa navigator, ComposableLambdaImpl content) {
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // Recomposes unless the low two bits of changed equal 2 and the composer reports that it
        // may skip.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            float width = o71.c;
            float height = o71.d;
            Modifier modifier = ConfigurationUtil.combine(ComposeValueCalls.size(Modifier.Companion, width, height), this.navigator);
            MeasurePolicy policy = RowKt.rowMeasurePolicy(StateFlowFactory.arrangement, Alignment.Companion.getCenterVertically(), composer, 54);
            int keyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materializeModifier(composer, modifier);
            ComposeUiNode.Companion.getClass();
            Function0 factory = ComposeUiNode.Companion.getConstructor();
            composer.startReusableNode();
            // Create the node on first composition, otherwise reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            // Each value is applied on first insertion or when it differs from what was
            // remembered, so unchanged values cause no node update.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), policy)) { composer.updateRememberedValue(policy); composer.apply(policy, ComposeUiNode.Companion.getSetMeasurePolicy()); }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), locals)) { composer.updateRememberedValue(locals); composer.apply(locals, ComposeUiNode.Companion.getSetResolvedCompositionLocals()); }
            Function2 hashSetter = ComposeUiNode.Companion.getSetCompositeKeyHash();
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                // The key hash goes through Analytics.updateHash with the hash setter, instead of
                // the inline remember-and-apply used for the other values.
                Analytics.updateHash(keyHash, composer, keyHash, hashSetter);
            }
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), materialized)) { composer.updateRememberedValue(materialized); composer.apply(materialized, ComposeUiNode.Companion.getSetModifier()); }
            // The content runs between node start and endNode, so what it emits becomes children
            // of this row.
            this.content.a(RowScopeInstance.INSTANCE, composer, (Integer) 6);
            // Closes the node opened by startReusableNode. Both must stay paired.
            composer.endNode();
        } else {
            // A skipped recomposition leaves the node emitted earlier unchanged.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
