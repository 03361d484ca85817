package unnamed.uih;

import unnamed.ButtonStyle;

/**
 * The colour preset UiHelpers' list action button and intro button hand the design-system button
 * (ButtonComposables), under the name UiHelpers gives it. Not the layout alignments of
 * unnamed.Alignments. Its colours are not in the tree.
 */
public final class Alignments {
    public static final ButtonStyle buttonAlignment = ButtonStyle.DEFAULT;

    private Alignments() {
    }
}
