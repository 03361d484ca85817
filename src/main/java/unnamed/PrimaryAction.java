package unnamed;

/**
 * The action that a primary click passes to its callback.
 */
public interface PrimaryAction {
}
