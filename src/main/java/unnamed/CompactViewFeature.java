package unnamed;

/**
 * The view feature of the compact layout, which needs no context (binding 6 of the one-input
 * switch).
 */
public final class CompactViewFeature {
}
