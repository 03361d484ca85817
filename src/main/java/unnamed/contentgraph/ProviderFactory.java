package unnamed.contentgraph;

import unnamed.KindedBinding;

/**
 * The content component's binding over the content manager instance, made by its module (kind 13).
 * Not unnamed.ProviderFactory (the ad renderer's factory). What it builds is not shown, so get()
 * fails (KindedBinding).
 */
public final class ProviderFactory extends KindedBinding {
    /**
     * The content manager's instance binding.
     */
    public final Object contentInstance;

    public ProviderFactory(ContentModule module, Object contentInstance, byte kind) {
        super(module, kind);
        this.contentInstance = contentInstance;
    }
}
