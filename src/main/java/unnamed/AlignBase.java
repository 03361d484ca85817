package unnamed;

/**
 * A size that an AlignmentProperty or CrossAxisProperty gives a node: AlignStart fills the parent,
 * AlignEnd wraps the content, AlignFixed is a fixed size in dp.
 */
public abstract class AlignBase {
}
