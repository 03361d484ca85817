package unnamed.contentgraph;

import unnamed.KindedBinding;
import unnamed.ValueProvider4;

/**
 * The content component's binding over one input binding (kind 13: the app's shared preferences,
 * DependencyProvider kind 21), made by its module. Not unnamed.MappedProvider (whose module is the
 * OCR view's). What it builds is not shown, so get() fails (KindedBinding).
 */
public final class MappedProvider extends KindedBinding {
    public MappedProvider(ContentModule module, ValueProvider4 source, byte kind) {
        super(module, kind, source);
    }
}
