package unnamed;

/**
 * Base type of constant holders such as BaseConstants; it declares no members.
 */
public abstract class ConstantsBase {
}
