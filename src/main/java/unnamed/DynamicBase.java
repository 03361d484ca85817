package unnamed;

/**
 * One position of an input mask. DynamicChar is the kind that the user fills in.
 */
public abstract class DynamicBase {
}
