/*
 * Holds one shared ActionParams built from two empty strings.
 */
package unnamed;

public abstract class EmptyValues {

    public static final ActionParams EMPTY = new ActionParams("", "");
}
