package unnamed;

/**
 * What PlatformSupport.toBracketType makes of one character: a quote, one side of a bracket pair,
 * or OTHER for anything else.
 */
public enum BracketKind {
    DOUBLE_QUOTE,
    SINGLE_QUOTE,
    LEFT_PAREN,
    RIGHT_PAREN,
    LEFT_BRACKET,
    RIGHT_BRACKET,
    LEFT_ANGLE,
    RIGHT_ANGLE,
    OTHER
}
