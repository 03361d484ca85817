package unnamed;

/**
 * PatchOwner's mapper binding over its network defaults (kind 29).
 * What it builds is not shown, so get() fails (KindedBinding).
 */
public final class MapperFactory extends KindedBinding {
    public MapperFactory(Object source, byte kind) {
        super(source, kind);
    }
}
