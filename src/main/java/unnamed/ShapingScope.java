package unnamed;

/** The scope a Shaper works in. */
public interface ShapingScope {
}
