package unnamed;

/**
 * Base type of BaseModule; it declares no members.
 */
public abstract class ModuleBase {
}
