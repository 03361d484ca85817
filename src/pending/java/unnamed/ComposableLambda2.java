package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * kind selects how content is rendered. Each call receives the composer and a boxed Integer.
 */
public final class ComposableLambda2 implements Function2 {
    public final byte kind;
    public final hk2 content;

    public ComposableLambda2(hk2 content, int flags, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    public ComposableLambda2(hk2 content, byte kind) {
        this.kind = kind;
        this.content = content;
    }

    @Override // Function2
    public final Object invoke(Object obj, Object obj2) {
        hk2 content = this.content;
        Composer composer = (Composer) obj;
        Integer changed = (Integer) obj2;
        switch (this.kind) {
            case 0:
                ContentHost.render(content, composer, tp8.u(439));
                return Unit.INSTANCE;
            case 1:
                ContentScope.render(content, composer, tp8.u(7));
                return Unit.INSTANCE;
            case 2: {
                int intValue = changed;
                // Content runs only when composer.O allows it, given bit 0 of changed and whether
                // the low two bits equal 2. Otherwise composer.R is called instead.
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    content.invoke(composer, Integer.valueOf(0));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 3:
                ContentLayer.render(content, composer, tp8.u(7));
                return Unit.INSTANCE;
            case 4:
                ContentWrapper.render(content, composer, tp8.u(55));
                return Unit.INSTANCE;
            default: {
                int intValue = changed;
                if (((intValue & 3) != 2 || !composer.getSkipping())) {
                    zb9 measurePolicy = t41.c(kya.e, false);
                    int hashCode = Long.hashCode(composer.getCompoundKeyHash());
                    CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
                    vm9 modifier = ComposedModifierKt.materialize(composer, sm9.a);
                    jg8 nodeFactory = cm2.b;
                    // The node is opened, then created via the factory or reused depending on S.
                    // Its policy, locals, hash and modifier are set before content is invoked
                    // inside it.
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
                return Unit.INSTANCE;
            }
        }
    }
}
