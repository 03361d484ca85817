package unnamed.tplowner;

/**
 * The template value a layout-renderer config holds (OwnedConfig, ValueHolderRest).
 */
public interface Owner {
}
