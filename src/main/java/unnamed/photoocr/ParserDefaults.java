package unnamed.photoocr;

import unnamed.KindedBinding;

/**
 * PatchOwner's input-free binding of the parser defaults (an input of its RepositoryFactory).
 * FACTORY is the binding, shared. What it builds is not shown, so get() fails (KindedBinding).
 */
public final class ParserDefaults extends KindedBinding {
    public static final ParserDefaults FACTORY = new ParserDefaults();

    private ParserDefaults() {
        super(null, (byte) -1);
    }
}
