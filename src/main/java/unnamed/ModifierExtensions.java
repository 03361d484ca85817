package unnamed;

import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import unnamed.modext.FilterModifier;
import unnamed.modext.ProvidedLocal;
import unnamed.modext.ProviderFactory;

public abstract class ModifierExtensions {
    public static final ProvidedLocal DEFAULT_PROVIDER = new ProvidedLocal(new ProviderFactory((byte)(6)), (byte)0);

    public static final ProvidedLocal getDefaultProvider() {
        return DEFAULT_PROVIDER;
    }

    public static final Modifier withFilter(Modifier modifier, SharedFlowEmitter key, AnimationFactory data) {
        // Without data the modifier is returned unchanged and no FilterModifier is chained.
        if (data == null) {
            return modifier;
        }
        return modifier.then(new FilterModifier(key, data));
    }

    /** The same as withFilter, under the name ContentLambda8 calls. */
    public static final Modifier withIndication(Modifier modifier, SharedFlowEmitter key, AnimationFactory data) {
        return withFilter(modifier, key, data);
    }

    /** Named only by ComposeBlockLambda2 kind 9, which nothing builds: a modifier with a callback; no body known. */
    public static final Modifier withCallback(Modifier modifier, Function1 callback) {
        throw new UnsupportedOperationException("ModifierExtensions.withCallback (ComposeBlockLambda2 kind 9): no body known");
    }

}
