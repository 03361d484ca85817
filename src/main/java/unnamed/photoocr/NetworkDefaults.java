package unnamed.photoocr;

import unnamed.KindedBinding;

/**
 * PatchOwner's input-free binding of the network defaults (MapperFactory kind 29 reads it).
 * FACTORY is the binding, shared. What it builds is not shown, so get() fails (KindedBinding).
 */
public final class NetworkDefaults extends KindedBinding {
    public static final NetworkDefaults FACTORY = new NetworkDefaults();

    private NetworkDefaults() {
        super(null, (byte) -1);
    }
}
