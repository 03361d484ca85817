/*
 * Composable body that renders the wrapped ComposableLambdaImpl with a given Composer and change
 * mask, in a way picked by its kind byte. Kinds 0, 1, 3 and 4 hand the content to a separate
 * render helper, kind 2 calls it directly, and any other kind emits a layout node and runs the
 * content through ContentCalls.invokeContent. Only kind 2 and the default read the change mask.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Alignment;
import kotlin.jvm.functions.Function0;

import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.internal.ComposableLambdaImpl;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;

public final class ComposableLambda2 implements iy6 {
    public final byte kind;
    public final ComposableLambdaImpl content;

    public ComposableLambda2(ComposableLambdaImpl content, int flags, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    public ComposableLambda2(ComposableLambdaImpl content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        ComposableLambdaImpl content = this.content;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                ContentHost.render(content, composer, tp8.u(439));
                return pjf.a;
            case 1:
                ContentScope.render(content, composer, tp8.u(7));
                return pjf.a;
            case 2: {
                int intValue = changed;
                // Content runs unless the low two bits of changed are 2 and the composer can skip;
                // then the whole group is skipped. Example: changed 6 gives 6 & 3 = 2, so a
                // skipping composer skips, while changed 1 always runs the content.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return pjf.a;
            }
            case 3:
                ContentLayer.render(content, composer, tp8.u(7));
                return pjf.a;
            case 4:
                ContentWrapper.render(content, composer, tp8.u(55));
                return pjf.a;
            default: {
                int intValue = changed;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    // The measure policy uses top-start alignment with false passed as the second
                    // argument to maybeCachedBoxMeasurePolicy.
                    MeasurePolicy measurePolicy = BoxKt.maybeCachedBoxMeasurePolicy(Alignment.Companion.getTopStart(), false);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    Modifier modifier = ComposedModifierKt.materializeModifier(composer, Modifier.Companion);
                    Function0 nodeFactory = ComposeUiNode.Companion.getConstructor();
                    // A reusable node is started; while inserting, a new node is created from the
                    // UI node constructor, otherwise the current node is reused, and mx8.u is then
                    // called with the policy, the locals, the key hash and the modifier in turn.
                    composer.startReusableNode();
                    if (composer.getInserting()) {
                        composer.createNode(nodeFactory);
                    } else {
                        composer.useNode();
                    }
                    mx8.u(cm2.e, composer, measurePolicy);
                    mx8.u(cm2.d, composer, locals);
                    mx8.u(cm2.f, composer, Integer.valueOf(hashCode));
                    mx8.q(composer, cm2.g);
                    mx8.u(cm2.c, composer, modifier);
                    ContentCalls.invokeContent(0, content, composer, true);
                } else {
                    composer.skipToGroupEnd();
                }
                return pjf.a;
            }
        }
    }
}
