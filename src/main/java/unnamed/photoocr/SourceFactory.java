package unnamed.photoocr;

import unnamed.KindedBinding;
import unnamed.SourceBinding;

/**
 * PatchOwner's bindings over its dependency binding SourceBinding kind 4, by kind (0 to 4). Not
 * unnamed.SourceFactory (an animation state over a list). What each kind builds is not shown, so
 * get() fails (KindedBinding).
 */
public final class SourceFactory extends KindedBinding {
    public SourceFactory(SourceBinding source, byte kind) {
        super(source, kind, source);
    }
}
