package unnamed;

/**
 * The mode of the translation screen's half-transparent overlays and top banner, as its translation
 * view model holds it: NONE hides them, any other mode shows them. Only NONE is named by the code
 * in the tree.
 */
public enum OverlayMode {
    NONE
}
