package unnamed;

import androidx.compose.ui.Modifier;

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
        return modifier.combine(new FilterModifier(key, data));
    }

}
