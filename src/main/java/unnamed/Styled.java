package unnamed;

/**
 * A view state whose look comes from a style (marker: no member is called through it).
 */
public interface Styled {
}
