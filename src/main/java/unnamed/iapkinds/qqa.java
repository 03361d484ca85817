package unnamed.iapkinds;

/**
 * Named only by InAppMessageParser kind 18, which nothing builds (library code merged in: a
 * scroll orientation): the one constant it compares against; no body known.
 */
public enum qqa {
    Vertical
}
