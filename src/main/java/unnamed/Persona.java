package unnamed;

/**
 * Named only by ComposeSwitchLambda kind 21, which nothing builds (a screen drawn with fixed
 * values): the one persona it passes.
 */
public enum Persona {
    C3PO
}
