package unnamed;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.Composer;

import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.ComposedModifierKt;
import kotlin.jvm.functions.Function2;

import kotlin.Unit;

/**
 * Composable body that builds one layout node of fixed width and height and places the content
 * inside it.
 */
public final class ContentLambda7 implements Function2 {

    public final osa navigator;
    public final hk2 content;

    public ContentLambda7(osa navigator, hk2 content) {
        this.navigator = navigator;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int changed = ((Number) changedArg).intValue();
        // The body runs only when the changed flags allow it. Otherwise the group is skipped
        // through R.
        if (((changed & 3) != 2 || !composer.getSkipping())) {
            float width = o71.c;
            float height = o71.d;
            vm9 modifier = ConfigurationUtil.combine(zzc.a(sm9.a, width, height), this.navigator);
            s8c policy = q8c.a(StateFlowFactory.arrangement, kya.o, composer, 54);
            int keyHash = zv.w(composer);
            CompositionLocalMap locals = composer.getCurrentCompositionLocalMap();
            vm9 materialized = ComposedModifierKt.materialize(composer, modifier);
            dm2.Q.getClass();
            jg8 factory = cm2.b;
            composer.startReusableNode();
            // Create the node on first composition, otherwise reuse the existing one.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            mx8.u(cm2.e, composer, policy);
            mx8.u(cm2.d, composer, locals);
            m30 hashSetter = cm2.f;
            // The composite key hash is written only on first composition or when it differs from
            // the stored value.
            if (composer.getInserting() || !Intrinsics.areEqual(composer.rememberedValue(), keyHash)) {
                Analytics.updateHash(keyHash, composer, keyHash, hashSetter);
            }
            mx8.u(cm2.c, composer, materialized);
            this.content.a(u8c.a, composer, (Integer) 6);
            // Closes the node opened by c0 above; the two calls must stay paired.
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
